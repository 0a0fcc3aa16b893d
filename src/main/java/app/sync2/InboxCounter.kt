/*
 * fetchInboxCount casts the data source's result to InboxCountResult; any other type throws
 * ClassCastException.
 */
package app.sync2

import app.inbox.InboxDataSource
import inbox3.InboxCountResult

/** The inbox's message counts as the data source fetches them (an error gives zero counts). */
class InboxCounter(private val dataSource: InboxDataSource) {
    suspend fun fetchInboxCount() = dataSource.getInboxCount() as InboxCountResult
}
