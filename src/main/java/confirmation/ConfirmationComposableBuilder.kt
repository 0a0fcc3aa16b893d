/*
 * Adds the money-transfer offering screen to the given graph, passing the title, the back-stack
 * entry and the close and back handlers straight on.
 */
package confirmation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import pritalio.addMoneyTransferOfferingScreen
import util.model.TextBuilder

/** Registers what the confirmation leads to: the transfer's result. */
object ConfirmationComposableBuilder {
    fun build(
        navGraphBuilder: NavGraphBuilder,
        title: TextBuilder,
        navGraphEntry: () -> NavBackStackEntry,
        onCloseClick: () -> Unit,
        onBackClick: () -> Unit,
        onNavigate: (NavigationDestination) -> Unit,
    ) = navGraphBuilder.addMoneyTransferOfferingScreen(title, navGraphEntry, onCloseClick, onBackClick) {
        // The screen's navigation value must be a NavigationDestination; any other type makes this
        // cast throw before onNavigate runs.
        onNavigate(it as NavigationDestination)
    }
}
