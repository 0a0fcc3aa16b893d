/*
 * Returns LocalSettingsRepository.isEnabled() directly, reading it on every call with no caching
 * or mapping.
 */
package onboarding

import app.settings.LocalSettingsRepository

/** True once the walkthrough has been shown on this device. */
class GetOnboardingTutorialStatusUseCase(private val repository: LocalSettingsRepository) {
    operator fun invoke(): Boolean = repository.isEnabled()
}
