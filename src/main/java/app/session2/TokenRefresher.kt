/*
 * Fetches an access token without user interaction and logs in with it through the auth
 * repository, passing silent as the refreshSession flag.
 */
package app.session2

import app.auth.model.CredentialsLoginResult
import app.auth2.AccessTokenFetcher
import app.logging.Logger
import auth.AuthRepository

class TokenRefresher(
    private val repository: AuthRepository,
    private val getAzureIdmTokenSilentUseCase: AccessTokenFetcher,
) {
    suspend fun refreshToken(silent: Boolean): CredentialsLoginResult =
        try {
            val accessToken = getAzureIdmTokenSilentUseCase.fetchAccessToken()
            // A null token skips login and returns the error result, so it cannot be told apart
            // from a thrown exception.
            accessToken?.let { token ->
                repository.loginWithAccessToken(accessToken = token, refreshSession = silent)
            } ?: CredentialsLoginResult.CredentialsLoginErrorResult
        } catch (e: Exception) {
            Logger.tagged(TokenRefresher::class.java.simpleName).d(e)
            CredentialsLoginResult.CredentialsLoginErrorResult
        }
}
