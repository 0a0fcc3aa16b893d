/*
 * Declares one suspending call that returns the biometrics OTP response.
 */
package app.auth

import net.landevan.meltalix.data.onboarding.login.biometrics.model.RemoteBiometricsOtpResponse

interface AuthTokenFetcher {
    suspend fun refreshToken(): RemoteBiometricsOtpResponse
}
