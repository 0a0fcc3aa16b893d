package app.loyalty4

import app.loyalty.LoyaltyRepository
import app.logging.Logger
import loyalty.LoyaltyBalanceState

/**
 * Loads loyalty data from the repository.
 *
 * Encapsulates error handling and logging for data loading operations.
 */
class LoyaltyDataLoader(
    private val loyaltyRepository: LoyaltyRepository
) {

    suspend fun loadLoyaltyData(selectedProductId: String?): LoyaltyBalanceState {
        // Any Exception from the repository is logged at debug level and turned into Hidden, so
        // callers never receive a failure.
        return try {
            loyaltyRepository.loadLoyalty(selectedProductId)
        } catch (e: Exception) {
            // Log error but don't propagate exception
            Logger.tagged(LoyaltyDataLoader::class.simpleName.toString()).d(e)
            LoyaltyBalanceState.Hidden
        }
    }
}
