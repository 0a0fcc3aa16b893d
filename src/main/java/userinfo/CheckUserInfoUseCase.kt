/*
 * Reports whether the settings repository holds valid user info for the current user id. An
 * exception from fetching the id or from the check is logged at debug level and yields false.
 */
package userinfo

import timber.log.Timber
import app.settings.SettingsRepository
import login.usecase.GetUserIdUseCase

class CheckUserInfoUseCase(
    private val repository: SettingsRepository,
    private val getUserInfoSubUseCase: GetUserIdUseCase
) {
    fun isUserInfoValid(): Boolean {
        return try {
            val userId = getUserInfoSubUseCase.getUserId()
            repository.isUserInfoValid(userId)
        } catch (e: Exception) {
            Timber.tag(CheckUserInfoUseCase::class.java.simpleName).d(e)
            false
        }
    }
}
