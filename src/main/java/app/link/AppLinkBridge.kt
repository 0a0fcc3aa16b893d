/*
 * Adapts a TokenState to the SettingsStore interface, so the store's enabled flag reads and writes
 * the pending flag. clear writes a null token, while setEnabled, isEnabled and getToken forward
 * directly.
 */
package app.link

import app.settings.SettingsStore
import app.state.TokenState

class AppLinkBridge(
    private val appLinkManager: TokenState
) : SettingsStore {

    override fun setEnabled(enabled: Boolean) {
        appLinkManager.setPending(enabled)
    }

    override fun isEnabled(): Boolean = appLinkManager.isPending()

    override fun getToken(): String? = appLinkManager.getToken()

    override fun clear() =
        appLinkManager.setToken(null)

    override fun setToken(uri: String) {
        appLinkManager.setToken(uri)
    }
}
