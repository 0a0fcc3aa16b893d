/*
 * Holds the same ProductDetailsViewModel class name string as ProductDetailsViewModelClass, in a
 * separate holder class.
 */
package fragments;

public abstract class ProductDetailsViewModelClassName {

    public static String viewModelClassName =
    "net.landevan.meltalix.ui.products.productdetails.ProductDetailsViewModel";
}
