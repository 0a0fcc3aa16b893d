package app.auth2

import auth.AuthRepository
import app.logging.Logger
import com.microsoft.identity.client.AcquireTokenParameters
import result.AcquireTokenResult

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

    /**
     * The same silent acquisition (the cookie (CSM) policy page opened with a one-time code), with
     * its result; a failure is logged and answered with Error.
     */
    suspend fun execute(builder: AcquireTokenParameters.Builder, token: String): AcquireTokenResult =
        try {
            repository.acquireTokenSilently(builder, token)
        } catch (exception: Exception) {
            Logger.tagged(AcquireTokenUseCase::class.java.simpleName)
                .d(exception)
            AcquireTokenResult.Error
        }
}
