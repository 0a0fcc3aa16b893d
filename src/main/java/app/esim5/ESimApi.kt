/*
 * Retrofit interface for the eSIM endpoints. Each suspend call returns a Response wrapper, so
 * callers must check the status and body themselves rather than catch HTTP errors.
 */
package app.esim5

import net.landevan.meltalix.data.buyplan.prepaid.model.PurchaseSoEasyESimRequest
import net.landevan.meltalix.data.buyplan.prepaid.model.RemotePurchaseSoEasyESimResponse
import net.landevan.meltalix.data.esim.activate.current.model.SoltaRoRequest
import net.landevan.meltalix.data.esim.activate.postpaid.model.RemoteSoltaRoPostpaidResponse
import net.landevan.meltalix.data.esim.activate.prepaid.model.RemoteSoltaRoPrepaidResponse
import net.landevan.meltalix.data.esim.eligibility.model.RemoteESimEligibilityResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ESimApi {

    /**
     * The serviceId fills the path, so "123" requests esim/123/eligibility.
     */
    @GET("esim/{serviceId}/eligibility")
    suspend fun checkEligibility(@Path("serviceId") serviceId: String): Response<RemoteESimEligibilityResponse>

    /**
     * Prepaid and postpaid activation post the same request type to the same endpoint, and only
     * the type the reply is parsed into differs.
     */
    @POST("esim/activate")
    suspend fun activatePrepaid(@Body soltaRoRequest: SoltaRoRequest): Response<RemoteSoltaRoPrepaidResponse>

    @POST("esim/activate")
    suspend fun activatePostpaid(@Body soltaRoRequest: SoltaRoRequest): Response<RemoteSoltaRoPostpaidResponse>

    @POST("esim/soeasy/purchase")
    suspend fun purchaseSoEasyESim(@Body purchaseSoEasyESimRequest: PurchaseSoEasyESimRequest): Response<RemotePurchaseSoEasyESimResponse>
}
