/*
 * Wraps a NavHostController in navigation lambdas; the public onNavigateByName hands a raw route
 * string, the controller's current destination route and false to navigateToRoute.
 */
package login

import androidx.navigation.NavHostController
import app.fetch.navigateToRoute

class LoginNavigator(
    navController: NavHostController,
) {
    private val onBack: () -> Unit = {
        navController.popBackStack()
    }

    private val onNavigateWithRoute: (route: LoginRoute) -> Unit = {
        navController.navigateToRoute(
            it.route,
            navController.currentDestination?.route,
            false,
        )
    }

    val onNavigateByName: (route: String) -> Unit =  {
        navController.navigateToRoute(
            it,
            navController.currentDestination?.route,
            false,
        )
    }
}
