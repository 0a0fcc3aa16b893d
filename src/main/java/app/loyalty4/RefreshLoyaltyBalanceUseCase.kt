package app.loyalty4

import app.loyalty.LoyaltyRepository
import app.logging.Logger
import app.product.GetExpiryTimeUseCase

/**
 * Refreshes the loyalty balance for the selected product.
 */
class RefreshLoyaltyBalanceUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val getSelectedProductIdUseCase: GetExpiryTimeUseCase
) {

    /**
     * Refreshes loyalty balance for the currently selected product id.
     */
    suspend fun syncSelectedProductId() {
        try {
            // The value from getExpiryTime is used as the product id. A null result becomes a null
            // id, and otherwise its string form is used. Failures are logged and swallowed, so the
            // refresh is silently skipped.
            val selectedProductId = getSelectedProductIdUseCase.getExpiryTime()
            loyaltyRepository.refresh(selectedProductId = selectedProductId?.toString())
        } catch (e: Exception) {
            // Log error but don't propagate exception
            Logger.tagged(RefreshLoyaltyBalanceUseCase::class.simpleName.toString()).d(e)
        }
    }
}
