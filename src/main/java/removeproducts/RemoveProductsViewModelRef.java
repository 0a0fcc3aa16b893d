/*
 * Holds the confirmation view model's fully qualified class name as a string.
 */
package removeproducts;

public abstract class RemoveProductsViewModelRef {
	static public String viewModelClassName = "net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationViewModel";
}
