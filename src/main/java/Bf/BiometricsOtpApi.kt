/*
 * Declares one Retrofit GET call that fetches a biometrics one-time password, taking no
 * parameters.
 */
package Bf

import net.landevan.meltalix.data.onboarding.login.biometrics.model.RemoteBiometricsOtpResponse
import retrofit2.Response
import retrofit2.http.GET

interface BiometricsOtpApi {

    @GET("auth/biometrics/otp")
    suspend fun requestBiometricsOtp(): Response<RemoteBiometricsOtpResponse>
}
