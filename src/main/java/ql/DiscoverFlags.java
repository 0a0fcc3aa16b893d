/*
 * Feature switch for the discover view; isEnabled always returns true.
 */
package ql;

public abstract class DiscoverFlags {
    public static boolean isEnabled() {
        return true;
    }
}
