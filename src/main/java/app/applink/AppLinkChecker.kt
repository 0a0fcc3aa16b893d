/*
 * Treats the settings store's enabled flag as whether an app link is pending.
 */
package app.applink

import app.settings.SettingsStore

class AppLinkChecker(private val appLinkRepository: SettingsStore) {

    fun hasPendingAppLink(): Boolean {
        val hasAppLink = appLinkRepository.isEnabled()
        return hasAppLink
    }
}
