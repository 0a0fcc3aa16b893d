/*
 * Hilt_PaymentSettingsFragment casts its component to this type to inject the fragment.
 */
package net.landevan.meltalix.ui.settings.payment;

/** The fragment component, as the payment settings screen's Hilt base injects it. */
public interface PaymentSettingsFragmentInjector {
    void injectPaymentSettingsFragment(PaymentSettingsFragment fragment);
}
