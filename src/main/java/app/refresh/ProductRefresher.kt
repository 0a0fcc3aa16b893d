/*
 * Changes a phone number's data limit, optionally by limit id, and only on ChoiceFourth refreshes
 * the dashboard and syncs the given product.
 */
package app.refresh

import app.choice.Choice
import domain.usecase.RefreshDashboardUseCase
import app.logging.Logger
import repository.PhoneNumberRepository
import app.product.SyncProductUseCase

class ProductRefresher(
   private val repository: PhoneNumberRepository,
   private val refreshDashboardUseCase: RefreshDashboardUseCase,
   private val refreshProductDetailsUseCase: SyncProductUseCase
) {
   suspend operator fun invoke(productId: String?, phoneNumber: String, limitId: Long? = null): Choice {
      return try {
         val choice = repository.changeDataLimit(phoneNumber, limitId)
         val isSuccess = choice is Choice.ChoiceFourth

         if (!isSuccess) return choice

         refreshDashboardUseCase()

         // A null productId skips only the product sync; the dashboard refresh above has already
         // run.
         productId?.let { refreshProductDetailsUseCase(it) }

         choice
      } catch (e: Exception) {
         // Any exception, including one from the refreshes after a successful change, yields
         // ChoiceFirst.
         Logger.tagged(this::class.java.simpleName).d(e)
         Choice.ChoiceFirst
      }
   }
}
