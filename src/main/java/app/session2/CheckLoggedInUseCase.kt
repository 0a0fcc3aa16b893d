/*
 * Asks the repository whether a user is logged in, treating any exception as not logged in after
 * logging it.
 */
package app.session2

import auth.AuthRepository
import app.logging.Logger

class CheckLoggedInUseCase(private val repository: AuthRepository) {
    fun isLoggedIn(): Boolean {
        return try {
            return repository.isLoggedIn()
        } catch (e: Exception) {
            Logger.tagged(CheckLoggedInUseCase::class.java.simpleName)
                .d(e)
            return false
        }
    }
}
