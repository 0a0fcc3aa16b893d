/*
 * A static switch that always reports the feature as enabled.
 */
package kk;

public abstract class InboxFlags {
    public static boolean isEnabled() {
        return true;
    }
}
