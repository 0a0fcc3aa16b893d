package domain.usecase

import app.logging.Logger
import app.model.SalutationResult
import repository.PhoneNumberRepository

class GetSalutationInfoUseCase(private val repository: PhoneNumberRepository) {
    suspend operator fun invoke(): SalutationResult =
        try {
            repository.getSalutation()
        } catch (e: Exception) {
            Logger.log.withTag(GetSalutationInfoUseCase::class.simpleName.toString())
                .logException(e)
            // Repository failures are logged and turned into Empty rather than thrown to the
            // caller.
            SalutationResult.Empty
        }

}
