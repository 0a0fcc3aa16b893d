/*
 * isEnabled always returns true, so any check of it always passes.
 */
package Cj;

public abstract class ESimBenefitsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
