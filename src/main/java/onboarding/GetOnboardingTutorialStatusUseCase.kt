package onboarding

import settings.LocalSettingsDataSource

/** True once the walkthrough has been shown on this device. */
class GetOnboardingTutorialStatusUseCase(private val dataSource: LocalSettingsDataSource) {
    operator fun invoke(): Boolean = dataSource.isOnboardingTutorialShown()
}
