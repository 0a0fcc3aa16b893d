/*
 * Forwards its string to RemoteService.load and returns that call's result.
 */
package app.addon

import remote.RemoteService

/** Reloads a line's add-ons catalog; the catalog's flow then carries the new result. */
class RefreshSyriToUseCase(private val repository: RemoteService) {
    suspend fun execute(item: String) = repository.load(item)
}
