/*
 * Writes the given value to the settings store's enabled flag.
 */
package app.applink

import app.settings.SettingsStore

class AppLinkFlagUpdater(private val appLinkRepository: SettingsStore) {

    fun updateAppLinkFlag(enabled: Boolean) {
        appLinkRepository.setEnabled(enabled)
    }
}
