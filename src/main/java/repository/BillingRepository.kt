/*
 * Callers of the refresh and reset functions get Unit back and must read the StateFlow getters
 * instead. These signatures do not fix which refresh feeds which flow.
 */
package repository

import app.billing.BillInvoiceItem
import app.bills.outstanding.NordaRiaResult
import app.download.DownloadEvent
import app.nextbill.NextBillResult
import billdetails.BillDetailsResult
import billing.ActivateAlriTiaResult
import billing.AlriTiaResult
import billing.model.BillHistoryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Bills of the selected line: refreshes publish their results through flows, the rest return them. */
interface BillingRepository {
    suspend fun getBillInvoice(accountNumber: String, tenderId: String): List<BillInvoiceItem>

    suspend fun getAlriTia(accountNumber: String, period: String, tenderId: String, state: String): AlriTiaResult

    suspend fun refreshNextBill(accountNumber: String?)

    suspend fun activateAlriTia(accountNumber: String): ActivateAlriTiaResult

    /**
     * fileKey may be null. The document arrives as a Flow of DownloadEvent values, so the caller
     * collects events over time instead of awaiting one value.
     */
    suspend fun getBillDocument(accountNumber: String, tenderId: String, bucketName: String, fileKey: String?): Flow<DownloadEvent>

    suspend fun fetchBillingResults(): StateFlow<BillHistoryResult>

    suspend fun fetchBillingState(): StateFlow<BillDetailsResult>

    suspend fun refreshBillingResults()

    /**
     * The only non-suspending member: it returns the next-bill flow without needing a coroutine.
     */
    fun getNextBillFlow(): StateFlow<NextBillResult>

    suspend fun refreshBillHistoryOverview(accountNumber: String?)

    suspend fun getBillingResultsFlow(): StateFlow<NordaRiaResult>

    suspend fun resetBillingResults()

    /**
     * Returns Unit, and billId may be null.
     */
    suspend fun getBillDetails(accountNumber: String, billId: String?)

    suspend fun refreshNordaRia(accountNumber: String?)
}
