/*
 * Feature switch whose isEnabled check always returns true.
 */
package app.selveto;

public abstract class MelsaVikFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
