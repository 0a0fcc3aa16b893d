/*
 * Reads user info from the repository and returns ErrorUserInfoResult after a debug log when the
 * call throws any Exception; throwables that are not Exceptions still propagate.
 */
package app.sync

import app.logging.Logger
import app.settings.SettingsRepository
import app.sync.model.UserInfoResult2
import app.sync.model.UserInfoResult2.ErrorUserInfoResult

class GetUserInfoUseCase(private val repository: SettingsRepository) {

    suspend fun execute(): UserInfoResult2 {
        return try {
            repository.getUserInfo()
        } catch (ex: Exception) {
            Logger.tagged(tag = GetUserInfoUseCase::class.simpleName.toString())
                .d(ex)
            ErrorUserInfoResult
        }
    }

}
