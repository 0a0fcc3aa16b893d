/*
 * Injects the welcome screen's members in injectFragment, using the component cast to
 * WelcomeFragmentInjector and this instance cast unchecked to WelcomeFragment; the flag, set
 * first, makes repeated calls do nothing.
 */
package net.landevan.meltalix.ui.onboarding.welcome;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the welcome screen (the class Hilt's Gradle plugin makes WelcomeFragment extend): the
 * splash's base, with Hilt's ViewModel factory and the fragment component, injecting the
 * WelcomeFragment through {@link WelcomeFragmentInjector}.
 */
public abstract class Hilt_WelcomeFragment extends fragment.ComposeFragment {
    private boolean injected;

    @Override
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((WelcomeFragmentInjector) generatedComponent()).injectWelcomeFragment(UnsafeCasts.<WelcomeFragment>unsafeCast(this));
        }
    }
}
