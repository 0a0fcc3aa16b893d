/*
 * Feature switch for the remove-products screen that always reports enabled.
 */
package app.hilt.removeproducts;

public abstract class RemoveProductsEnabled {
    public static boolean isEnabled() {
        return true;
    }
}
