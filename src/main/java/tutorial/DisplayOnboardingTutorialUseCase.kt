/*
 * A single-call use case over LocalSettingsRepository.
 */
package tutorial

import app.settings.LocalSettingsRepository

/** Records that the walkthrough has been shown, so the next start goes to the login. */
class DisplayOnboardingTutorialUseCase(private val repository: LocalSettingsRepository) {
    /**
     * Delegates to the repository's reset and returns its result.
     */
    fun execute() = repository.reset()
}
