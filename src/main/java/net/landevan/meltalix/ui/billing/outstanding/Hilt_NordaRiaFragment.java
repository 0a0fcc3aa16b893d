/*
 * Injects a NordaRiaFragment's dependencies once per instance. inject() casts the generated
 * component to NordaRiaFragmentInjector and passes this, cast to the subclass.
 */
package net.landevan.meltalix.ui.billing.outstanding;

import dagger.hilt.internal.UnsafeCasts;

import databinding.OutstandingBillsBinding;

/**
 * Hilt base of the outstanding bills screen (the class Hilt's Gradle plugin makes NordaRiaFragment extend): the injected view-binding fragments' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the NordaRiaFragment through {@link NordaRiaFragmentInjector}.
 */
public abstract class Hilt_NordaRiaFragment extends fragments.InjectableFragment<OutstandingBillsBinding> {
    private boolean injected;

    @Override
    protected void inject() {
        // The flag is set before the injection runs, so a repeated call to inject(), even a
        // re-entrant one, does nothing.
        if (!injected) {
            injected = true;
            ((NordaRiaFragmentInjector) generatedComponent()).injectNordaRiaFragment(UnsafeCasts.<NordaRiaFragment>unsafeCast(this));
        }
    }
}
