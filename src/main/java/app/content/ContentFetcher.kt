/*
 * Fetches unidentified products from the repository; any Exception is logged and replaced by
 * UnidentifiedResult.Error, so callers get a result rather than a throw.
 */
package app.content

import app.logging.Logger
import repository.PhoneNumberRepository
import services.unidentified.UnidentifiedResult

class ContentFetcher(
    private val repository: PhoneNumberRepository,
) {
    suspend fun fetchContent(): UnidentifiedResult =
        try {
            repository.getUnidentifiedProducts()
        } catch (ex: Exception) {
            Logger.tagged(ContentFetcher::class.simpleName.toString()).d(ex)
            UnidentifiedResult.Error
        }
}
