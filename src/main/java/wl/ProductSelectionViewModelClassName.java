/*
 * Public static string holding one view model's full class name.
 */
package wl;

public abstract class ProductSelectionViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionViewModel";
}
