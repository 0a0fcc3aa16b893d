/*
 * Declares the one inject method the generated component provides for TopUpDialogFragment.
 */
package topupdialog;

import net.landevan.meltalix.ui.topup.current.TopUpDialogFragment;

/**
 * The generated component must implement this, since {@link BaseFragment#inject()} casts
 * generatedComponent() to it.
 */
public interface TopUpDialogFragmentInjector {
    void inject(TopUpDialogFragment fragment);
}
