/*
 * Implements token refresh by requesting a biometrics OTP on the IO dispatcher and returning the
 * value requireValue unwraps from the response.
 */
package auth.login

import app.auth.AuthTokenFetcher
import Bf.BiometricsOtpApi
import app.fetch.requireValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostLoginRepository(
    private val postLoginApi: BiometricsOtpApi
) : AuthTokenFetcher {
    override suspend fun refreshToken() = withContext(Dispatchers.IO) {
        postLoginApi.requestBiometricsOtp().requireValue()
    }
}
