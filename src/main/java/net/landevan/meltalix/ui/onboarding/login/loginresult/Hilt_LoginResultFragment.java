/*
 * Injects the login result screen's members in injectFragment via the component cast to
 * LoginResultFragmentInjector, passing this instance cast unchecked to LoginResultFragment; the
 * flag, set before injecting, makes repeats do nothing.
 */
package net.landevan.meltalix.ui.onboarding.login.loginresult;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the login result screen (the class Hilt's Gradle plugin makes LoginResultFragment extend): the splash's base, with Hilt's ViewModel factory and the fragment component,
 * injecting the LoginResultFragment through {@link LoginResultFragmentInjector}.
 */
public abstract class Hilt_LoginResultFragment extends fragment.ComposeFragment {
    private boolean injected;

    @Override
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((LoginResultFragmentInjector) generatedComponent()).injectLoginResultFragment(UnsafeCasts.<LoginResultFragment>unsafeCast(this));
        }
    }
}
