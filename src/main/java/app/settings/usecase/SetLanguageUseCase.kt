/*
 * Saves the language first and then refreshes all data, so the refresh runs only after the new
 * language is stored.
 */
package app.settings.usecase

import app.settings.LocalSettingsRepository
import app.data.Refresher

class SetLanguageUseCase(
    private val repository: LocalSettingsRepository,
    private val updateCvmLanguageUseCase: Refresher
) {
    suspend fun execute(language: String) {
        repository.setLanguage(language)
        updateCvmLanguageUseCase.refreshAll()
    }
}
