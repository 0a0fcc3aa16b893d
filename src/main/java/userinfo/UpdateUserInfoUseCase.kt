/*
 * Fetches the current user id and has the settings repository update user info for it. Exceptions
 * in either step are logged at debug level, not rethrown.
 */
package userinfo

import timber.log.Timber
import app.settings.SettingsRepository
import login.usecase.GetUserIdUseCase

class UpdateUserInfoUseCase(
    private val repository: SettingsRepository,
    private val getUserInfoSubUseCase: GetUserIdUseCase
) {
    fun update() {
        try {
            val userId = getUserInfoSubUseCase.getUserId()
            repository.updateUserInfo(userId)
        } catch (e: Exception) {
            Timber.tag(UpdateUserInfoUseCase::class.java.simpleName).d(e)
        }
    }
}
