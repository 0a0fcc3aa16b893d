package userinfo

import timber.log.Timber
import app.settings.SettingsRepository
import login.usecase.GetUserIdUseCase

internal class SaveUserInfoUseCase(
    private val repository: SettingsRepository,
    private val getUserInfoSubUseCase: GetUserIdUseCase
) {
    fun save() {
        try {
            // A failure looking up the id or saving is logged and swallowed, so callers never see
            // it.
            val userId = getUserInfoSubUseCase.getUserId()
            repository.saveUserInfo(userId)
        } catch (e: Exception) {
            Timber.tag(SaveUserInfoUseCase::class.java.simpleName).d(e)
        }
    }
}
