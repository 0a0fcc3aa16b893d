/*
 * Registers the EvlaVel screen in a navigation graph. EvlaVelDestination matches the route, and a
 * Hilt view model tied to that back stack entry supplies the UI state. The four navigation
 * callbacks pass straight through to the screen unchanged.
 */
package evlavel.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import net.landevan.meltalix.ui.topup.current.evlavel.EvlaVelViewModel
import evlavel.EvlaVelScreen

fun NavGraphBuilder.evlaVelScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // Null transitions leave the NavHost's own defaults in effect. An empty typeMap is enough
    // because the route object carries no arguments.
    composable<EvlaVelDestination>(
        typeMap = emptyMap(),
        deepLinks = emptyList(),
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) {
        val viewModel: EvlaVelViewModel = hiltViewModel()
        // The State object itself is passed rather than its value, so the screen reads it on
        // recomposition. Collection pauses while the lifecycle is below STARTED.
        EvlaVelScreen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle(),
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            onParentNavigate = onParentNavigate,
            onNavigate = onNavigate,
        )
    }
}
