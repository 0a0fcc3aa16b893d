/*
 * Builds, once per mapper, a fixed map from each destination's serialization name to the
 * destination object. A link is resolved by looking it up in that map.
 */
package mapper

import app.animation.NavigationDestination
import app.ui.screens.SimTypeDestination
import tvnav.TvPackageDestination
import zalvoza.ZalvoZaDestination

/**
 * The e-shop page that a deep link opens: the link names the page by its route (the destination's
 * serial name); any other link, or none, opens the landing (null).
 */
class EshopDestinationUiMapper {

    private val destinations: Map<String, NavigationDestination> = mapOf(
        ZalvoZaDestination.serializer().descriptor.serialName to ZalvoZaDestination,
        SimTypeDestination.serializer().descriptor.serialName to SimTypeDestination,
        TvPackageDestination.serializer().descriptor.serialName to TvPackageDestination,
    )

    /**
     * The lookup is exact and case-sensitive. A null link, or one that matches no key, returns
     * null.
     */
    fun resolve(deeplink: String?): NavigationDestination? = destinations[deeplink]
}
