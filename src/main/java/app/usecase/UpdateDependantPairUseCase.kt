/*
 * Pairs a primary id with a dependant id through the repository and returns the repository's
 * transfer result. If the call throws, the exception is logged at debug level and an error result
 * is returned.
 */
package app.usecase

import dependants.DependantsRepository
import timber.log.Timber
import app.topup32.TransferBalanceResult

class UpdateDependantPairUseCase(private val dependantsRepository: DependantsRepository) {
    suspend fun updateDependantPair(
        primaryId: String,
        terminalId: String,
    ): TransferBalanceResult {
        try {
            // The terminalId parameter is passed as the repository's dependantId.
            return dependantsRepository.updateDependantPair(
                primaryId = primaryId,
                dependantId = terminalId,
            )
        } catch (e: Exception) {
            Timber
                .tag(UpdateDependantPairUseCase::class.simpleName.toString())
                .d(e)
            return TransferBalanceResult.ErrorDependantResult
        }
    }
}
