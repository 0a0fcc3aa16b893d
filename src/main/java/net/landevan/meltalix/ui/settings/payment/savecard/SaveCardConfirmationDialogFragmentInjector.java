/*
 * Hilt_SaveCardConfirmationDialogFragment casts its component to this interface to inject the
 * sheet.
 */
package net.landevan.meltalix.ui.settings.payment.savecard;

/** The fragment component, as the save card confirmation sheet's Hilt base injects it. */
public interface SaveCardConfirmationDialogFragmentInjector {
    void injectSaveCardConfirmationDialogFragment(SaveCardConfirmationDialogFragment fragment);
}
