/*
 * Passes the enabled flag to the repository. Any thrown Exception is logged and swallowed, so
 * callers see no failure.
 */
package app.sync

import app.logging.Logger
import app.settings.SettingsRepository

class SettingsLogTag(private val repository: SettingsRepository) {

    suspend fun execute(isEnabled: Boolean) {
        try {
            repository.setEnabled(isEnabled)
        } catch (ex: Exception) {
            Logger.tagged(tag = SettingsLogTag::class.simpleName.toString())
                .d(ex)
        }
    }

}
