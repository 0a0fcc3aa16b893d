/*
 * Holds the fully qualified ProductDetailsViewModel class name in a non-final public static
 * string.
 */
package fragments;

public abstract class ProductDetailsViewModelClass {

    public static String viewModelClassName =
            "net.landevan.meltalix.ui.products.productdetails.ProductDetailsViewModel";
}
