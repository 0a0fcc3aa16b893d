/*
 * Returns the first deeplink entry, in declaration order, with an app link path equal to the URI's
 * path; other URI parts are ignored, and a null URI gives null.
 */
package inbox.deeplink

import android.net.Uri
import net.landevan.meltalix.ui.inbox.model.DeeplinkUiItem

class DeeplinkResolver {

    fun findDeeplinkItem(uri: Uri?): DeeplinkUiItem? {
        val appLink = uri ?: return null
        return DeeplinkUiItem.entries.firstOrNull { item ->
            item.appLink.any { deepLink ->
                deepLink.path == appLink.path
            }
        }
    }
}
