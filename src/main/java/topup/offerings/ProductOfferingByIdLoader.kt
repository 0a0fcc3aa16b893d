/*
 * Asks the repository to update one product offering by id, logging at debug level and swallowing
 * any Exception so the caller carries on.
 */
package topup.offerings

import app.data.offering.ProductOfferingRepository
import app.logging.Logger

class ProductOfferingByIdLoader(
    private val productOfferingRepository: ProductOfferingRepository
) {
    suspend fun loadProductOffering(productId: String) {
        try {
            productOfferingRepository.update(productId)
        } catch (e: Exception) {
            Logger.tagged(ProductOfferingByIdLoader::class.simpleName.toString()).d(e)
        }
    }
}
