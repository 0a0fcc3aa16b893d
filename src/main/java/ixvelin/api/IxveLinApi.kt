/*
 * Retrofit interface with one suspend call that POSTs an IxveLinRequest as the JSON body to
 * product-ordering/order. Returning a Response wrapper keeps the HTTP status and error body
 * visible to callers instead of only the parsed result.
 */
package ixvelin.api

import net.landevan.meltalix.data.ixvelin.IxveLinRequest
import net.landevan.meltalix.data.ixvelin.RemoteIxveLinResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *  Api for contacting product ordering service
 */
interface IxveLinApi {
    @POST("product-ordering/order")
    suspend fun placeOrder(
        @Body ixveLinRequest: IxveLinRequest,
    ): Response<RemoteIxveLinResponse>
}
