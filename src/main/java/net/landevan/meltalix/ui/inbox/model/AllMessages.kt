/*
 * The all-messages filter entry; withSelection returns a copy that differs only in its selection
 * flag, keeping the label resource passed to the superclass.
 */
package net.landevan.meltalix.ui.inbox.model

import Za.StringResIds

/**
 * Inbox filter entry for all messages, with no count, carrying only its selection flag.
 */
data class AllMessages(override val isSelected: Boolean) : UnreadCountState(StringResIds.ALL_MESSAGES) {
    override fun withSelection(selected: Boolean): AllMessages = copy(isSelected = selected)
}
