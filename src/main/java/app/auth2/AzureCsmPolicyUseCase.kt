package app.auth2

import app.logging.Logger
import auth.AuthRepository
import com.microsoft.identity.client.AcquireTokenParameters
import result.AcquireTokenResult

/**
 * Renews the Azure B2C web session with the one-time code of a biometrics OTP, given as the sign-in
 * page's login hint, so the page signs in without a password. Never throws.
 */
class AzureCsmPolicyUseCase(private val repository: AuthRepository) {
    suspend fun execute(builder: AcquireTokenParameters.Builder, token: String): AcquireTokenResult =
        try {
            repository.acquireTokenWithBuilder(builder.withLoginHint(token))
        } catch (e: Exception) {
            Logger.tagged(AzureCsmPolicyUseCase::class.java.simpleName).d(e)
            AcquireTokenResult.Error
        }
}
