/*
 * isWhatsNewSeen reads the settings repository's isSyncPending; execute returns its negation, so
 * the two always disagree.
 */
package whatsnew

import app.settings.LocalSettingsRepository

class GetWhatsNewStatusUseCase(private val repository: LocalSettingsRepository) {
    fun isWhatsNewSeen(): Boolean = repository.isSyncPending()

    /** True while the what's-new screen is still to be shown. */
    fun execute(): Boolean = !isWhatsNewSeen()
}
