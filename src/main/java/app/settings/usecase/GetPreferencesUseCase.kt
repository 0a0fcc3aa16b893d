package app.settings.usecase

import app.settings.LocalSettingsRepository
import permission.Selection

class GetPreferencesUseCase (private val repository: LocalSettingsRepository){

    /**
     * Returns the user permissions offered with full or limited access.
     */
    fun execute(hasFullAccess: Boolean): List<Selection> {
        return repository.getNotificationSettings(hasFullAccess)
    }
}
