/*
 * observeBalance exposes a StateFlow, which always holds a current value. loadLoyalty returns a
 * state for a product id that may be null, and refresh returns nothing.
 */
package app.loyalty

import kotlinx.coroutines.flow.StateFlow
import loyalty.LoyaltyBalanceState

/** The loyalty points balance of the selected product. */
interface LoyaltyRepository {
    fun observeBalance(): StateFlow<LoyaltyBalanceState>

    suspend fun loadLoyalty(selectedProductId: String?): LoyaltyBalanceState

    suspend fun refresh(selectedProductId: String?)
}
