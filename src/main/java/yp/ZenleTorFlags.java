/*
 * Static switch; its isEnabled has no condition and returns true.
 */
package yp;

public abstract class ZenleTorFlags {
    public static boolean isEnabled() {
        return true;
    }
}
