/*
 * Tracks an inbox load as Loading, Loaded or Error; only Loaded carries the item list, with an
 * unread count supplied separately rather than computed from it.
 */
package inbox3

sealed class InboxResult {
    class Loaded(val inboxItems: List<InboxItem>, val unreadCount: Int) :
        InboxResult()

    data object Error : InboxResult() {
        override fun toString(): String {
            return "ErrorInboxResult"
        }
    }

    data object Loading : InboxResult() {
        override fun toString(): String {
            return "LoadingInboxResult"
        }
    }
}
