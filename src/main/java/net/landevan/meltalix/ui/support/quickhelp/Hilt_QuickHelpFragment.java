/*
 * Gives QuickHelpFragment one-time member injection: inject() casts the generated fragment
 * component to QuickHelpFragmentInjector and hands it this fragment through an unchecked cast.
 */
package net.landevan.meltalix.ui.support.quickhelp;

import dagger.hilt.internal.UnsafeCasts;

import databinding.QuickHelpBinding;

/**
 * Hilt base of the quick help screen (the class Hilt's Gradle plugin makes QuickHelpFragment extend): the injected view-binding fragments' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the QuickHelpFragment through {@link QuickHelpFragmentInjector}.
 */
public abstract class Hilt_QuickHelpFragment extends fragments.InjectableFragment<QuickHelpBinding> {
    private boolean injected;

    @Override
    protected void inject() {
        // Later inject() calls on the same instance return at once, so members are injected only
        // the first time.
        if (!injected) {
            injected = true;
            ((QuickHelpFragmentInjector) generatedComponent()).injectQuickHelpFragment(UnsafeCasts.<QuickHelpFragment>unsafeCast(this));
        }
    }
}
