/*
 * A writable static field holding the products tray view model's class name.
 */
package Bn;

public abstract class ProductsTrayViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.tray.products.ProductsTrayViewModel";
}
