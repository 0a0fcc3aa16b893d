package app.usecase

import dependants.DependantsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import transfer.TransferSectionListState

class FetchDependantListUseCase(private val repository: DependantsRepository) {
    suspend fun fetchDependantList(): StateFlow<TransferSectionListState> {
        try {
            // On failure a fresh flow fixed at FailureReason is returned, which never emits again
            // or recovers.
            return repository.fetchDependantList()
        } catch (e: Exception) {
            Timber
                .tag(FetchDependantListUseCase::class.simpleName.toString())
                .d(e)

            return MutableStateFlow(TransferSectionListState.FailureReason).asStateFlow()
        }
    }
}
