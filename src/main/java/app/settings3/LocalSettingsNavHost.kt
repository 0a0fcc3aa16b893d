/*
 * Hosts the local settings section on its own navigation controller. It registers the landing,
 * dashboard, user, products, language and sign-in method screens and slides them horizontally on
 * every transition. Screens move within the section through the local controller and hand other
 * routes to the parent callbacks. Each screen except the landing screen also gets a back action
 * that calls popOrInvoke on the local controller with onCloseClick.
 */
package app.settings3

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.dashboardsettings.dashboardSettingsScreen
import app.fetch.popOrInvoke as navigateOrElse
import app.fetch.safeNavigate
import localsettings.landing.localSettingsLandingScreen
import Fo.languageSettingsScreen
import app.animation.NavigationDestination
import settings.products.navigation.productsSettingsScreen
import signinmethods.addSignInMethodsScreen
import app.settings.navigation.userSettingsScreen

/**
 * The landing and sign-in screens navigate locally through safeNavigate. All screens receive
 * onParentNavigate to reach destinations outside this host.
 */
@Composable
fun LocalSettingsNavHost(
    startDestination: State<Any>,
    findNavController: () -> NavController,
    onParentNavigate: (Any) -> Unit,
    onCloseClick: () -> Unit,
    checkBackStackNavigate: (Any) -> Unit
) {
    // This controller is created and remembered here, separate from the one findNavController
    // returns. Only routes inside this host go through it.
    val navController = rememberNavController()

    // Keyed on all five callbacks and the local controller, so the graph builder is rebuilt only
    // when one of them changes. Recompositions with the same inputs reuse the same builder.
    val buildUserSettingsGraph = remember(onParentNavigate, navController, onCloseClick, findNavController, checkBackStackNavigate) {
        { scope: NavGraphBuilder ->
            scope.localSettingsLandingScreen(
                onParentNavigate,
                { route -> navController.safeNavigate(route) },
                onCloseClick
            )

            scope.dashboardSettingsScreen(
                findNavController,
                checkBackStackNavigate,
                onParentNavigate,
                { navController.navigateOrElse(onCloseClick) }
            )

            scope.userSettingsScreen(
                onParentNavigate,
                checkBackStackNavigate,
                { navController.navigateOrElse(onCloseClick) }
            )

            scope.productsSettingsScreen(
                findNavController,
                onParentNavigate,
                { navController.navigateOrElse(onCloseClick) },
                checkBackStackNavigate
            )

            scope.languageSettingsScreen(
                onParentNavigate,
                { navController.navigateOrElse(onCloseClick) },
                checkBackStackNavigate
            )

            scope.addSignInMethodsScreen(
                onParentNavigate,
                { route -> navController.safeNavigate(route as NavigationDestination) },
                { navController.navigateOrElse(onCloseClick) },
                checkBackStackNavigate
            )
        }
    }

    // The start destination is read from State during composition, so a change to it recomposes
    // the host with the new value.
    NavHost(
        navController = navController,
        startDestination = startDestination.value,
        popEnterTransition = {
            slideInHorizontally { fullWidth -> -fullWidth }
        },
        enterTransition = {
            slideInHorizontally { fullWidth -> fullWidth }
        },
        popExitTransition = {
            slideOutHorizontally { fullWidth -> fullWidth }
        },
        exitTransition = {
            slideOutHorizontally { fullWidth -> -fullWidth }
        },
        builder = buildUserSettingsGraph
    )
}
