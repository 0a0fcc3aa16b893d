/*
 * Injects the login screen's members in injectFragment through the component cast to
 * LoginFragmentInjector, with this instance cast unchecked to LoginFragment; the flag, set before
 * injecting, turns any repeat call into nothing.
 */
package net.landevan.meltalix.ui.onboarding.login.current;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the login screen (the class Hilt's Gradle plugin makes LoginFragment extend): the splash's base, with Hilt's ViewModel factory and the fragment component,
 * injecting the LoginFragment through {@link LoginFragmentInjector}.
 */
public abstract class Hilt_LoginFragment extends fragment.ComposeFragment {
    private boolean injected;

    @Override
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((LoginFragmentInjector) generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
        }
    }
}
