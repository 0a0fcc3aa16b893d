/*
 * Fetches the repository's access token only after the full-access check passes, and otherwise
 * returns null.
 */
package app.auth2

import usecase.HasFullAccessUseCase
import app.logging.Logger
import auth.AuthRepository

class AccessTokenFetcher(
    private val repository: AuthRepository,
    private val hasFullAccessUseCase: HasFullAccessUseCase
) {
    suspend fun fetchAccessToken(): String? {
        return try {
            val hasAccess = hasFullAccessUseCase()
            if (!hasAccess) null else repository.getAccessToken()
        } catch (e: Exception) {
            // Any exception from either call is logged and swallowed, so the caller just sees
            // null.
            Logger.tagged(AccessTokenFetcher::class.java.simpleName).d(e)
            null
        }
    }
}
