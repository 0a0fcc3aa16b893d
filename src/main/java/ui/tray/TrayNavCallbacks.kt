package ui.tray

import androidx.navigation.NavHostController
import util.navigateTo

/**
 * Navigation callbacks for the tray, bound to the supplied [navController].
 *
 * @param navController Controller used for back-stack management and forward navigation.
 */
class TrayNavCallbacks(navController: NavHostController) {

    /**
     * Not exposed, so nothing outside this class can trigger the back-stack pop through it.
     */
    private val onClose: () -> Unit = { navController.popBackStack() }

    /**
     * Every tray item routes through navigateToTray, so the current route is always passed along
     * with the target.
     */
    val onItemClick: (TrayDestination) -> Unit = { destination ->
        navigateToTray(navController, destination.route)
    }
}

/**
 * Navigates to [route], passing along the route of the current destination.
 *
 * @param navController Controller for the active tray back stack.
 * @param route         Route the user is navigating to (e.g. [TrayDestination.Account.route]).
 */
private fun navigateToTray(navController: NavHostController, route: String) {
    // Null when nothing is on the back stack yet; the null is passed on unchanged.
    val currentRoute = navController.currentDestination?.route
    navController.navigateTo(route, currentRoute, true)
}
