/*
 * Guards member injection of the top-up dialog with a per-instance flag.
 */
package topupdialog;

import dagger.hilt.internal.UnsafeCasts;

import app.requestdata.HiltDialogFragmentBase;

/**
 * The top-up dialog's Hilt base: the injected dialogs' base, injecting the dialog through
 * {@link TopUpDialogFragmentInjector} once attached.
 */
public abstract class BaseFragment extends HiltDialogFragmentBase {
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the inject call, so a second call, even one made during
            // injection, returns without injecting again.
            injected = true;
            ((TopUpDialogFragmentInjector) generatedComponent()).inject(
                    UnsafeCasts.unsafeCast(this));
        }
    }
}
