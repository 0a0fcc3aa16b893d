/*
 * Injects a BillPaymentMethodsDialogFragment's dependencies once per instance. inject() casts the
 * generated component to BillPaymentMethodsDialogFragmentInjector and passes this, cast to the
 * subclass.
 */
package net.landevan.meltalix.ui.billing.billpaymentmethods;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the bill payment methods sheet (the class Hilt's Gradle plugin makes BillPaymentMethodsDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the BillPaymentMethodsDialogFragment through {@link BillPaymentMethodsDialogFragmentInjector}.
 */
public abstract class Hilt_BillPaymentMethodsDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    private boolean injected;

    @Override
    protected void inject() {
        // The flag is set before the injection runs, so a repeated call to inject(), even a
        // re-entrant one, does nothing.
        if (!injected) {
            injected = true;
            ((BillPaymentMethodsDialogFragmentInjector) generatedComponent()).injectBillPaymentMethodsDialogFragment(UnsafeCasts.<BillPaymentMethodsDialogFragment>unsafeCast(this));
        }
    }
}
