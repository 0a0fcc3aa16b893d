/*
 * Injects the more sheet's members once: the generated component is cast to
 * InboxMoreDialogFragmentInjector and given this instance cast unchecked to
 * InboxMoreDialogFragment. The flag is set before injecting, so any repeated call to inject
 * returns without injecting again.
 */
package net.landevan.meltalix.ui.inbox.more;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the inbox message's more sheet (the class Hilt's Gradle plugin makes InboxMoreDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the InboxMoreDialogFragment through {@link InboxMoreDialogFragmentInjector}.
 */
public abstract class Hilt_InboxMoreDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((InboxMoreDialogFragmentInjector) generatedComponent()).injectInboxMoreDialogFragment(UnsafeCasts.<InboxMoreDialogFragment>unsafeCast(this));
        }
    }
}
