/*
 * Reports whether marking an inbox message as unread worked, as one of two singleton objects,
 * Success or Error, each with a fixed toString label.
 */
package inbox3

sealed class MarkAsUnreadInboxMessageResult {
    data object Success : MarkAsUnreadInboxMessageResult() {
        override fun toString(): String {
            return "SuccessMarkAsUnreadInboxMessageResult"
        }
    }

    data object Error : MarkAsUnreadInboxMessageResult() {
        override fun toString(): String {
            return "ErrorMarkAsUnreadInboxMessageResult"
        }
    }
}
