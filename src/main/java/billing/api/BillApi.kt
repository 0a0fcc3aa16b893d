/*
 * Declares the Retrofit endpoints for billing: invoice lookup and download, AlriTia itemized
 * listing and activation, NordaRia outstanding amounts, history overview, bill details and the
 * next bill. Every call is a suspend function returning a Retrofit Response, so callers must check
 * the HTTP status and body themselves. Only downloadInvoice yields a raw ResponseBody instead of a
 * parsed model.
 */
package billing.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import net.landevan.meltalix.data.billing.details.model.RemoteBillDetailsResponse
import net.landevan.meltalix.data.billing.history.model.RemoteBillHistoryOverviewResponse
import net.landevan.meltalix.data.billing.invoice.model.RemoteBillInvoiceResponse
import net.landevan.meltalix.data.billing.alritia.model.ActivateAlriTiaRequest
import net.landevan.meltalix.data.billing.alritia.model.RemoteActivateAlriTiaResponse
import net.landevan.meltalix.data.billing.alritia.model.RemoteGetAlriTiaResponse
import net.landevan.meltalix.data.billing.nextbill.model.RemoteNextBillResponse
import net.landevan.meltalix.data.billing.outstanding.model.RemoteNordaRiaResponse

interface BillApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null year or month sends the
     * request without that key.
     */
    @GET("billing/invoice")
    suspend fun fetchInvoice(
        @Query("year") year: String?,
        @Query("month") month: String?
    ): Response<RemoteBillInvoiceResponse>

    @GET("billing/itemized/{id}/{year}/{month}")
    suspend fun fetchAlriTia(
        @Path("id") id: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Query("validationToken") validationToken: String?
    ): Response<RemoteGetAlriTiaResponse>

    @GET("billing/invoice/download")
    suspend fun downloadInvoice(
        @Query("year") year: String?,
        @Query("month") month: String?,
        @Query("billNumber") billNumber: String?
    ): Response<ResponseBody>

    /**
     * The Kotlin parameter is named productId but is sent under the serviceId query key, as in the
     * three calls below.
     */
    @GET("billing/outstanding")
    suspend fun fetchNordaRia(
        @Query("serviceId") productId: String?
    ): Response<RemoteNordaRiaResponse>

    @GET("billing/history-overview")
    suspend fun fetchHistoryOverview(
        @Query("serviceId") productId: String?
    ): Response<RemoteBillHistoryOverviewResponse>

    @GET("billing/details")
    suspend fun fetchBillDetails(
        @Query("aggregateBillId") aggregateBillId: String?,
        @Query("serviceId") productId: String?
    ): Response<RemoteBillDetailsResponse>

    @GET("billing/next-bill")
    suspend fun fetchNextBill(
        @Query("serviceId") productId: String?
    ): Response<RemoteNextBillResponse>

    @POST("billing/itemized/activate-calls")
    suspend fun activateAlriTia(
        @Body activateAlriTiaRequest: ActivateAlriTiaRequest
    ): Response<RemoteActivateAlriTiaResponse>
}
