/*
 * Exposes the repository's clearSession result as a Boolean flow; any exception is logged at debug
 * level and becomes a flow emitting false.
 */
package usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.login.AuthRepository
import timber.log.Timber

class CheckFlagUseCase(private val repository: AuthRepository) {
    suspend fun execute(): Flow<Boolean?> {
        return try {
            repository.clearSession() as Flow<Boolean?>
        } catch (x: Exception) {
            Timber.tag(CheckFlagUseCase::class.toString()).d(x)
            flowOf(false)
        }
    }
}
