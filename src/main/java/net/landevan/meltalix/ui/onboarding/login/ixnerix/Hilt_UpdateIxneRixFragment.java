/*
 * Injects the update screen's members in injectFragment, casting the generated component to
 * UpdateIxneRixFragmentInjector and this instance unchecked to UpdateIxneRixFragment; because the
 * flag is set before injecting, later calls do nothing.
 */
package net.landevan.meltalix.ui.onboarding.login.ixnerix;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the update screen (the class Hilt's Gradle plugin makes UpdateIxneRixFragment extend): the splash's base, with Hilt's ViewModel factory and the fragment component,
 * injecting the UpdateIxneRixFragment through {@link UpdateIxneRixFragmentInjector}.
 */
public abstract class Hilt_UpdateIxneRixFragment extends fragment.ComposeFragment {
    private boolean injected;

    @Override
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((UpdateIxneRixFragmentInjector) generatedComponent()).injectUpdateIxneRixFragment(UnsafeCasts.<UpdateIxneRixFragment>unsafeCast(this));
        }
    }
}
