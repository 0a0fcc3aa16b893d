/*
 * Feature switch that is hard-wired on: isEnabled always returns true.
 */
package app.personaldetails;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
