/*
 * Exposes the repository's unregisterDevice result as a nullable String flow; if it throws, the
 * exception is logged at debug level and a single-null flow is returned.
 */
package usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.login.AuthRepository
import timber.log.Timber

class FetchItemsUseCase(private val repository: AuthRepository) {
    suspend fun execute(): Flow<String?> {
        return try {
            repository.unregisterDevice() as Flow<String?>
        } catch (exc: Exception) {
            Timber.tag(FetchItemsUseCase::class.toString())
                .d(exc)
            flowOf(null)
        }
    }
}
