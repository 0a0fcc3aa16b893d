/*
 * Injection entry point the generated component implements to populate the confirmation dialog.
 */
package app.hilt.replacecard;

import net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationDialogFragment;

public interface ReplaceCardInjector {
    public void injectFragment(ReplaceCardConfirmationDialogFragment arg0);
}
