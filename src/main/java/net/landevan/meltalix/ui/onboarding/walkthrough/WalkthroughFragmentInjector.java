/*
 * Declares the single call through which the component fills a walkthrough's members.
 */
package net.landevan.meltalix.ui.onboarding.walkthrough;

/** The fragment component, as the walkthrough's Hilt base injects it. */
public interface WalkthroughFragmentInjector {
    void injectWalkthroughFragment(WalkthroughFragment fragment);
}
