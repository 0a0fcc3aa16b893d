package ui.tray

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.dorravo.dorraVoRoute
import app.animation.AnimationSpecs
import products.tray.empty.addBririLioRoute
import products.tray.navigation.productsTrayRoute

/**
 * Host composable that wires the tray back stack to the [NavHost].
 *
 * @param navController              Controller for the tray back stack.
 * @param onCloseClick               Closes the tray.
 * @param onNavigationUiItem         Handles a navigation item from the products tray.
 * @param onAccountItemClick         Handles an item click from the account tray.
 * @param changeToOtherDashboard     Switches to another dashboard from the products tray.
 */
@Composable
fun TrayNavHost(
    navController: NavHostController,
    onCloseClick: () -> Unit,
    onNavigationUiItem: (Any?) -> Unit,
    onAccountItemClick: (Any?) -> Unit,
    changeToOtherDashboard: (Any?) -> Unit,
) {
    // Observed as state so that any back-stack change recomposes the key below.
    val navBackStackEntry by navController.currentBackStackEntryAsState()

    // The host is keyed on the current route, so it is recreated when the route changes
    key(navBackStackEntry?.destination?.route) {
        // Remembered on the four callbacks so the graph builder keeps its identity until one of
        // them changes; a fresh lambda on every recomposition would hand NavHost a new builder
        // each time.
        val graphBuilder: (NavGraphBuilder) -> Unit = remember(
            onCloseClick, onNavigationUiItem, changeToOtherDashboard, onAccountItemClick,
        ) {
            { builder -> buildTrayNavGraph(
                    onCloseClick, onNavigationUiItem,
                    onAccountItemClick, changeToOtherDashboard, builder,
                )
            }
        }

        // The start destination is the empty tray, so a host recreated by the key shows nothing
        // until a route is navigated to.
        NavHost(
            navController = navController,
            startDestination = TrayDestination.Empty.route,
            enterTransition = { AnimationSpecs.fadeInSpec },
            exitTransition = { AnimationSpecs.fadeOutSpec },
            popEnterTransition = { AnimationSpecs.fadeInSpec },
            popExitTransition = { AnimationSpecs.fadeOutSpec },
            builder = graphBuilder,
        )
    }
}

/**
 * Adds all tray-scoped composable destinations to [builder].
 */
private fun buildTrayNavGraph(
    onCloseClick: () -> Unit,
    onNavigationUiItem: (Any?) -> Unit,
    onAccountItemClick: (Any?) -> Unit,
    changeToOtherDashboard: (Any?) -> Unit,
    builder: NavGraphBuilder,
) {
    // Only the products tray receives the navigation-item and dashboard-switch callbacks; the
    // account tray receives only its own item handler.
    builder.productsTrayRoute(
        onCloseClick = onCloseClick,
        onNavigationUiItem = onNavigationUiItem,
        changeToOtherDashboard = changeToOtherDashboard,
    )
    builder.dorraVoRoute(
        onCloseClick = onCloseClick,
        onDorraVoUiItemClick = onAccountItemClick,
    )
    // Registers the start route; the host names it as startDestination, so it has to be part of
    // this graph.
    builder.addBririLioRoute()
}
