package topup.offerings

import app.data.session.SessionDataSource
import app.logging.Logger

class ProductOfferingByIdLoader(
    private val productOfferingRepository: SessionDataSource
) {
    /**
     * Errors from updating this product id are logged and dropped; the caller gets no signal of
     * failure.
     */
    suspend fun loadProductOffering(productId: String) {
        try {
            productOfferingRepository.update(productId)
        } catch (e: Exception) {
            Logger.tagged(ProductOfferingByIdLoader::class.simpleName.toString()).d(e)
        }
    }
}
