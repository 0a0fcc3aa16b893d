/*
 * Declares the billing calls as suspend functions, each returning that call's response model.
 * Every call starts from the account number. Only activateAlriTia requires it to be non-null; the
 * other calls accept null for every parameter. getBillDocument alone returns a Flow of
 * DownloadEvent instead of a single response.
 */
package datasource

import app.download.DownloadEvent
import kotlinx.coroutines.flow.Flow
import net.landevan.meltalix.data.billing.alritia.model.RemoteActivateAlriTiaResponse
import net.landevan.meltalix.data.billing.alritia.model.RemoteGetAlriTiaResponse
import net.landevan.meltalix.data.billing.details.model.RemoteBillDetailsResponse
import net.landevan.meltalix.data.billing.history.model.RemoteBillHistoryOverviewResponse
import net.landevan.meltalix.data.billing.invoice.model.RemoteBillInvoiceResponse
import net.landevan.meltalix.data.billing.nextbill.model.RemoteNextBillResponse
import net.landevan.meltalix.data.billing.outstanding.model.RemoteNordaRiaResponse

/** The backend's billing calls. */
interface BillingRemoteDataSource {
    suspend fun getBillInvoice(accountNumber: String?, tenderId: String?): RemoteBillInvoiceResponse

    suspend fun getAlriTia(accountNumber: String?, period: String?, tenderId: String?, state: String?): RemoteGetAlriTiaResponse

    suspend fun getNextBill(accountNumber: String?): RemoteNextBillResponse

    suspend fun getNordaRia(accountNumber: String?): RemoteNordaRiaResponse

    suspend fun getBillHistoryOverview(accountNumber: String?): RemoteBillHistoryOverviewResponse

    suspend fun getBillDetails(accountNumber: String?, billId: String?): RemoteBillDetailsResponse

    suspend fun activateAlriTia(accountNumber: String): RemoteActivateAlriTiaResponse

    /**
     * Takes tenderId, bucketName and fileKey besides the account number. The call suspends to
     * obtain the Flow, and the download's events then arrive as the caller collects it.
     */
    suspend fun getBillDocument(accountNumber: String?, tenderId: String?, bucketName: String?, fileKey: String?): Flow<DownloadEvent>
}
