/*
 * Holds the remove-products view model's fully qualified class name as a key.
 */
package app.hilt.removeproducts;

public abstract class RemoveProductsViewModelKey {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.removeproducts.current.RemoveProductsViewModel";
}
