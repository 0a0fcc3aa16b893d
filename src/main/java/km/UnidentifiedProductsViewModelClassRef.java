/*
 * Holds the same class name string that UnidentifiedProductsViewModelClassName holds.
 */
package km;

public abstract class UnidentifiedProductsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.identification.unidentified.UnidentifiedProductsViewModel";
}
