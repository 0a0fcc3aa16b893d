/*
 * Injects the inbox fragment's members through the generated component, cast to
 * InboxFragmentInjector, with this instance cast unchecked to InboxFragment; the flag, set before
 * injecting, makes every later call to inject do nothing.
 */
package net.landevan.meltalix.ui.inbox;

import dagger.hilt.internal.UnsafeCasts;

import databinding.FragmentInboxBinding;

/**
 * Hilt base of the inbox (the class Hilt's Gradle plugin makes InboxFragment extend): the injected view-binding fragments' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the InboxFragment through {@link InboxFragmentInjector}.
 */
public abstract class Hilt_InboxFragment extends fragments.InjectableFragment<FragmentInboxBinding> {
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((InboxFragmentInjector) generatedComponent()).injectInboxFragment(UnsafeCasts.<InboxFragment>unsafeCast(this));
        }
    }
}
