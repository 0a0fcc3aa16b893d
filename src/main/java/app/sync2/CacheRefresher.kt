package app.sync2

import app.inbox.InboxDataSource

/** Subscribes to the Veldetor token's expiry, which is then announced on JwtEvents. */
class CacheRefresher(private val repository: InboxDataSource) {

    fun refreshCache() = repository.clear()
}
