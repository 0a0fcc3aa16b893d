/*
 * Dispatches on the runtime type of whatever a screen passes. A request, a typed destination or an
 * id goes to app.fetch's safe helpers, and any other value falls through to NavController.navigate
 * with that object. checkBackStackNavigate differs only for ids, which it sends to
 * navigateIfNotCurrent.
 */
package fetch

import androidx.navigation.NavController
import app.animation.NavigationDestination
import app.fetch.navigateIfNotCurrent
import app.fetch.navigateItemSafely
import app.fetch.navigateSafely
import app.fetch.safeNavigate
import ui.composable.model.NavigationRequest

/**
 * Navigates once to whatever a screen hands on: a navigation request, a typed destination or a
 * destination id, each through app.fetch's safe navigation (no second copy of the current entry).
 */
fun NavController.singleNavigate(destination: Any) {
    when (destination) {
        is NavigationRequest -> navigateItemSafely(destination)
        is NavigationDestination -> safeNavigate(destination)
        is Int -> navigateSafely(destination, null, null)
        else -> navigate(destination)
    }
}

/**
 * A destination id already on the back stack is popped back to; anything else is navigated to.
 */
fun NavController.checkBackStackNavigate(destination: Any) {
    if (destination is Int) navigateIfNotCurrent(destination) else singleNavigate(destination)
}
