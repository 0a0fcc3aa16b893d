/*
 * Interface the dependency-injection component is cast to so that it can fill a confirmation
 * dialog fragment's members.
 */
package removeproducts;

import net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationDialogFragment;

public interface RemoveProductsConfirmationDialogFragmentInjector {
	void injectMembers(RemoveProductsConfirmationDialogFragment removeProductsConfirmationDialogFragment);
}
