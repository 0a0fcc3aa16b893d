/*
 * Holds the same confirmation view model class name string as RemoveProductsViewModelRef.
 */
package removeproducts;

public abstract class RemoveProductsViewModelRefAlt {
	static public String viewModelClassName = "net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationViewModel";
}
