/*
 * Sends a date range to the repository to update a status. Only when that returns CompletedStatus
 * is the dashboard refreshed, and the same result is then returned.
 */
package app.sync

import domain.usecase.RefreshDashboardUseCase
import app.logging.Logger
import app.settings.SettingsRepository
import app.sync.model.StatusResult
import app.sync.model.StatusResult.CompletedStatus
import app.sync.model.StatusResult.PendingStatus

class UpdateStatusUseCase(
    private val repository: SettingsRepository,
    private val refreshDashboardUseCase: RefreshDashboardUseCase
) {

    suspend fun execute(dateRange: List<Any>): StatusResult {
        return try {
            val result = repository.updateStatus(dateRange)
            when (result) {
                is CompletedStatus -> {
                    refreshDashboardUseCase()
                    result
                }

                else -> result
            }
        } catch (ex: Exception) {
            // Also reached when refreshDashboardUseCase throws, so a completed update can still be
            // reported as PendingStatus.
            Logger.tagged(tag = UpdateStatusUseCase::class.simpleName.toString())
                .d(ex)
            PendingStatus
        }
    }

}
