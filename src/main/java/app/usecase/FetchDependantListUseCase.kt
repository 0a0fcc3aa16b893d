/*
 * Wraps the repository's dependant-list fetch so the caller gets a StateFlow on both paths. A
 * thrown exception is logged at debug level and becomes a flow holding the failure result.
 */
package app.usecase

import dependants.DependantsRepository
import dependants.DependantsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class FetchDependantListUseCase(private val repository: DependantsRepository) {
    suspend fun fetchDependantList(): StateFlow<DependantsResult> {
        try {
            return repository.fetchDependantList()
        } catch (e: Exception) {
            Timber
                .tag(FetchDependantListUseCase::class.simpleName.toString())
                .d(e)

            // A new flow fixed at FailureReason, which nothing here ever updates.
            return MutableStateFlow(DependantsResult.FailureReason).asStateFlow()
        }
    }
}
