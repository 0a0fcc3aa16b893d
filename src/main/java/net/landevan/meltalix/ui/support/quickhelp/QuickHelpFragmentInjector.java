/*
 * Declares the one call through which the Hilt base injects QuickHelpFragment.
 */
package net.landevan.meltalix.ui.support.quickhelp;

/** The fragment component, as the quick help screen's Hilt base injects it. */
public interface QuickHelpFragmentInjector {
    void injectQuickHelpFragment(QuickHelpFragment fragment);
}
