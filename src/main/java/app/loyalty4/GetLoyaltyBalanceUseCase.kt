package app.loyalty4

import app.loyalty.LoyaltyRepository
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loyalty.LoyaltyBalanceState

/**
 * Returns a StateFlow that emits loyalty balance states
 */
class GetLoyaltyBalanceUseCase(
    private val loyaltyRepository: LoyaltyRepository
) {

    /**
     * Observes loyalty balance.
     *
     * @return StateFlow that emits the current loyalty balance state
     */
    fun getLoyaltyBalance(): StateFlow<LoyaltyBalanceState> {
        // Only exceptions thrown while obtaining the flow are caught here. Errors raised later by
        // the returned flow are not handled. The fallback flow stays at Hidden and never updates.
        return try {
            loyaltyRepository.observeBalance()
        } catch (e: Exception) {
            Logger.tagged(GetLoyaltyBalanceUseCase::class.simpleName.toString()).d(e)
            MutableStateFlow(LoyaltyBalanceState.Hidden).asStateFlow()
        }
    }
}
