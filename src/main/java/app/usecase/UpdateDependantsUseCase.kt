/*
 * Sends a first and last name to the repository's dependants update and returns its result. Any
 * thrown exception is logged at debug level and turned into an error result.
 */
package app.usecase

import dependants.DependantsRepository
import timber.log.Timber
import app.topup32.TransferBalanceResult

class UpdateDependantsUseCase(private val dependantsRepository: DependantsRepository) {
    suspend fun updateDependants(
        firstName: String,
        lastName: String,
    ): TransferBalanceResult {
        try {
            return dependantsRepository.updateDependants(
                firstName = firstName,
                lastName = lastName,
            )
        } catch (e: Exception) {
            Timber
                .tag(UpdateDependantsUseCase::class.simpleName.toString())
                .d(e)
            return TransferBalanceResult.ErrorDependantResult
        }
    }
}
