/*
 * Forwards email, phone number and sub to the repository for saving; any exception is logged at
 * debug level and swallowed, so callers never see it.
 */
package login.usecase

import app.logging.Logger
import auth.AuthRepository

class SaveLoginCredentialsUseCase(private val repository: AuthRepository) {

    fun saveCredentials(email: String?, phoneNumber: String?, sub: String?) {
        try {
            repository.saveCredentials(email, phoneNumber, sub)
        } catch (e: Exception) {
            Logger.tagged(SaveLoginCredentialsUseCase::class.java.simpleName).d(e)
        }
    }
}
