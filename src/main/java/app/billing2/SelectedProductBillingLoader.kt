package app.billing2

import repository.BillingRepository
import app.logging.Logger
import app.product.GetExpiryTimeUseCase

class SelectedProductBillingLoader(
    private val billingRepository: BillingRepository,
    private val getSelectedProductIdUseCase: GetExpiryTimeUseCase,
) {
   /**
    * Any failure, including from the use case, is logged and swallowed.
    */
   suspend fun loadSelectedProduct() =
        try {
            // A null result passes a null productId to loadSelectedProduct.
            val productId = getSelectedProductIdUseCase.getExpiryTime()?.toString()
            billingRepository.refreshNordaRia(productId)
        } catch (ex: Exception) {
            Logger.tagged(SelectedProductBillingLoader::class.simpleName.toString()).d(ex)
        }

   /** The same as loadSelectedProduct, in the call form the bill details view model uses. */
   suspend operator fun invoke() = loadSelectedProduct()
}
