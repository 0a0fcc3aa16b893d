/*
 * Holds the remove-products view model's fully qualified class name as a reference.
 */
package app.hilt.removeproducts;

public abstract class RemoveProductsViewModelRef {
    public static String viewModelName = "net.landevan.meltalix.ui.settings.account.removeproducts.current.RemoveProductsViewModel";
}
