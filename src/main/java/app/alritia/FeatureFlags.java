/*
 * Flag query that returns true on every call and keeps no state.
 */
package app.alritia;

@SuppressWarnings("unused")
public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
