package app.fetch

import androidx.navigation.NavController
import app.animation.NavigationDestination

/** Opens [destination] with its own options, as [NavigationHelper.navigate] does. */
fun NavController.navigateToDestination(destination: NavigationDestination) = NavigationHelper.navigate(this, destination)
