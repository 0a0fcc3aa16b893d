/*
 * Passes an optional parameter builder and email to the repository's email-based token request,
 * and turns any thrown exception into the Error result after logging it.
 */
package app.auth2

import app.logging.Logger
import com.microsoft.identity.client.AcquireTokenParameters
import result.AcquireTokenResult
import auth.AuthRepository

class AzureEmailLogin(private val repository: AuthRepository) {
    suspend fun loginWithEmail(
        params: AcquireTokenParameters.Builder?,
        email: String?
    ): AcquireTokenResult {
        return try {
            repository.acquireTokenWithEmail(params, email)
        } catch (e: Exception) {
            Logger.tagged(AzureEmailLogin::class.java.simpleName).d(e)
            AcquireTokenResult.Error
        }
    }
}
