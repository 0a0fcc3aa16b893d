/*
 * isEnabled returns true unconditionally, so every check against it takes the enabled branch.
 */
package di;

public abstract class SyroTroFlags {
    public static boolean isEnabled() {
        return true;
    }
}
