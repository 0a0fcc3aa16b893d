/*
 * Feature switch whose isEnabled check always returns true.
 */
package app.simtype;

public abstract class SimTypeFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
