package app.settings.usecase

import auth.AuthRepository

class GetPreferencesUseCase (private val repository: AuthRepository){

    /**
     * Returns notification settings for the postpaid or prepaid account type.
     */
    fun execute(isPostpaid: Boolean): List<NotificationSettings> {
        return repository.getNotificationSettings(isPostpaid)
    }
}
