/*
 * Adds the confirmation route by forwarding every argument unchanged to addConfirmationRoute;
 * build returns whatever that extension returns.
 */
package offeringback

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import moneytransfer.navigation.addConfirmationRoute
import util.model.TextBuilder

/** Registers the step after the amounts, back from which they show again: the confirmation. */
object OfferingBackComposableBuilder {
    /**
     * The parameter order differs from OfferingComposableBuilder.build: here the title comes
     * before navGraphEntry.
     */
    fun build(
        navGraphBuilder: NavGraphBuilder,
        title: TextBuilder,
        navGraphEntry: () -> NavBackStackEntry,
        onNavigate: (NavigationDestination) -> Unit,
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit,
    ) = navGraphBuilder.addConfirmationRoute(title, navGraphEntry, onNavigate, onBackClick, onCloseClick)
}
