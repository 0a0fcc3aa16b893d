/*
 * Flag holder whose isEnabled returns true unconditionally.
 */
package verifymobile;

public abstract class VerifyFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
