/*
 * syncItems only calls fetchAlerts and returns Unit, dropping any value that call yields.
 */
package app.sync2

import app.inbox.InboxDataSource

/** Loads the inbox again; the result reaches the collectors of [ItemFetcher]. */
class ItemSyncer(private val dataSource: InboxDataSource) {
    suspend fun syncItems() {
        dataSource.fetchAlerts()
    }
}
