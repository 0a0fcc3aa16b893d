/*
 * Looks up a product offering by id in the session data source, logging any exception and
 * returning the error result in its place.
 */
package app.refresh

import app.data.session.SessionDataSource
import app.logging.Logger
import app.offering3.ProductOfferingResult

class ProductOfferFetcher(private val productOfferRepository: SessionDataSource) {
   suspend operator fun invoke(productId: String): ProductOfferingResult {
      return try {
         productOfferRepository.find(productId)
      } catch (e: Exception) {
         Logger.tagged(this::class.java.simpleName).d(e)
         ProductOfferingResult.ErrorProductOfferingResult
      }
   }
}
