/*
 * Requests an allowance for a phone number and, only on an OptionFourth result, refreshes the
 * dashboard and optionally syncs product details, keyed by the phone number.
 */
package app.refresh

import app.choice.Option
import domain.usecase.RefreshDashboardUseCase
import app.logging.Logger
import repository.PhoneNumberRepository
import app.product.SyncProductUseCase

class DashboardRefresher(
   private val repository: PhoneNumberRepository,
   private val refreshDashboardUseCase: RefreshDashboardUseCase,
   private val refreshProductDetailsUseCase: SyncProductUseCase
) {
   suspend operator fun invoke(refreshProduct: Boolean, phoneNumber: String): Option {
      return try {
         val option = repository.getRequestAllowance(phoneNumber)
         val isSuccess = option is Option.OptionFourth

         // Any other result is returned unchanged, and both refreshes are skipped.
         if (!isSuccess) return option

         refreshDashboardUseCase()

         if (refreshProduct) refreshProductDetailsUseCase(phoneNumber)

         option
      } catch (e: Exception) {
         // Exceptions from the allowance call or either refresh all map to OptionSecond, even
         // after a successful allowance.
         Logger.tagged(this::class.java.simpleName).d(e)
         Option.OptionSecond
      }
   }
}
