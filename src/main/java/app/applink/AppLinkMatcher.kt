package app.applink

import android.net.Uri
import net.landevan.meltalix.ui.inbox.model.DeeplinkUiItem

class AppLinkMatcher {

    // True when the link's path matches a deeplink that is allowed before login
    fun isDeeplink(appLink: String): Boolean {
        val uriToCompare = Uri.parse(appLink)

        // Only the path is compared, so scheme, host and query are ignored; an entry matches only
        // if it is marked prelogin.
        val deeplink = DeeplinkUiItem.entries.firstOrNull {
            it.appLink.any { uri -> uri.path == uriToCompare.path && uri.isPrelogin }
        }

        return deeplink != null
    }
}
