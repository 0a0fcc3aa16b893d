/*
 * Wraps an inbox count in a result type; Error still carries an InboxCount built from three zeros,
 * so inboxCount is always set.
 */
package inbox3

sealed class InboxCountResult(val inboxCount: InboxCount) {
    class Success(private val inboxCountItem: InboxCount) :
        InboxCountResult(inboxCountItem)

    data object Error :
        InboxCountResult(InboxCount(0, 0, 0)) {
        override fun toString(): String {
            return "ErrorInboxCountResult"
        }
    }
}
