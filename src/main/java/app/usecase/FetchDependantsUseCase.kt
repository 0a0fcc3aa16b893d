/*
 * Triggers the repository's dependants fetch. Any exception is logged at debug level and
 * swallowed, so the caller gets no failure signal.
 */
package app.usecase

import dependants.DependantsRepository
import timber.log.Timber

class FetchDependantsUseCase(private val repository: DependantsRepository) {
    suspend fun fetchDependants() {
        try {
            return repository.fetchDependants()
        } catch (e: Exception) {
            Timber
                .tag(FetchDependantsUseCase::class.simpleName.toString())
                .d(e)
        }
    }
}
