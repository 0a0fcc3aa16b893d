/*
 * Classifies the first list emitted by the repository's auth state as empty, single or multiple,
 * and treats any failure as empty.
 */
package usecase

import kotlinx.coroutines.flow.first
import app.login.AuthRepository
import singleitem.SingleItemResult
import timber.log.Timber

class ResolveSingleItemUseCase(private val repository: AuthRepository) {
    suspend fun execute(): SingleItemResult {
        return try {
            val valueList = repository.getAuthState().first()
            val count = valueList?.size ?: 0
            val lead = valueList?.firstOrNull()
            // A null list counts as zero. One element gives Single only if it is non-null, so
            // [null] is Empty, while [a, b] is Multiple.
            when {
                count == 1 && lead != null -> SingleItemResult.Single(lead)
                count > 1 -> SingleItemResult.Multiple
                else -> SingleItemResult.Empty
            }
        } catch (trace: Exception) {
            Timber.tag(ResolveSingleItemUseCase::class.toString()).d(trace)
            SingleItemResult.Empty
        }
    }
}
