/*
 * Builds a navigation request from a matched deeplink entry, taking destination, graph and options
 * from the entry and the arguments from the URI plus the entry.
 */
package inbox.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.fetch.queryParametersToBundle
import net.landevan.meltalix.ui.inbox.model.DeeplinkUiItem
import ui.composable.model.NavigationRequest

class DeeplinkNavigationMapper {

    fun buildNavigation(
        uri: Uri?,
        deeplinkUiItem: DeeplinkUiItem,
    ): NavigationRequest {
        val queryBundle: Bundle? = uri?.queryParametersToBundle()
        val predefinedBundle = deeplinkUiItem.bundle
        // Predefined values go in after query values, so they win on a shared key: ?tab=1 with
        // predefined tab=2 gives tab=2. A null uri adds no query values.
        val mergedBundle = bundleOf().apply {
            queryBundle?.let(::putAll)
            predefinedBundle?.let(::putAll)
        }

        return NavigationRequest(
            destinationId = deeplinkUiItem.destinationRes,
            destinationNavGraphRes = deeplinkUiItem.destinationNavGraphRes,
            args = mergedBundle,
            navOptions = deeplinkUiItem.navOptions,
        )
    }
}
