/*
 * Declares the single call through which the component fills a welcome screen's members.
 */
package net.landevan.meltalix.ui.onboarding.welcome;

/** The fragment component, as the welcome screen's Hilt base injects it. */
public interface WelcomeFragmentInjector {
    void injectWelcomeFragment(WelcomeFragment fragment);
}
