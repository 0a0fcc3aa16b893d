/*
 * Injects a FenbeZaConfirmationDialogFragment once, on top of RemoveProductsConfirmationBase,
 * casting generatedComponent() to FenbeZaConfirmationDialogFragmentInjector.
 */
package net.landevan.meltalix.ui.settings.account.bill.confirmation;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the bill settings confirmation dialog (the class Hilt's Gradle plugin makes FenbeZaConfirmationDialogFragment extend): the injected confirmation dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the FenbeZaConfirmationDialogFragment through {@link FenbeZaConfirmationDialogFragmentInjector}.
 */
public abstract class Hilt_FenbeZaConfirmationDialogFragment extends removeproducts.RemoveProductsConfirmationBase {
    /**
     * Flipped before the injector call, so a repeated inject() never reaches the component again.
     */
    private boolean injected;

    @Override
    protected void inject() {
        // The cast throws ClassCastException when the component lacks the injector interface.
        if (!injected) {
            injected = true;
            ((FenbeZaConfirmationDialogFragmentInjector) generatedComponent()).injectFenbeZaConfirmationDialogFragment(UnsafeCasts.<FenbeZaConfirmationDialogFragment>unsafeCast(this));
        }
    }
}
