/*
 * Renews the repository session, logging any exception at debug level and swallowing it so it does
 * not reach callers.
 */
package usecase

import app.login.AuthRepository
import timber.log.Timber

class SyncRepositoryUseCase(private val repository: AuthRepository) {
    suspend fun execute() {
        try {
            repository.renewSession()
        } catch (ex: Exception) {
            Timber.tag(SyncRepositoryUseCase::class.toString()).d(ex)
        }
    }
}
