/*
 * Two NavController.navigateTo overloads. One opens a typed NavigationDestination with the options
 * builder it carries; the other hands a raw id, arguments and options to NavigationHelper.
 */
package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.animation.NavigationDestination
import app.fetch.NavigationHelper

/** Opens [destination] with the options it hands in. */
fun NavController.navigateTo(destination: NavigationDestination) {
    // The destination supplies its own navOptionsBuilder, so callers pass no options.
    navigate(destination, destination.navOptionsBuilder)
}

/** Opens [destinationId] through NavigationHelper, which logs an id the graph lacks instead of throwing (FenbeZaFragment's close). */
fun NavController.navigateTo(@IdRes destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
    NavigationHelper.navigate(this, destinationId, args, navOptions)
