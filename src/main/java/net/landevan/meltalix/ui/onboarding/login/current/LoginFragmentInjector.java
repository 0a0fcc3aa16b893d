/*
 * Declares the single call through which the component fills a login screen's members.
 */
package net.landevan.meltalix.ui.onboarding.login.current;

/** The fragment component, as the login screen's Hilt base injects it. */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment fragment);
}
