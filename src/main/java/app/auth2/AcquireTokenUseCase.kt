package app.auth2

import auth.AuthRepository
import app.logging.Logger
import com.microsoft.identity.client.AcquireTokenParameters

/**
 * Use case for acquiring an access token through the repository.
 */
class AcquireTokenUseCase(
    private val repository: AuthRepository
) {
    /**
     * Any failure of the silent acquisition is only logged at debug level, so callers never see an
     * exception.
     */
    suspend fun acquireToken(
        builder: AcquireTokenParameters.Builder,
        scope: String,
    ) {
        try {
            repository.acquireTokenSilently(builder, scope)
        } catch (exception: Exception) {
            Logger.tagged(AcquireTokenUseCase::class.java.simpleName)
                .d(exception)
        }
    }
}
