/*
 * Hilt_FenbeZaConfirmationDialogFragment casts its component to this interface and calls its one
 * method to inject the dialog.
 */
package net.landevan.meltalix.ui.settings.account.bill.confirmation;

/** The fragment component, as the bill settings confirmation dialog's Hilt base injects it. */
public interface FenbeZaConfirmationDialogFragmentInjector {
    void injectFenbeZaConfirmationDialogFragment(FenbeZaConfirmationDialogFragment fragment);
}
