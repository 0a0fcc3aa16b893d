/*
 * Fetches one item's product details from the repository; any thrown exception is logged and
 * turned into ErrorProductDetailsResult, so nothing propagates to callers.
 */
package app.product

import app.product2.ProductDetailsResult
import repository.PhoneNumberRepository
import app.logging.Logger

class FetchItemUseCase(private val repository: PhoneNumberRepository) {
    suspend fun fetchItem(itemId: String): ProductDetailsResult {
        return try {
            repository.getProductDetails(itemId)
        } catch (e: Exception) {
            Logger.tagged(FetchItemUseCase::class.simpleName.toString()).d(e)
            ProductDetailsResult.ErrorProductDetailsResult
        }
    }
}
