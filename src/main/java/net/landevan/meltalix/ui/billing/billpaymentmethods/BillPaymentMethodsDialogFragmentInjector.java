/*
 * The component method that Hilt_BillPaymentMethodsDialogFragment calls, after a cast, to inject
 * the fragment.
 */
package net.landevan.meltalix.ui.billing.billpaymentmethods;

/** The fragment component, as the bill payment methods sheet's Hilt base injects it. */
public interface BillPaymentMethodsDialogFragmentInjector {
    void injectBillPaymentMethodsDialogFragment(BillPaymentMethodsDialogFragment fragment);
}
