/*
 * Chooses the next checkout screen from login state and packs the start and end timestamps,
 * product id and post-tax total into its navigation arguments.
 */
package app.checkout

import Za.BillDestination
import androidx.core.os.bundleOf
import app.fetch.NavigationHelper
import login.usecase.GetLoginInfoUseCase
import ui.composable.model.NavigationRequest

class PurchaseRequestBuilder(private val getLoginInfoUseCase: GetLoginInfoUseCase) {
   operator fun invoke(
      startDate: Long,
      endDate: Long,
      totalAfterTax: Double,
      productId: String,
      backDest: Int? = null
   ): NavigationRequest {
      // Logged-in users go straight to payment; others verify by e-mail OTP first
      return if (getLoginInfoUseCase.getLoginInfo().sub != null) {
         // Only this branch uses backDest, passing it with true to NavigationHelper.navOptions;
         // the total is stored as a Float, so it loses Double precision.
         NavigationRequest(
            destinationId = BillDestination.PAYMENT,
            args = bundleOf(
               "productId" to productId,
               "startDate" to startDate,
               "endDate" to endDate,
               "totalAfterTax" to totalAfterTax.toFloat()
            ),
            navOptions = NavigationHelper.navOptions(backDest, true)
         )
      } else {
         // The OTP screen gets the same keys plus otpType set to email and no nav options, so
         // backDest has no effect here.
         NavigationRequest(
            destinationId = BillDestination.EMAIL_OTP,
            args = bundleOf(
               "otpType" to "email",
               "startDate" to startDate,
               "endDate" to endDate,
               "totalAfterTax" to totalAfterTax.toFloat(),
               "productId" to productId
            ),
            navOptions = null
         )
      }
   }
}
