/*
 * isEnabled always answers true; no input or state affects it.
 */
package Lj;

public abstract class ESimEligibilityFlags {
    public static boolean isEnabled() {
        return true;
    }
}
