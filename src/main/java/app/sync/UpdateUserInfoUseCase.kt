/*
 * Submits new first and second names to the repository, passing nulls through as given. The
 * dashboard is refreshed only after SuccessUpdateUserInfoResult, other results pass through
 * unchanged, and thrown exceptions become ErrorUpdateUserInfoResult.INSTANCE.
 */
package app.sync

import domain.usecase.RefreshDashboardUseCase
import app.logging.Logger
import app.settings.SettingsRepository
import app.sync.model.UserInfoResult
import app.sync.model.UserInfoResult.ErrorUpdateUserInfoResult
import app.sync.model.UserInfoResult.SuccessUpdateUserInfoResult

class UpdateUserInfoUseCase(
    private val repository: SettingsRepository,
    private val refreshDashboardUseCase: RefreshDashboardUseCase
) {

    suspend fun execute(firstName: String?, secondName: String?): UserInfoResult {
        return try {
            val result = repository.updateUserInfo(firstName, secondName)
            when (result) {
                is SuccessUpdateUserInfoResult -> {
                    // The refresh runs inside the try, so if it throws, the successful update is
                    // reported as ErrorUpdateUserInfoResult.INSTANCE.
                    refreshDashboardUseCase()
                    result
                }

                else -> result
            }
        } catch (ex: Exception) {
            Logger.tagged(tag = UpdateUserInfoUseCase::class.simpleName.toString())
                .d(ex)
            ErrorUpdateUserInfoResult.INSTANCE
        }
    }

}
