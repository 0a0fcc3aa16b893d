/*
 * Sends a list of string pairs to the repository's alias lookup and returns its progress state;
 * any exception is logged and reported as ProgressState.Error.
 */
package app.product

import app.model.ProgressState
import repository.PhoneNumberRepository
import app.logging.Logger

class SyncItemsUseCase(private val repository: PhoneNumberRepository) {
    suspend fun syncItems(products: List<Pair<String, String>>): ProgressState {
        return try {
            repository.getProductAliases(products)
        } catch (e: Exception) {
            Logger.tagged(SyncItemsUseCase::class.simpleName.toString()).d(e)
            ProgressState.Error
        }
    }
}
