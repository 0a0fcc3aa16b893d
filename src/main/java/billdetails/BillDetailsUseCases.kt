/*
 * Wraps the billing repository for the bill details screen. One use case hands out the
 * repository's result flow, one asks for a single bill's details, and one calls
 * refreshBillingResults. All three catch exceptions and log them instead of throwing.
 */
package billdetails

import app.logging.Logger
import app.product.GetExpiryTimeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.BillingRepository

/** The bill details flow; a failure gives a flow fixed at Error. */
class GetBillDetailsUseCase(private val billingRepository: BillingRepository) {
    suspend operator fun invoke(): StateFlow<BillDetailsResult> =
        try {
            billingRepository.fetchBillingState()
        } catch (e: Exception) {
            Logger.tagged(GetBillDetailsUseCase::class.simpleName.toString()).d(e)
            // This is a new flow that stays at Error, so its collectors see no later state from
            // it; calling the use case again retries the repository.
            MutableStateFlow(BillDetailsResult.Error).asStateFlow()
        }
}

/** Loads one bill of the selected line into the bill details flow; failures are logged. */
class RefreshBillDetailsUseCase(
    private val billingRepository: BillingRepository,
    private val getSelectedProductIdUseCase: GetExpiryTimeUseCase,
) {
    suspend operator fun invoke(billId: String) {
        try {
            // The expiry time goes with the bill id as text, or as null when getExpiryTime returns
            // null.
            billingRepository.getBillDetails(billId, getSelectedProductIdUseCase.getExpiryTime()?.toString())
        } catch (e: Exception) {
            Logger.tagged(RefreshBillDetailsUseCase::class.simpleName.toString()).d(e)
        }
    }
}

/** Drops the last bill's details; failures are logged. */
class ClearBillDetailsUseCase(private val billingRepository: BillingRepository) {
    suspend operator fun invoke() {
        try {
            billingRepository.refreshBillingResults()
        } catch (e: Exception) {
            Logger.tagged(ClearBillDetailsUseCase::class.simpleName.toString()).d(e)
        }
    }
}
