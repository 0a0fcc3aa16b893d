/*
 * Implements the billing repository by calling a remote data source and turning its responses into
 * result models through injected mappers. Some calls hand the mapped value straight back to the
 * caller. The refresh and details calls return nothing: they publish a loading state, then either
 * the mapped result or an error state, to a broadcaster that observers read as a flow. Next-bill
 * state goes through its own emitter. Billing results, history, details and NordaRia results share
 * one billing broadcaster, whose flows and reset are exposed here unchanged.
 */
package billing2

import billing.mapper.BillDetailsMapper
import billdetails.BillDetailsResult
import billhistory.BillHistoryOverviewResultMapper
import billing.model.BillHistoryResult
import billingbroadcast.BillingResultBroadcast
import datasource.BillingRemoteDataSource
import invoice.mapping.InvoiceMapper
import alritia.mapping.ActivateAlriTiaResponseMapper
import alritia.mapping.GetAlriTiaResponseMapper
import app.logging.Logger
import app.billing.nextbill.NextBillMapper
import app.billing6.BillEmitter
import app.nextbill.NextBillResult
import app.billing.mapper.NordaRiaResultMapper
import app.bills.outstanding.NordaRiaResult
import repository.BillingRepository
import settings.LocalSettingsDataSource
import java.util.concurrent.CancellationException

/**
 * Keeps no mutable state of its own; all observable state lives in the two injected broadcasters.
 */
internal class BillingRepositoryImpl(
    private val dataSource: BillingRemoteDataSource,
    private val billInvoiceMapper: InvoiceMapper,
    private val activateAlriTiaMapper: ActivateAlriTiaResponseMapper,
    private val alriTiaResultMapper: GetAlriTiaResponseMapper,
    private val nextBillMapper: NextBillMapper,
    private val nextBillBroadcast: BillEmitter,
    private val localSettingsDataSource: LocalSettingsDataSource,
    private val nordaRiaResultMapper: NordaRiaResultMapper,
    private val billingResultBroadcast: BillingResultBroadcast,
    private val billDetailsResultMapper: BillDetailsMapper,
    private val billHistoryOverviewResultMapper: BillHistoryOverviewResultMapper,
) : BillingRepository {
    /**
     * Exceptions from the data source or mapper reach the caller, unlike the refresh methods
     * below, which turn them into error states.
     */
    override suspend fun getBillInvoice(accountNumber: String, tenderId: String) =
        billInvoiceMapper.mapInvoices(dataSource.getBillInvoice(accountNumber, tenderId))

    override suspend fun getAlriTia(
        accountNumber: String,
        period: String,
        tenderId: String,
        state: String,
    ) = alriTiaResultMapper.map(
        dataSource.getAlriTia(
            accountNumber,
            period,
            tenderId,
            state
        )
    )

    @Suppress("TooGenericExceptionCaught")
    override suspend fun refreshNextBill(accountNumber: String?) {
        // Loading goes out before the request, so a collector sees Loading followed by exactly one
        // of the mapped result or ErrorNextBillResult.
        nextBillBroadcast.emitItem(NextBillResult.LoadingResult)
        val result = try {
            val response = dataSource.getNextBill(accountNumber)
            nextBillMapper.mapNextBill(response)
        } catch (e: Exception) {
            Logger.tagged(BillingRepository::class.simpleName.toString()).d(e)
            NextBillResult.ErrorNextBillResult
        }
        nextBillBroadcast.emitItem(result)
    }

    override suspend fun activateAlriTia(accountNumber: String) =
        activateAlriTiaMapper.map(dataSource.activateAlriTia(accountNumber))

    /**
     * No mapper is applied here; the data source result is returned as is, and a null fileKey is
     * forwarded unchanged.
     */
    override suspend fun getBillDocument(
        accountNumber: String,
        tenderId: String,
        bucketName: String,
        fileKey: String?,
    ) = dataSource.getBillDocument(accountNumber, tenderId, bucketName, fileKey)

    override suspend fun fetchBillingResults() = billingResultBroadcast.getBillingResults()

    override suspend fun fetchBillingState() = billingResultBroadcast.getBillingState()

    override suspend fun refreshBillingResults() {
        billingResultBroadcast.refreshResults()
    }

    /**
     * This is the flow that refreshNextBill publishes into.
     */
    override fun getNextBillFlow() = nextBillBroadcast.items

    @Suppress("TooGenericExceptionCaught")
    override suspend fun refreshBillHistoryOverview(accountNumber: String?) {
        billingResultBroadcast.emitBillHistoryResult(BillHistoryResult.Loading)
        val result = try {
            val response = dataSource.getBillHistoryOverview(accountNumber)
            billHistoryOverviewResultMapper.map(response)
        } catch (e: Exception) {
            Logger.tagged(BillingRepository::class.simpleName.toString()).d(e)
            BillHistoryResult.Error
        }
        billingResultBroadcast.emitBillHistoryResult(result)
    }

    override suspend fun getBillingResultsFlow() = billingResultBroadcast.getResultsFlow()

    override suspend fun resetBillingResults() {
        billingResultBroadcast.reset()
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getBillDetails(accountNumber: String, billId: String?) {
        billingResultBroadcast.emitBillDetailsResult(BillDetailsResult.Loading)
        val result = try {
            val response = dataSource.getBillDetails(accountNumber, billId)
            billDetailsResultMapper.mapBillDetails(response, localSettingsDataSource.getLanguage())
        } catch (e: Exception) {
            Logger.tagged(BillingRepository::class.simpleName.toString()).d(e)
            BillDetailsResult.Error
        }
        billingResultBroadcast.emitBillDetailsResult(result)
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun refreshNordaRia(accountNumber: String?) {
        // This is read before Loading is emitted, so it holds the value current before this
        // refresh began.
        val previousValue = billingResultBroadcast.getResultsFlow().value
        billingResultBroadcast.emitNordaRiaResult(NordaRiaResult.Loading)
        val result = try {
            val response = dataSource.getNordaRia(accountNumber)
            nordaRiaResultMapper.map(response)
        } catch (e: Exception) {
            Logger.tagged(BillingRepository::class.simpleName.toString()).d(e)
            // A cancelled refresh restores the value shown before loading started
            if (e is CancellationException) previousValue else NordaRiaResult.Error
        }
        billingResultBroadcast.emitNordaRiaResult(result)
    }
}
