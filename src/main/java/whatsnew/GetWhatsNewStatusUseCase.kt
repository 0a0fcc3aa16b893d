package whatsnew

import settings.LocalSettingsDataSource

class GetWhatsNewStatusUseCase(private val dataSource: LocalSettingsDataSource) {
    fun isWhatsNewSeen(): Boolean = dataSource.isWhatsNewShown()

    /** True while the what's-new screen is still to be shown. */
    fun execute(): Boolean = !isWhatsNewSeen()
}
