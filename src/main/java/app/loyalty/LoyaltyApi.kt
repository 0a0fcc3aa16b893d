/*
 * Retrofit service with one suspending GET to loyalty/balance that sends language and serviceId as
 * query parameters.
 */
package app.loyalty

import net.landevan.meltalix.data.loyalty.model.RemoteLoyaltyBalanceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LoyaltyApi {

    /**
     * Returns the raw Response, so callers check the HTTP status before reading the body.
     */
    @GET("loyalty/balance")
    suspend fun getBalance(
        @Query("language") language: String,
        @Query("serviceId") productId: String,
    ): Response<RemoteLoyaltyBalanceResponse>
}
