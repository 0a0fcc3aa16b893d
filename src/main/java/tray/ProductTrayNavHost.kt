/*
 * Forwards the dashboard's tray host to TrayNavHost with every callback unchanged, and wraps a
 * tray controller in an item-click handler.
 */
package tray

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import ui.tray.TrayDestination
import ui.tray.TrayNavCallbacks
import ui.tray.TrayNavHost

/**
 * The dashboard sheet's tray host under the name DashboardFragment calls: ui.tray.TrayNavHost (the
 * tray's empty start page, the products tray and the account tray).
 */
@Composable
fun ProductTrayNavHost(
    navController: NavHostController,
    onCloseClick: () -> Unit,
    onNavigationUiItem: (Any?) -> Unit,
    onAccountItemClick: (Any?) -> Unit,
    changeToOtherDashboard: (Any?) -> Unit,
) = TrayNavHost(navController, onCloseClick, onNavigationUiItem, onAccountItemClick, changeToOtherDashboard)

/** Opens a tray destination in the tray host that [navController] drives: ui.tray.TrayNavCallbacks' item click. */
class ProductTrayNavigationState(navController: NavHostController) {
    // Built once, when the state is created. The TrayNavCallbacks instance exists only to supply
    // its onItemClick, which was created with this navController.
    val value: (TrayDestination) -> Unit = TrayNavCallbacks(navController).onItemClick
}
