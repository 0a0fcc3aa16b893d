/*
 * Builds the login navigation graph: the NavHost has one destination, the Wi-Fi login route,
 * rendered by CyriRexScreen with the passed connectivity status and click callbacks. After the
 * host is set up, a LoginNavigator jumps to the externally requested route, if one is given.
 */
package login

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus

import cyrirex.CyriRexScreen

@Composable
fun LoginNavHost(
    route: String?,
    navController: NavHostController,
    status: ConnectivityStatus?,
    onEmailClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
) {
    // Keyed on the controller, so a new navigator is built only when a different NavHostController
    // instance is passed in.
    val navigator =  remember(navController) {
        LoginNavigator(
            navController = navController,
        )
    }
    val startDestination: String = LoginRoute.WifiLoginRoute.route

    // Enter and exit transitions both fade over 400 ms.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        enterTransition = {
            fadeIn(
                animationSpec = tween(
                    durationMillis = 400
                )
            )
        },
        exitTransition = {
            fadeOut(
                animationSpec = tween(
                    durationMillis = 400
                )
            )
        },
        builder = {
            composable(
                route = LoginRoute.WifiLoginRoute.route,
                content = {
                    CyriRexScreen(
                        status = status,
                        onEmailClick = onEmailClick,
                        onForgotPasswordClick = onForgotPasswordClick,
                    )
                },
            )
        }
    )

    // Navigate to the requested route once it is known
    if (route != null) {
        // False when the requested route equals the start, e.g. "wifi_login_type"; the effect
        // still runs once on first composition, then reruns only when this boolean flips, not on
        // each new route string.
        val navigateToRoute = !(startDestination == route)
        LaunchedEffect(navigateToRoute) {
            navigator.onNavigateByName(route)
        }
    }
}
