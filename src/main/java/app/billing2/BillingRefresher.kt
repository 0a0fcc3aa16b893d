package app.billing2

import repository.BillingRepository
import app.logging.Logger

class BillingRefresher(
    private val billingRepository: BillingRepository,
) {
    /**
     * Failures are logged at debug level and swallowed, so callers never see an exception from a
     * refresh.
     */
    suspend fun refresh() =
        try {
            billingRepository.resetBillingResults()
        } catch (ex: Exception) {
            Logger.tagged(BillingRefresher::class.simpleName.toString()).d(ex)
        }

    /** The same as refresh, in the call form the bill details view model uses. */
    suspend operator fun invoke() = refresh()
}
