/*
 * Fetches dashboard settings from the repository. Any thrown Exception is logged at debug level
 * and turned into EmptyDashboardSettingsResult, so callers get a result instead of an exception.
 */
package app.sync

import app.logging.Logger
import app.settings.SettingsRepository
import app.sync.model.DashboardSettingsResult
import app.sync.model.DashboardSettingsResult.EmptyDashboardSettingsResult

class GetDashboardSettingsUseCase(private val repository: SettingsRepository) {

    suspend fun execute(): DashboardSettingsResult {
        return try {
            repository.getDashboardSettings()
        } catch (ex: Exception) {
            Logger.tagged(tag = GetDashboardSettingsUseCase::class.simpleName.toString())
                .d(ex)
            EmptyDashboardSettingsResult
        }
    }

}
