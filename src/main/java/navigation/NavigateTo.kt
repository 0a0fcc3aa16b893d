package navigation

import androidx.navigation.NavController
import app.animation.NavigationDestination

/** Opens [destination] with the options it hands in. */
fun NavController.navigateTo(destination: NavigationDestination) {
    navigate(destination, destination.navOptionsBuilder)
}
