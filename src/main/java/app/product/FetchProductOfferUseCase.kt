package app.product

import app.data.session.SessionDataSource
import app.logging.Logger
import app.offering3.ProductOfferingResult

/**
 * Fetches an offer through a session data source; failures never propagate and are turned into an
 * error result instead.
 */
class FetchProductOfferUseCase(
    /**
     * The repository responsible for fetching product offerings.
     */
    private val productOfferRepository: SessionDataSource
) {
    /**
     * Fetches an offer for the given product ID.
     *
     * @param productId The unique identifier of the product for which to fetch the offer.
     * @return The result of the product offering process. Returns [ProductOfferingResult.ErrorProductOfferingResult]
     * if an exception occurs.
     */
    suspend fun fetchOffer(productId: String): ProductOfferingResult {
        return try {
            // The offer result is whatever saving the product id returns.
            productOfferRepository.save(productId)
        } catch (e: Exception) {
            // The exception is only logged at debug level before being replaced.
            Logger.tagged(FetchProductOfferUseCase::class.simpleName.toString()).d(e)
            ProductOfferingResult.ErrorProductOfferingResult
        }
    }
}
