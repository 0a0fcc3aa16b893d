/*
 * isEnabled returns true unconditionally, so every check of this flag passes.
 */
package Al;

public abstract class RoamingDeactivationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
