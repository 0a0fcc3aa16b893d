/*
 * Triggers a full offerings fetch from the repository as a suspend call, logging and discarding
 * any Exception so the caller continues regardless.
 */
package topup.offerings

import app.data.offering.ProductOfferingRepository
import app.logging.Logger

class ProductOfferingsLoader(
    private val productOfferingRepository: ProductOfferingRepository
) {

    suspend fun loadProductOfferings() {
        try {
            productOfferingRepository.fetch()
        } catch (e: Exception) {
            Logger.tagged(ProductOfferingsLoader::class.simpleName.toString()).d(e)
        }
    }
}
