package app.checkout

import app.logging.Logger
import repository.BillingRepository
import billing.AlriTiaResult

class OrderSubmitter(private val billingRepository: BillingRepository) {
   suspend operator fun invoke(cardId: String,startDate:String,cartProductId:String,payAmount:String): AlriTiaResult {
      // Placement failures are logged and mapped to ErrorAlriTiaResult instead of
      // propagating; all arguments are passed through as strings.
      return try {
         billingRepository.getAlriTia(cardId,startDate,cartProductId,payAmount)
      } catch (e: Exception) {
         Logger.tagged(this::class.java.simpleName).d(e)
         AlriTiaResult.ErrorAlriTiaResult
      }
   }
}
