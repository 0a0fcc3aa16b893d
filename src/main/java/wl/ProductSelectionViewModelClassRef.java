/*
 * Holds the same string as ProductSelectionViewModelClassName does.
 */
package wl;

public abstract class ProductSelectionViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionViewModel";
}
