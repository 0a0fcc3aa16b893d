/*
 * Turns an incoming URI into a navigation request by matching the URI's last path segment against
 * the deeplink entries. It then merges the URI's query parameters with that entry's preset
 * arguments.
 */
package app.deeplink

import android.net.Uri
import androidx.core.os.bundleOf
import app.fetch.queryParametersToBundle
import ui.composable.model.NavigationRequest
import net.landevan.meltalix.ui.inbox.model.DeeplinkUiItem

class DeeplinkResolver {

    fun resolveDeeplink(uri: Uri?): NavigationRequest? {
        if (uri == null) return null

        // The first entry whose deeplink equals the last path segment wins. Entries with a null
        // deeplink never match, and no match returns null.
        return DeeplinkUiItem.entries
            .firstOrNull { it.deeplink != null && it.deeplink == uri.lastPathSegment }
            ?.let { deeplinkItem ->
                val queryParams = uri.queryParametersToBundle()
                val initialBundle = deeplinkItem.bundle

                val bundle = bundleOf().apply {
                    queryParams?.let(::putAll)
                    // Preset values go in after the query parameters, so on a shared key the
                    // entry's value replaces the one from the URI.
                    initialBundle?.let(::putAll)
                }

                NavigationRequest(
                    destinationId = deeplinkItem.destinationRes,
                    destinationNavGraphRes = deeplinkItem.destinationNavGraphRes.copyOf(),
                    args = bundle,
                    navOptions = deeplinkItem.navOptions,
                )
            }
    }
}
