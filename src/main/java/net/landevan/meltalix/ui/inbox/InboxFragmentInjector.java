/*
 * Declares the single call through which the component fills an inbox fragment's members.
 */
package net.landevan.meltalix.ui.inbox;

/** The fragment component, as the inbox's Hilt base injects it. */
public interface InboxFragmentInjector {
    void injectInboxFragment(InboxFragment fragment);
}
