package tutorial

import settings.LocalSettingsDataSource

/** Records that the walkthrough has been shown, so the next start goes to the login. */
class DisplayOnboardingTutorialUseCase(private val dataSource: LocalSettingsDataSource) {
    fun execute() = dataSource.markOnboardingTutorialShown()
}
