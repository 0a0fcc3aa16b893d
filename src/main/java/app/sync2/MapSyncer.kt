/*
 * A null map is replaced by an empty HashMap before fetchMessages is called, and its result is
 * cast to ReadInboxMessageResult.
 */
package app.sync2

import app.inbox.InboxDataSource
import inbox3.ReadInboxMessageResult

/** Reads (opens) one inbox message given by its message data. */
class MapSyncer(private val dataSource: InboxDataSource) {
    suspend fun syncMap(inboxData: HashMap<*, *>?) =
        dataSource.fetchMessages(inboxData ?: HashMap<String, String>()) as ReadInboxMessageResult
}
