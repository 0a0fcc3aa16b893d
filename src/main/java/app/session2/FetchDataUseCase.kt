/*
 * Fetches data for a msisdn through the repository and returns its login result. Any exception is
 * logged and turned into the fixed error result.
 */
package app.session2

import auth.AuthRepository
import app.auth.model.CredentialsLoginResult
import app.logging.Logger

class FetchDataUseCase(private val repository: AuthRepository) {
    suspend fun fetch(msisdn: String?, isSwitch: Boolean = true): CredentialsLoginResult {
        try {
            return repository.fetchData(msisdn, isSwitch)
        } catch (e: Exception) {
            Logger.tagged(FetchDataUseCase::class.java.simpleName)
                .d(e)
            return CredentialsLoginResult.CredentialsLoginErrorResult
        }
    }
}
