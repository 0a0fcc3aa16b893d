package usecase

import settings.LocalSettingsDataSource

/** Records that the what's-new screen has been seen. */
class DisplayWhatsNewUseCase(private val dataSource: LocalSettingsDataSource) {
    fun execute() = dataSource.markWhatsNewSeen()
}
