/*
 * Exposes the repository's JaldaNia stream for a key, with a fixed fallback flow if the lookup
 * throws.
 */
package billing.repository

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.logging.Logger
import repository.PhoneNumberRepository
import app.product2.JaldaNiaResult

class RepositoryFetcher(private val repository: PhoneNumberRepository) {

    suspend fun fetchByKey(key: String): StateFlow<JaldaNiaResult?> {
        return try {
            repository.observeJaldaNia(key)
        } catch (e: Exception) {
            Logger.tagged(RepositoryFetcher::class.simpleName.toString()).d(e)
            // On any exception the caller still gets a flow, already holding ProductSyncDone,
            // instead of the error.
            MutableStateFlow(JaldaNiaResult.ProductSyncDone)
        }
    }
}
