/*
 * Fetches one dependant by id and ignores the repository's return value. Normal completion maps to
 * a success result. Any thrown exception is logged at debug level and maps to an error result.
 */
package app.usecase

import dependants.DependantsRepository
import timber.log.Timber
import app.topup32.TransferBalanceResult

class FetchDependantUseCase(private val dependantsRepository: DependantsRepository) {
    suspend fun fetchDependant(id: String): TransferBalanceResult {
        try {
            dependantsRepository.fetchDependant(id = id)
            return TransferBalanceResult.SuccessDependantResult
        } catch (e: Exception) {
            Timber
                .tag(FetchDependantUseCase::class.simpleName.toString())
                .d(e)
            return TransferBalanceResult.ErrorDependantResult
        }
    }
}
