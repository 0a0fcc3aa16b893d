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
import dashboardsettings.registerDashboardSettingsScreen
import fetch.navigateOrElse
import fetch.safeNavigate
import landing.localSettingsLandingScreen
import Fo.LanguageSettingsNavigation
import app.animation.NavigationDestination
import settings.products.navigation.ProductsSettingsNavigation
import settingsnavigation.SettingsNavigation
import app.settings.navigation.UserSettingsNavigation

/**
 * Holds the settings screens in their own NavController. Leaving or closing goes through the
 * callbacks passed in.
 */
@Composable
fun LocalSettingsNavHost(
    startDestination: State<Any>,
    findNavController: () -> NavController,
    onParentNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    checkBackStackNavigate: (NavigationDestination) -> Unit
) {
    // This controller exists only inside this host, separate from the one findNavController
    // returns.
    val navController = rememberNavController()

    // Keyed on every callback it captures, so the graph builder is rebuilt when one changes and
    // never calls a stale lambda.
    val buildUserSettingsGraph = remember(onParentNavigate, navController, onCloseClick, findNavController, checkBackStackNavigate) {
        { scope: NavGraphBuilder ->
            scope.localSettingsLandingScreen(
                onParentNavigate,
                { route -> navController.safeNavigate(route) },
                onCloseClick
            )

            scope.registerDashboardSettingsScreen(
                findNavController,
                checkBackStackNavigate,
                onParentNavigate,
                { navController.navigateOrElse(onCloseClick) }
            )

            UserSettingsNavigation.addUserSettingsScreen(
                scope,
                onParentNavigate,
                checkBackStackNavigate,
                { navController.navigateOrElse(onCloseClick) }
            )

            ProductsSettingsNavigation.registerScreen(
                scope,
                findNavController,
                onParentNavigate,
                { navController.navigateOrElse(onCloseClick) },
                checkBackStackNavigate
            )

            LanguageSettingsNavigation.languageSettingsScreen(
                scope,
                onParentNavigate,
                { navController.navigateOrElse(onCloseClick) },
                checkBackStackNavigate
            )

            SettingsNavigation.addScreen(
                scope,
                onParentNavigate,
                { route -> navController.safeNavigate(route) },
                { navController.navigateOrElse(onCloseClick) },
                checkBackStackNavigate
            )
        }
    }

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
