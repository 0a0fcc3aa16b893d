/*
 * isEnabled returns true unconditionally, so every check of this flag passes.
 */
package Cl;

public abstract class RoamingLikeAtHomeLimitFlags {
    public static boolean isEnabled() {
        return true;
    }
}
