/*
 * Declares the Retrofit top-up endpoints: scratch-card top-up, top-up history for a number over a
 * range, and prepaid balance transfer.
 */
package app.topup3

import net.landevan.meltalix.data.topup.model.RemoteGaltaRexResponse
import net.landevan.meltalix.data.topup.model.RemoteTopUpResponse
import net.landevan.meltalix.data.topup.model.TopUpScratchCardRequest
import net.landevan.meltalix.data.topup.transferbalance.model.RemoteTransferBalanceResponse
import net.landevan.meltalix.data.topup.transferbalance.model.TransferBalanceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TopUpApi {

    /**
     * Wrapping results in Response means HTTP error codes do not throw, so callers must check the
     * status themselves.
     */
    @POST("topup/scratch-card")
    suspend fun topUpScratchCard(@Body topUpScratchCardRequest: TopUpScratchCardRequest): Response<RemoteTopUpResponse>

    /**
     * The msisdn fills the path segment, and from and to are sent unchanged as query strings.
     */
    @GET("topup/history/{msisdn}")
    suspend fun getGaltaRex(
            @Path("msisdn") msisdn: String,
            @Query("from") from: String,
            @Query("to") to: String
    ): Response<RemoteGaltaRexResponse>

    @POST("prepay-balance-management/transferBalance")
    suspend fun transferBalance(@Body transferBalanceRequest: TransferBalanceRequest) : Response<RemoteTransferBalanceResponse>

}
