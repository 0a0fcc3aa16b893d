package routing

import androidx.navigation.NavController
import app.animation.NavigationDestination
import app.fetch.NavigationHelper

/** Moves a nested host to a typed destination with the destination's own options. */
fun navigate(navController: NavController, destination: NavigationDestination) =
    NavigationHelper.navigate(navController, destination)
