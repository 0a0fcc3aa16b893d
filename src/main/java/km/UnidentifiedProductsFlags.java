/*
 * A static switch that always reports the feature as enabled.
 */
package km;

public abstract class UnidentifiedProductsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
