/*
 * isEnabled takes no input and returns true on every call.
 */
package app.ui.support;

public abstract class FeatureFlags {
    public static boolean isEnabled(){
        return true;
    }
}
