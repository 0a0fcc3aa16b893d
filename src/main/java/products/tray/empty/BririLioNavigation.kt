package products.tray.empty

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import products.tray.empty.screen.emptyTrayScreen

/**
 * Registers the "bririLio" route, which renders emptyTrayScreen with no arguments.
 */
internal fun NavGraphBuilder.addBririLioRoute() = composable(
    route = "bririLio"
) {
    emptyTrayScreen()
}
