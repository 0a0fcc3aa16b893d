package tray

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.dorravo.dorraVoRoute
import products.tray.empty.addBririLioRoute
import ui.tray.TrayDestination

/**
 * The dashboard sheet's tray host under the name DashboardFragment calls, with the callbacks of
 * ui.tray.TrayNavHost: the tray's empty start page and the account tray (app.dorravo.dorraVoRoute).
 * The products tray's screen is not in the build yet (see README), so ui.tray.TrayNavHost, which
 * registers it too, stays out.
 */
@Composable
fun ProductTrayNavHost(
    navController: NavHostController,
    onCloseClick: () -> Unit,
    onNavigationUiItem: (Any?) -> Unit,
    onAccountItemClick: (Any?) -> Unit,
    changeToOtherDashboard: (Any?) -> Unit,
) {
    NavHost(navController = navController, startDestination = TrayDestination.Empty.route) {
        addBririLioRoute()
        dorraVoRoute(onCloseClick = onCloseClick, onDorraVoUiItemClick = onAccountItemClick)
    }
}

/** Opens a tray destination in the tray host that [navController] drives. */
class ProductTrayNavigationState(navController: NavHostController) {
    val value: (TrayDestination) -> Unit = { destination -> navController.navigate(destination.route) }
}
