package app.product

import app.settings.LocalSettingsRepository

class IsLoggedInUseCase(private val repository: LocalSettingsRepository) {
    fun isLoggedIn(): Boolean {
        // The answer comes entirely from LocalSettingsRepository.
        return repository.isLoggedIn()
    }
}
