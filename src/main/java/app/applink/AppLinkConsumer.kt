/*
 * Reads the stored token as the app link, then clears the store before returning it.
 */
package app.applink

import app.settings.SettingsStore

class AppLinkConsumer(private val appLinkRepository: SettingsStore) {

    fun consumeAppLink(): String? {
        val appLink = appLinkRepository.getToken()
        appLinkRepository.clear()
        return appLink
    }
}
