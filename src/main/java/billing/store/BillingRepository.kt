/*
 * Serves billing data for BillingRemoteDataSource by sending each call to BillApi on the IO
 * dispatcher and returning what requireValue yields from the response. Most methods pass their
 * arguments through unchanged. activateAlriTia wraps the account number in a request object.
 * getBillDocument first builds a path under cacheDirectory, then hands it to downloadWithContext
 * with the Android context.
 */
package billing.store

import android.content.Context
import app.fetch.downloadWithContext
import app.fetch.requireValue
import billing.api.BillApi
import datasource.BillingRemoteDataSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.landevan.meltalix.data.billing.alritia.model.ActivateAlriTiaRequest

internal class BillingRepository(
    private val billingApi: BillApi,
    private val context: Context,
    private val cacheDirectory: String?
) : BillingRemoteDataSource {

    /**
     * Every override here uses withContext(Dispatchers.IO), which keeps the network call off the
     * caller's thread.
     */
    override suspend fun getBillInvoice(subscriptionNumber: String?, acknowledgePurchaseRequest: String?) =
        withContext(Dispatchers.IO) {
            billingApi.fetchInvoice(
                subscriptionNumber, acknowledgePurchaseRequest
            ).requireValue()
        }

    override suspend fun getAlriTia(subscriptionNumber: String?, transId: String?, language: String?, receiptData: String?) =
        withContext(Dispatchers.IO) {
            billingApi.fetchAlriTia(
                subscriptionNumber, transId, language, receiptData
            ).requireValue()
        }

    override suspend fun getNextBill(subscriptionNumber: String?) =
        withContext(Dispatchers.IO) {
            billingApi.fetchNextBill(
                subscriptionNumber
            ).requireValue()
        }

    override suspend fun getNordaRia(subscriptionNumber: String?) =
        withContext(Dispatchers.IO) {
            billingApi.fetchNordaRia(
                subscriptionNumber
            ).requireValue()
        }

    override suspend fun getBillHistoryOverview(accountNumber: String?) =
        withContext(Dispatchers.IO) {
            billingApi.fetchHistoryOverview(
                accountNumber
            ).requireValue()
        }

    override suspend fun getBillDetails(accountNumber: String?, receiptOption: String?) =
        withContext(Dispatchers.IO) {
            billingApi.fetchBillDetails(
                accountNumber, receiptOption
            ).requireValue()
        }

    override suspend fun activateAlriTia(accountNumber: String) =
        withContext(Dispatchers.IO) {
            val activateAlriTiaRequest = ActivateAlriTiaRequest(accountNumber)
            billingApi.activateAlriTia(activateAlriTiaRequest).requireValue()
        }

    override suspend fun getBillDocument(
        invoiceName: String?,
        transId: String?,
        language: String?,
        receiptNumber: String?
    ) =
        withContext(Dispatchers.IO) {
            // The path is checked before downloadInvoice runs, so a bad name throws without any
            // network request.
            val fileName = invoiceFilePath(invoiceName)
            val response = billingApi.downloadInvoice(
                transId, language, receiptNumber
            )
            // downloadWithContext gets the joined string from invoiceFilePath, not its canonical
            // form.
            response.requireValue().downloadWithContext(
                context,
                fileName
            )
        }

    private fun invoiceFilePath(invoiceName: String?): String {
        // Both paths are canonicalised so that ".." and symbolic links are resolved before
        // comparing. For example, with cache "/c" and name "../x", the target becomes "/x", which
        // lies outside "/c".
        val baseDirectory = File(cacheDirectory + File.separator).canonicalFile
        val fileName = cacheDirectory + File.separator + invoiceName
        val target = File(fileName).canonicalFile
        // An empty name resolves to the directory itself and is rejected as well. A failed require
        // throws IllegalArgumentException with this message.
        require(target != baseDirectory && target.toPath().startsWith(baseDirectory.toPath())) {
            "Invoice name must refer to a file inside the cache directory"
        }
        return fileName
    }
}
