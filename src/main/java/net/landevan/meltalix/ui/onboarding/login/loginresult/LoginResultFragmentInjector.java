/*
 * Declares the single call through which the component fills the login result screen's members.
 */
package net.landevan.meltalix.ui.onboarding.login.loginresult;

/** The fragment component, as the login result screen's Hilt base injects it. */
public interface LoginResultFragmentInjector {
    void injectLoginResultFragment(LoginResultFragment fragment);
}
