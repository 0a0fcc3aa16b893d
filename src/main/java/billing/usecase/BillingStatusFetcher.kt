package billing.usecase

import kotlinx.coroutines.flow.StateFlow
import app.flow.ensureFlow
import app.flow.stateFlowOf
import app.logging.Logger
import billing.BillingRepository
import billing.model.BillHistoryResult

class BillingStatusFetcher(private val billingRepository: BillingRepository) {

    /**
     * Any exception is logged and turned into a flow holding Error, so callers always get a flow
     * and never see the exception.
     */
    suspend fun fetchStatus(): StateFlow<BillHistoryResult> {
        return try {
            billingRepository.getBillingStatus()
        } catch (e: Exception) {
            Logger.tagged(BillingStatusFetcher::class.simpleName.toString()).d(e)
            ensureFlow(stateFlowOf(BillHistoryResult.Error))
        }
    }
}
