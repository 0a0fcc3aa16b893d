/*
 * Declares the single call through which the component fills the message's more sheet's members.
 */
package net.landevan.meltalix.ui.inbox.more;

/** The fragment component, as the inbox message's more sheet's Hilt base injects it. */
public interface InboxMoreDialogFragmentInjector {
    void injectInboxMoreDialogFragment(InboxMoreDialogFragment fragment);
}
