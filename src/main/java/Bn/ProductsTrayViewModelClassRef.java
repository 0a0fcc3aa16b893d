/*
 * Holds the same class name string as the matching ClassName holder.
 */
package Bn;

public abstract class ProductsTrayViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.tray.products.ProductsTrayViewModel";
}
