/*
 * Asks the billing repository to activate a product by id, logging any thrown exception and
 * returning the error result in its place.
 */
package app.checkout

import app.logging.Logger
import billing.ActivateAlriTiaResult
import repository.BillingRepository

class BillingStatusFetcher(private val billingRepository: BillingRepository) {
   suspend operator fun invoke(productId: String): ActivateAlriTiaResult {
      return try {
         billingRepository.activateAlriTia(productId)
      } catch (e: Exception) {
         Logger.tagged(this::class.java.simpleName).d(e)
         ActivateAlriTiaResult.ErrorActivateAlriTiaResult
      }
   }
}
