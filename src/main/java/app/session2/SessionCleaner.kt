/*
 * Clears the auth repository; any exception is logged and swallowed, so callers never see a
 * failure.
 */
package app.session2

import app.logging.Logger
import auth.AuthRepository

class SessionCleaner(private val repository: AuthRepository) {
    suspend fun clearSession() {
        try {
            repository.clear()
        } catch (e: Exception) {
            Logger.tagged(SessionCleaner::class.java.simpleName).d(e)
        }
    }
}
