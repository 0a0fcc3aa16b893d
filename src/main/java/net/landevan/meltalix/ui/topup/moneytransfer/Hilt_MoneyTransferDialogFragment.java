/*
 * Gives MoneyTransferDialogFragment one-time member injection: inject() casts the generated
 * fragment component to MoneyTransferDialogFragmentInjector and hands it this dialog through an
 * unchecked cast.
 */
package net.landevan.meltalix.ui.topup.moneytransfer;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the money transfer sheet (the class Hilt's Gradle plugin makes MoneyTransferDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the MoneyTransferDialogFragment through {@link MoneyTransferDialogFragmentInjector}.
 */
public abstract class Hilt_MoneyTransferDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    private boolean injected;

    @Override
    protected void inject() {
        // Later inject() calls on the same instance return at once, so members are injected only
        // the first time.
        if (!injected) {
            injected = true;
            ((MoneyTransferDialogFragmentInjector) generatedComponent()).inject(UnsafeCasts.<MoneyTransferDialogFragment>unsafeCast(this));
        }
    }
}
