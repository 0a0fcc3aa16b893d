/*
 * Retrofit endpoints for setup versioning, the free-apps list and generating and verifying an OTP
 * pin. Each call is a suspend function returning Response, so an HTTP error status comes back as a
 * Response to check rather than a thrown exception.
 */
package app.otp

import net.landevan.meltalix.data.settings.nortalia.model.RemoteNortaLiaResponse
import net.landevan.meltalix.data.settings.genericotp.model.GenerateOtpRequest
import net.landevan.meltalix.data.settings.genericotp.model.RemoteOtpResponse
import net.landevan.meltalix.data.settings.genericotp.model.RemoteVerifyOtpResponse
import net.landevan.meltalix.data.settings.genericotp.model.VerifyOtpRequest
import net.landevan.meltalix.data.settings.setup.model.RemoteSetupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface OtpApi {
    @GET("settings/versioning")
    suspend fun fetchSetupVersioning(): Response<RemoteSetupResponse>

    @GET("settings/free-apps")
    suspend fun fetchNortaLia(@Query("language") language: String?): Response<RemoteNortaLiaResponse>

    @POST("cyta-otp/generate-pin")
    suspend fun generateOtp(@Body generateOtpRequest: GenerateOtpRequest): Response<RemoteOtpResponse>


    /**
     * Verifying uses PUT, while generating uses POST.
     */
    @PUT("cyta-otp/verify-pin")
    suspend fun verifyOtp(@Body verifyOtpRequest: VerifyOtpRequest): Response<RemoteVerifyOtpResponse>
}
