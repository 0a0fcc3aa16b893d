/*
 * Injects a SyroTroFragment's dependencies once per instance. inject() casts the generated
 * component to SyroTroFragmentInjector and passes this, cast to the subclass.
 */
package net.landevan.meltalix.ui.buyplan.prepaid;

import dagger.hilt.internal.UnsafeCasts;

import databinding.BuyPrepaidESimBinding;

/**
 * Hilt base of the prepaid eSIM purchase screen (the class Hilt's Gradle plugin makes SyroTroFragment extend): the injected view-binding fragments' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the SyroTroFragment through {@link SyroTroFragmentInjector}.
 */
public abstract class Hilt_SyroTroFragment extends fragments.InjectableFragment<BuyPrepaidESimBinding> {
    private boolean injected;

    @Override
    protected void inject() {
        // The flag is set before the injection runs, so a repeated call to inject(), even a
        // re-entrant one, does nothing.
        if (!injected) {
            injected = true;
            ((SyroTroFragmentInjector) generatedComponent()).injectSyroTroFragment(UnsafeCasts.<SyroTroFragment>unsafeCast(this));
        }
    }
}
