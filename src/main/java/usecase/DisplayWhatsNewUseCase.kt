/*
 * execute only calls the local settings repository's refresh and returns its result.
 */
package usecase

import app.settings.LocalSettingsRepository

/** Records that the what's-new screen has been seen. */
class DisplayWhatsNewUseCase(private val repository: LocalSettingsRepository) {
    fun execute() = repository.refresh()
}
