/*
 * Declares the one call through which the Hilt base injects MelsaVikDialogFragment.
 */
package net.landevan.meltalix.ui.topup.recurring;

/** The fragment component, as the recurring top-up sheet's Hilt base injects it. */
public interface MelsaVikDialogFragmentInjector {
    void inject(MelsaVikDialogFragment fragment);
}
