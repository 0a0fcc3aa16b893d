/*
 * isEnabled returns true unconditionally, so every check of this flag passes.
 */
package Hk;

public abstract class UpdateIxneRixFlags {
    public static boolean isEnabled() {
        return true;
    }
}
