/*
 * Keeps three app-wide state flows, one per result kind, written through the emit methods and read
 * through the getters. A collector gets the current value at once and then each change.
 */
package billingbroadcast

import app.bills.outstanding.NordaRiaResult
import billdetails.BillDetailsResult
import billing.model.BillHistoryResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the latest bill history, bill details and outstanding bills results; the repository's
 * refreshes emit here and the screens collect. Each starts in Loading.
 */
class BillingResultBroadcast {
    /**
     * StateFlow keeps only the latest value and skips an emit equal to it, so emitting Loading
     * while already Loading notifies no one.
     */
    private val billHistory = MutableStateFlow<BillHistoryResult>(BillHistoryResult.Loading)
    private val billDetails = MutableStateFlow<BillDetailsResult>(BillDetailsResult.Loading)
    private val nordaRia = MutableStateFlow<NordaRiaResult>(NordaRiaResult.Loading)

    /**
     * Read-only views, so only this class's emit methods change a value.
     */
    fun getBillingResults(): StateFlow<BillHistoryResult> = billHistory.asStateFlow()

    fun getBillingState(): StateFlow<BillDetailsResult> = billDetails.asStateFlow()

    fun getResultsFlow(): StateFlow<NordaRiaResult> = nordaRia.asStateFlow()

    /**
     * Emitting into a MutableStateFlow never suspends; a slow collector only misses intermediate
     * values.
     */
    suspend fun emitBillHistoryResult(result: BillHistoryResult) = billHistory.emit(result)

    suspend fun emitBillDetailsResult(result: BillDetailsResult) = billDetails.emit(result)

    suspend fun emitNordaRiaResult(result: NordaRiaResult) = nordaRia.emit(result)

    /** Drops the last bill's details, so another bill does not show them while it loads. */
    suspend fun refreshResults() = billDetails.emit(BillDetailsResult.Loading)

    /** Drops the last outstanding bills. */
    suspend fun reset() = nordaRia.emit(NordaRiaResult.Loading)

    companion object {
        // Volatile, with the second null check inside synchronized, makes two threads asking at
        // once still share a single instance.
        @Volatile
        private var INSTANCE: BillingResultBroadcast? = null

        /** One instance for the app, so every screen sees the same results. */
        fun getInstance(): BillingResultBroadcast =
            INSTANCE ?: synchronized(this) { INSTANCE ?: BillingResultBroadcast().also { INSTANCE = it } }
    }
}
