/*
 * clearCache only forwards to the inbox data source's stop call and returns its result.
 */
package app.sync2

import app.inbox.InboxDataSource

/** Starts the Veldetor platform (push, inbox) through the inbox data source. */
class CacheClearer(private val repository: InboxDataSource) {

    fun clearCache() = repository.stop()
}
