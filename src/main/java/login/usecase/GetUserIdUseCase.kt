/*
 * Returns the sub of the repository's login info, or null after logging any exception thrown while
 * reading it.
 */
package login.usecase

import app.logging.Logger
import auth.AuthRepository

class GetUserIdUseCase(private val repository: AuthRepository) {

    fun getUserId(): String? =
        try {
            repository.getLoginInfo().sub
        } catch (e: Exception) {
            Logger.tagged(GetUserIdUseCase::class.java.simpleName).d(e)
            null
        }
}
