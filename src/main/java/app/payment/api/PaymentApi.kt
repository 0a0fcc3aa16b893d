/*
 * Declares the Retrofit endpoints for adding, listing, updating and deleting stored payment
 * methods, and for creating a payment and reading its status. Every call is a suspend function
 * that returns a Retrofit Response. Non-2xx replies therefore come back with their status and
 * error body instead of throwing, and callers must check isSuccessful themselves.
 */
package app.payment.api

import net.landevan.meltalix.data.paymentmethods.model.ManageCardRequest
import net.landevan.meltalix.data.paymentmethods.model.RemoteManageCardResponse
import net.landevan.meltalix.data.paymentmethods.model.RemotePaymentMethodResponse
import net.landevan.meltalix.data.paymentmethods.payment.model.PaymentRequest
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentResponse
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    /**
     * Adding, updating and deleting a card all send ManageCardRequest and get back
     * RemoteManageCardResponse, so a change to either model affects all three calls.
     */
    @POST("paymentMethod")
    suspend fun addPaymentMethod(
        @Body manageCardRequest: ManageCardRequest,
    ): Response<RemoteManageCardResponse>

    // DELETE that carries a request body
    @HTTP(method = "DELETE", path = "paymentMethod/{cardId}", hasBody = true)
    suspend fun deletePaymentMethod(
        @Body manageCardRequest: ManageCardRequest,
        @Path("cardId") cardId: String
    ): Response<RemoteManageCardResponse>

    /**
     * The type query value is sent as given; a null type leaves the query out (every method).
     */
    @GET("paymentMethod")
    suspend fun getPaymentMethods(@Query("type") requestPaymentMethodType: String?): Response<List<RemotePaymentMethodResponse>>

    /**
     * The card id comes first here, while deletePaymentMethod takes the body first. Callers
     * passing positional arguments must follow each signature.
     */
    @PATCH("paymentMethod/{cardId}")
    suspend fun updatePaymentMethod(
        @Path("cardId") cardId: String,
        @Body manageCardRequest: ManageCardRequest
    ): Response<RemoteManageCardResponse>

    @POST("payment-management/payment")
    suspend fun createPayment(@Body paymentRequest: PaymentRequest): Response<RemotePaymentResponse>

    /**
     * The payment id fills the path segment. Paths have no leading slash, so Retrofit resolves
     * them relative to the base URL's own path.
     */
    @GET("payment-management/payment/{id}")
    suspend fun getPaymentStatus(@Path("id") paymentId: String): Response<RemotePaymentStatusResponse>
}
