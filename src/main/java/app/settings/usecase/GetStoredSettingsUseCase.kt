/*
 * Reads the per-user banner item straight from the local settings repository, unchanged.
 */
package app.settings.usecase

import app.settings.LocalSettingsRepository
import banner2.LocalBannerItemPerUser

class GetStoredSettingsUseCase (private val repository: LocalSettingsRepository){

    fun execute(): LocalBannerItemPerUser {
        return repository.getLocalBannerItemPerUser()
    }
}
