/*
 * Forwards a dependants refresh to the repository without catching exceptions.
 */
package app.usecase

import dependants.DependantsRepository

class RefreshDependantsUseCase(private val dependantsRepository: DependantsRepository) {
    suspend fun refreshDependants() {
        return dependantsRepository.refreshDependants()
    }
}
