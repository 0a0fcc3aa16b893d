/*
 * Injection entry point: the fragment base casts its generated component to this type and then
 * calls inject.
 */
package payment.deletecard;

import net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationDialogFragment;

public interface DeleteCardConfirmationDialogFragmentInjector {

    void inject(DeleteCardConfirmationDialogFragment fragment);

}
