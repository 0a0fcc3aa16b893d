/*
 * Loads salutation info from the repository in a suspend call. Any Exception it throws is logged
 * and turned into SalutationResult.Empty, so callers get a result instead of the exception.
 */
package domain.usecase

import app.logging.Logger
import app.model.SalutationResult
import repository.PhoneNumberRepository

class GetSalutationInfoUseCase(private val repository: PhoneNumberRepository) {
    suspend operator fun invoke(): SalutationResult =
        try {
            repository.getSalutationInfo()
        } catch (e: Exception) {
            Logger.tagged(GetSalutationInfoUseCase::class.simpleName.toString())
                .d(e)
            SalutationResult.Empty
        }

}
