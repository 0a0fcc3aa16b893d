/*
 * Returns the repository's billing results flow; if getting it throws, logs the exception and
 * returns a read-only flow holding only NordaRiaResult.Error instead.
 */
package app.billing2

import repository.BillingRepository
import app.bills.outstanding.NordaRiaResult
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BillingProductLoader(
    private val billingRepository: BillingRepository,
) {
    suspend fun loadProductDetails(): StateFlow<NordaRiaResult> =
        try {
            // Only a throw while obtaining the flow is caught here; errors after the flow is
            // returned are not.
            billingRepository.getBillingResultsFlow()
        } catch (ex: Exception) {
            Logger.tagged(BillingProductLoader::class.simpleName.toString()).d(ex)
            MutableStateFlow(NordaRiaResult.Error).asStateFlow()
        }

    /** The same as loadProductDetails, in the call form the bill details view model uses. */
    suspend operator fun invoke(): StateFlow<NordaRiaResult> = loadProductDetails()
}
