/*
 * isEnabled returns the constant true and depends on no state.
 */
package app.main;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
