package tray

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ui.tray.TrayDestination

/**
 * The dashboard sheet's tray host under the name DashboardFragment calls, with the callbacks of
 * ui.tray.TrayNavHost. The tray's screens (products and account trays) are not in the build yet
 * (see README), so the host holds the tray's empty start destination alone.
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
        composable(TrayDestination.Empty.route) {}
    }
}

/** Opens a tray destination in the tray host that [navController] drives. */
class ProductTrayNavigationState(navController: NavHostController) {
    val value: (TrayDestination) -> Unit = { destination -> navController.navigate(destination.route) }
}
