package app.settings.usecase

import auth.AuthRepository
import banner2.LocalBannerItemPerUser

/**
 * Reads the locally stored per-user banner settings from the repository.
 */
class GetStoredSettingsUseCase (private val repository: AuthRepository){

    fun execute(): LocalBannerItemPerUser {
        return repository.getLocalBannerItemPerUser()
    }
}
