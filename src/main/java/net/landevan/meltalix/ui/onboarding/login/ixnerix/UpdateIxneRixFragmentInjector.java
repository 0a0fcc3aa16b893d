/*
 * Declares the single call through which the component fills the update screen's members.
 */
package net.landevan.meltalix.ui.onboarding.login.ixnerix;

/** The fragment component, as the update screen's Hilt base injects it. */
public interface UpdateIxneRixFragmentInjector {
    void injectUpdateIxneRixFragment(UpdateIxneRixFragment fragment);
}
