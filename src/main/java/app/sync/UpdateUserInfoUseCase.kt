package app.sync

import app.dashboard.RefreshDashboardUseCase
import app.logging.Logger
import app.settings.SettingsRepository
import app.sync.model.UpdateUserInfoResult
import app.sync.model.UpdateUserInfoResult.ErrorUpdateUserInfoResult
import app.sync.model.UpdateUserInfoResult.SuccessUpdateUserInfoResult

internal class UpdateUserInfoUseCase(
    private val repository: SettingsRepository,
    private val refreshDashboardUseCase: RefreshDashboardUseCase
) {

    suspend fun execute(firstName: String, lastName: String): UpdateUserInfoResult {
        return try {
            val result = repository.updateUserInfo(firstName, lastName)
            when (result) {
                is SuccessUpdateUserInfoResult -> {
                    // The dashboard is refreshed only on success, so it reflects the new name.
                    refreshDashboardUseCase.execute()
                    result
                }

                else -> result
            }
        } catch (ex: Exception) {
            Logger.tagged(tag = UpdateUserInfoUseCase::class.simpleName.toString())
                .d(ex)
            ErrorUpdateUserInfoResult
        }
    }

}
