/*
 * Loads the product list through the repository, forwarding forceRefresh; a thrown exception is
 * logged and becomes null, so callers see a failure as null.
 */
package app.product

import app.model.ProductsItem
import repository.PhoneNumberRepository
import app.logging.Logger

class RefreshTokenUseCase(private val repository: PhoneNumberRepository) {
    suspend fun refreshToken(forceRefresh: Boolean = false): ProductsItem? {
        return try {
            repository.getProductList(forceRefresh)
        } catch (e: Exception) {
            Logger.tagged(RefreshTokenUseCase::class.simpleName.toString()).d(e)
            null
        }
    }
}
