/*
 * Extends NavController with one call that navigates to a destination object.
 */
package app.fetch

import androidx.navigation.NavController
import app.animation.NavigationDestination

/** Opens [destination] (a Compose route of this graph) with its own navigation options. */
fun NavController.addDestination(destination: NavigationDestination) {
    // The destination supplies both the route and its own options builder, so callers pass nothing
    // else.
    navigate(destination, destination.navOptionsBuilder)
}
