/*
 * Registers the screen for RecurringEvlaVelDestination in a navigation graph. It wires a Hilt
 * ViewModel's state and the caller's four navigation callbacks into EvlaVelScreen.
 */
package midatra

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import net.landevan.meltalix.ui.topup.recurring.evlavel.RecurringEvlaVelViewModel
import evlavel.EvlaVelScreen

fun NavGraphBuilder.addRecurringEvlaVelRoute(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    composable<RecurringEvlaVelDestination> {
        // hiltViewModel scopes the ViewModel to this back stack entry, so it survives
        // recomposition and is cleared when the entry leaves the stack.
        val viewModel = hiltViewModel<RecurringEvlaVelViewModel>()
        // The screen receives the State itself, not its current value.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        EvlaVelScreen(
            uiState,
            onBackClick,
            onCloseClick,
            onParentNavigate,
            onNavigate,
        )
    }
}
