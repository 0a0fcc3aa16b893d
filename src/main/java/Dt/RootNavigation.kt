/*
 * Navigates by the destination's id alone, passing the arguments or null through to
 * NavController.navigate.
 */
package Dt

import android.os.Bundle
import androidx.navigation.NavController
import Za.Destination

/** Navigates to a root [destination] of the app graph, handing it [args]. */
fun NavController.navigateToRootDestination(destination: Destination, args: Bundle?) {
    navigate(destination.id, args)
}
