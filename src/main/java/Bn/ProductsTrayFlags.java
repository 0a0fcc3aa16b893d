/*
 * isEnabled always returns true, so callers always take the enabled path.
 */
package Bn;

public abstract class ProductsTrayFlags {
    public static boolean isEnabled() {
        return true;
    }
}
