/*
 * Forwards a token request built from an optional parameter builder to the repository, and logs
 * any thrown exception and maps it to the Error result.
 */
package app.auth2

import app.logging.Logger
import com.microsoft.identity.client.AcquireTokenParameters
import result.AcquireTokenResult
import auth.AuthRepository

class AzureBuilderLogin(private val repository: AuthRepository) {
    suspend fun loginWithBuilder(params: AcquireTokenParameters.Builder?): AcquireTokenResult {
        return try {
            repository.acquireTokenWithBuilder(params)
        } catch (e: Exception) {
            Logger.tagged(AzureBuilderLogin::class.java.simpleName).d(e)
            AcquireTokenResult.Error
        }
    }
}
