/*
 * Performs the IDM logout through the repository and returns its Boolean outcome, or returns false
 * after logging any exception.
 */
package app.session2

import auth.AuthRepository
import app.logging.Logger

class IdmSessionValidUseCase(private val repository: AuthRepository) {
    suspend fun execute(): Boolean {
        try {
            val res = repository.logoutIdm()
            return res
        } catch (e: Exception) {
            Logger.tagged(IdmSessionValidUseCase::class.java.simpleName)
                .d(e)
            return false
        }
    }
}
