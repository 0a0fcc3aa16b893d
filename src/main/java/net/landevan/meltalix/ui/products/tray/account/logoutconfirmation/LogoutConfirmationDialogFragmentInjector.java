/*
 * Hilt_LogoutConfirmationDialogFragment casts its component to this type to inject a
 * LogoutConfirmationDialogFragment.
 */
package net.landevan.meltalix.ui.products.tray.account.logoutconfirmation;

/** The fragment component, as the log out confirmation sheet's Hilt base injects it. */
public interface LogoutConfirmationDialogFragmentInjector {
    void injectLogoutConfirmationDialogFragment(LogoutConfirmationDialogFragment fragment);
}
