/*
 * Returns the data source's unread result, cast to StateFlow<InboxResult>.
 */
package app.sync2

import app.inbox.InboxDataSource
import inbox3.InboxResult
import kotlinx.coroutines.flow.StateFlow

/** The inbox as the data source's emitter holds it: Loading, then Loaded or Error after each sync. */
class ItemFetcher(private val dataSource: InboxDataSource) {
    /**
     * Only StateFlow is checked at runtime; the InboxResult type argument is erased, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchItems() = dataSource.fetchUnread() as StateFlow<InboxResult>
}
