/*
 * Reports the feature as enabled: isEnabled returns true unconditionally.
 */
package app.auth.biometrics;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
