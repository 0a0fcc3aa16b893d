/*
 * Runs the repository logout, then logs and swallows any Exception, so the caller gets no result
 * or failure signal.
 */
package app.session2

import auth.AuthRepository
import app.logging.Logger

class ClearCacheUseCase(private val repository: AuthRepository) {
    suspend fun execute() {
        try {
            repository.logout()
        } catch (e: Exception) {
            Logger.tagged(ClearCacheUseCase::class.java.simpleName)
                .d(e)
        }
    }
}
