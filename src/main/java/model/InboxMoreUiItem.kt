/*
 * Each option is a singleton that fixes its title string, icon drawable and action key in its
 * constructor, so callers read all three from the chosen object.
 */
package model

import net.landevan.meltalix.R

/** An option of an inbox message's "more" sheet, with the result action its choice reports. */
sealed class InboxMoreUiItem(val titleRes: Int, val iconRes: Int, val action: String) {
    data object MarkAsRead : InboxMoreUiItem(R.string.inbox_more_mark_as_read, R.drawable.inbox_more_read, "INBOX_MARK_AS_READ_ACTION")
    data object MarkAsUnread : InboxMoreUiItem(R.string.inbox_more_mark_as_unread, R.drawable.inbox_more_unread, "INBOX_MARK_AS_UNREAD_ACTION")
    data object Delete : InboxMoreUiItem(R.string.inbox_more_delete, R.drawable.inbox_more_delete, "INBOX_DELETE_ACTION")
}
