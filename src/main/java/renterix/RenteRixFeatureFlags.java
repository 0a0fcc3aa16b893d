/*
 * Flag holder whose isEnabled returns true unconditionally.
 */
package renterix;

public abstract class RenteRixFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
