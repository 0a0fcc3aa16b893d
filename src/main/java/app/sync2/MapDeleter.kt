/*
 * Forwards the message map to fetchSummary and casts the result to DeleteInboxMessageResult; any
 * other type throws ClassCastException.
 */
package app.sync2

import app.inbox.InboxDataSource
import inbox3.DeleteInboxMessageResult

/** Deletes one inbox message given by its message data. */
class MapDeleter(private val dataSource: InboxDataSource) {
    suspend fun deleteMap(inboxData: HashMap<*, *>) =
        dataSource.fetchSummary(inboxData) as DeleteInboxMessageResult
}
