/*
 * Refreshes the bill history overview for an id taken from the expiry time use case, logging and
 * swallowing every exception.
 */
package billing.usecase

import app.logging.Logger
import app.product.GetExpiryTimeUseCase
import repository.BillingRepository

class SelectedProductBillingLoader(
    private val billingRepository: BillingRepository,
    private val getSelectedProductIdUseCase: GetExpiryTimeUseCase
) {

    suspend fun loadBillingForSelectedProduct() {
        try {
            // A null expiry time gives a null id, which is passed to the refresh unchanged.
            val productId = getSelectedProductIdUseCase.getExpiryTime()?.toString()
            billingRepository.refreshBillHistoryOverview(productId)
        } catch (e: Exception) {
            Logger.tagged(SelectedProductBillingLoader::class.simpleName.toString()).d(e)
        }
    }
}
