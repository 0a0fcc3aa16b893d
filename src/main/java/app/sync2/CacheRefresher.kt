/*
 * Two one-line forwards to the inbox data source: refreshCache calls clear, and renewToken calls
 * refresh.
 */
package app.sync2

import app.inbox.InboxDataSource

/** Subscribes to the Veldetor token's expiry, which is then announced on JwtEvents. */
class CacheRefresher(private val repository: InboxDataSource) {

    fun refreshCache() = repository.clear()

    /** Has the inbox renew an expired token through its provider, a silent sign-in (InboxDataSource.refresh). */
    fun renewToken() = repository.refresh()
}
