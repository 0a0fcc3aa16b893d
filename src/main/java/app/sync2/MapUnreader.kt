/*
 * Forwards the map to fetchDetails and casts the result to MarkAsUnreadInboxMessageResult; any
 * other type throws ClassCastException.
 */
package app.sync2

import app.inbox.InboxDataSource
import inbox3.MarkAsUnreadInboxMessageResult

/** Marks one inbox message unread given by its message data. */
class MapUnreader(private val dataSource: InboxDataSource) {
    suspend fun unreadMap(inboxData: HashMap<*, *>) =
        dataSource.fetchDetails(inboxData) as MarkAsUnreadInboxMessageResult
}
