package topup.offerings

import app.data.session.SessionDataSource
import app.logging.Logger

class ProductOfferingsLoader(
    private val productOfferingRepository: SessionDataSource
) {

    /**
     * Failures are logged and swallowed, so callers never see a fetch error.
     */
    suspend fun loadProductOfferings() {
        try {
            productOfferingRepository.fetch()
        } catch (e: Exception) {
            Logger.tagged(ProductOfferingsLoader::class.simpleName.toString()).d(e)
        }
    }
}
