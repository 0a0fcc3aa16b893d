/*
 * Fetches the recurring top-up status from the repository and maps it. Any Exception from either
 * step becomes MelsaVikStatusResult.Error after a debug log.
 */
package recurring

import app.logging.Logger
import app.status.MelsaVikStatusResponseMapper
import domain.RecurringTopUpRepository
import settings.privacy.MelsaVikStatusResult

class GetRecurringTopUpStatusUseCase internal constructor(
    private val repository: RecurringTopUpRepository,
    private val melsaVikStatusResponseMapper: MelsaVikStatusResponseMapper,
) {
    suspend operator fun invoke(): MelsaVikStatusResult = try {
        melsaVikStatusResponseMapper.mapStatus(repository.getStatus())
    } catch (e: Exception) {
        // The log tag is the class's simple name.
        Logger.tagged(GetRecurringTopUpStatusUseCase::class.simpleName.toString()).d(e)
        MelsaVikStatusResult.Error
    }
}
