/*
 * Injects a LogoutConfirmationDialogFragment once, through the
 * LogoutConfirmationDialogFragmentInjector view of generatedComponent(); unsafeCast only retypes
 * this.
 */
package net.landevan.meltalix.ui.products.tray.account.logoutconfirmation;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the log out confirmation sheet (the class Hilt's Gradle plugin makes LogoutConfirmationDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the LogoutConfirmationDialogFragment through {@link LogoutConfirmationDialogFragmentInjector}.
 */
public abstract class Hilt_LogoutConfirmationDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    /**
     * Guards inject(): flipped on the first call, never reset, so later calls do nothing.
     */
    private boolean injected;

    @Override
    protected void inject() {
        // A component without the injector interface makes the cast throw ClassCastException.
        if (!injected) {
            injected = true;
            ((LogoutConfirmationDialogFragmentInjector) generatedComponent()).injectLogoutConfirmationDialogFragment(UnsafeCasts.<LogoutConfirmationDialogFragment>unsafeCast(this));
        }
    }
}
