/*
 * Injects the walkthrough's members in injectFragment through the component cast to
 * WalkthroughFragmentInjector, with this instance cast unchecked to WalkthroughFragment; setting
 * the flag before injecting makes each later call return at once.
 */
package net.landevan.meltalix.ui.onboarding.walkthrough;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the walkthrough (the class Hilt's Gradle plugin makes WalkthroughFragment extend): the splash's base, with Hilt's ViewModel factory and the fragment component,
 * injecting the WalkthroughFragment through {@link WalkthroughFragmentInjector}.
 */
public abstract class Hilt_WalkthroughFragment extends fragment.ComposeFragment {
    private boolean injected;

    @Override
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((WalkthroughFragmentInjector) generatedComponent()).injectWalkthroughFragment(UnsafeCasts.<WalkthroughFragment>unsafeCast(this));
        }
    }
}
