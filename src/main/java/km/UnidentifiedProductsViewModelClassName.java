/*
 * Holds one view model's fully qualified class name as a static string.
 */
package km;

public abstract class UnidentifiedProductsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.identification.unidentified.UnidentifiedProductsViewModel";
}
