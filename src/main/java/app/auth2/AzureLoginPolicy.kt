/*
 * Requests a token through the repository's policy path with the builder, email and
 * biometric-registration flag, and returns Error after logging when that call throws.
 */
package app.auth2

import app.logging.Logger
import com.microsoft.identity.client.AcquireTokenParameters
import result.AcquireTokenResult
import auth.AuthRepository

class AzureLoginPolicy(private val repository: AuthRepository) {
    suspend fun loginWithPolicy(
        params: AcquireTokenParameters.Builder?,
        email: String?,
        biometricRegistered: Boolean?
    ): AcquireTokenResult {
        return try {
            // Logs the inputs at verbose level before the request; a null email or flag is printed
            // as the text null.
            Logger.tagged(AzureLoginPolicy::class.java.simpleName)
                .v(
                    "Azure Login Policy - email= " + email +
                        " , biometricRegistered = " + biometricRegistered
                )
            repository.acquireTokenWithPolicy(params, email, biometricRegistered)
        } catch (e: Exception) {
            Logger.tagged(AzureLoginPolicy::class.java.simpleName).d(e)
            AcquireTokenResult.Error
        }
    }
}
