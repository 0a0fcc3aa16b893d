/*
 * Passes the three tokens, any of which may be null, to the repository for storage; any exception
 * is caught and logged at debug level under this class's simple name instead of being rethrown.
 */
package app.events4

import app.login.AuthRepository
import app.logging.Logger

class EventLogger(
    private val repository: AuthRepository,
) {
    fun sendSafely(accessToken: String? = null, refreshToken: String? = null, idToken: String? = null) {
        try {
            repository.storeTokens(
                accessToken,
                refreshToken,
                idToken,
            )
        }
        catch (e: Exception) {
            Logger.tagged(EventLogger::class.java.simpleName).d(e)
        }
    }
}
