/*
 * Returns the repository's bill history flow; on failure it logs the exception and returns a flow
 * fixed at Error.
 */
package billing.usecase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.Logger
import repository.BillingRepository
import billing.model.BillHistoryResult

class BillingStatusFetcher(private val billingRepository: BillingRepository) {

    suspend fun fetchStatus(): StateFlow<BillHistoryResult> {
        return try {
            billingRepository.fetchBillingResults()
        } catch (e: Exception) {
            Logger.tagged(BillingStatusFetcher::class.simpleName.toString()).d(e)
            // asStateFlow exposes the fallback as read-only, so callers cannot change its value.
            MutableStateFlow(BillHistoryResult.Error).asStateFlow()
        }
    }
}
