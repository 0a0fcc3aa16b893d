/*
 * Retrofit endpoints for generating and verifying a pin on the postlogin paths. They use the same
 * request and response types as OtpApi and return Response without throwing on error statuses.
 */
package app.otp

import net.landevan.meltalix.data.settings.genericotp.model.GenerateOtpRequest
import net.landevan.meltalix.data.settings.genericotp.model.RemoteOtpResponse
import net.landevan.meltalix.data.settings.genericotp.model.RemoteVerifyOtpResponse
import net.landevan.meltalix.data.settings.genericotp.model.VerifyOtpRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface PostLoginOtpApi {
    @POST("cyta-otp/postlogin/generate-pin")
    suspend fun generatePin(@Body generateOtpRequest: GenerateOtpRequest): Response<RemoteOtpResponse>

    @PUT("cyta-otp/postlogin/verify-pin")
    suspend fun verifyPin(@Body verifyOtpRequest: VerifyOtpRequest): Response<RemoteVerifyOtpResponse>


}
