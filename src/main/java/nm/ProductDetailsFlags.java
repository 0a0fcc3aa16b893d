/*
 * Reports the product details feature as on: isEnabled() always returns true.
 */
package nm;

public abstract class ProductDetailsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
