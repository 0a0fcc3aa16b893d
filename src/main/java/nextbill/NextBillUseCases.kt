/*
 * Two thin wrappers over one BillingRepository: one returns its next-bill StateFlow, the other
 * triggers refreshNextBill.
 */
package nextbill

import app.logging.Logger
import app.nextbill.NextBillResult
import app.product.GetExpiryTimeUseCase
import kotlinx.coroutines.flow.StateFlow
import repository.BillingRepository

/** The next bill flow of the selected line; RefreshNextBillUseCase fills it. */
class GetNextBillUseCase(private val billingRepository: BillingRepository) {
    operator fun invoke(): StateFlow<NextBillResult> = billingRepository.getNextBillFlow()
}

/** Loads the selected line's next bill; failures are logged. */
class RefreshNextBillUseCase(
    private val billingRepository: BillingRepository,
    private val getSelectedProductIdUseCase: GetExpiryTimeUseCase,
) {
    suspend operator fun invoke() {
        try {
            // The id passed is getExpiryTime() turned into a string, or null when that call
            // returns null.
            billingRepository.refreshNextBill(getSelectedProductIdUseCase.getExpiryTime()?.toString())
        } catch (e: Exception) {
            // Any exception is logged at debug level under the tag RefreshNextBillUseCase and is
            // not rethrown, so callers cannot tell that a refresh failed.
            Logger.tagged(RefreshNextBillUseCase::class.simpleName.toString()).d(e)
        }
    }
}
