/*
 * Injects a PaymentSettingsFragment once, on top of the view-binding base typed with
 * PaymentSettingsBinding, by casting generatedComponent() to PaymentSettingsFragmentInjector.
 */
package net.landevan.meltalix.ui.settings.payment;

import dagger.hilt.internal.UnsafeCasts;

import databinding.PaymentSettingsBinding;

/**
 * Hilt base of the payment settings screen (the class Hilt's Gradle plugin makes PaymentSettingsFragment extend): the injected view-binding fragments' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the PaymentSettingsFragment through {@link PaymentSettingsFragmentInjector}.
 */
public abstract class Hilt_PaymentSettingsFragment extends fragments.InjectableFragment<PaymentSettingsBinding> {
    /**
     * Set before the injector runs, so a repeated inject() returns at the check.
     */
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PaymentSettingsFragmentInjector) generatedComponent()).injectPaymentSettingsFragment(UnsafeCasts.<PaymentSettingsFragment>unsafeCast(this));
        }
    }
}
