package app.sync

import app.logging.Logger
import app.settings.SettingsRepository
import app.sync.model.UserInfoResult
import app.sync.model.UserInfoResult.ErrorUserInfoResult

internal class GetUserInfoUseCase(private val repository: SettingsRepository) {

    suspend fun execute(): UserInfoResult {
        // Any Exception is logged and mapped to ErrorUserInfoResult rather than propagated.
        return try {
            repository.getUserInfo()
        } catch (ex: Exception) {
            Logger.tagged(tag = GetUserInfoUseCase::class.simpleName.toString())
                .d(ex)
            ErrorUserInfoResult
        }
    }

}
