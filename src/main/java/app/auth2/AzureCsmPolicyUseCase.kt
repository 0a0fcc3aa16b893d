package app.auth2

import app.logging.Logger
import auth.AuthRepository
import com.microsoft.identity.client.AcquireTokenParameters
import result.AcquireTokenResult

/**
 * Renews the Azure B2C web session through the cookie (CSM) policy page, opened with the one-time
 * code of a biometrics OTP, as AcquireTokenUseCase does, returning the result. Never throws.
 */
class AzureCsmPolicyUseCase(private val repository: AuthRepository) {
    suspend fun execute(builder: AcquireTokenParameters.Builder, token: String): AcquireTokenResult =
        try {
            repository.acquireTokenSilently(builder, token)
        } catch (e: Exception) {
            Logger.tagged(AzureCsmPolicyUseCase::class.java.simpleName).d(e)
            AcquireTokenResult.Error
        }
}
