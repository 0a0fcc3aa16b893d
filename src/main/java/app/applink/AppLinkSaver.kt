/*
 * Stores the given app link URI string as the settings token.
 */
package app.applink

import app.settings.SettingsStore

class AppLinkSaver(private val appLinkRepository: SettingsStore) {

    fun saveAppLink(uri: String) {
        appLinkRepository.setToken(uri)
    }
}
