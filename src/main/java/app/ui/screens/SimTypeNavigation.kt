/*
 * Registers the SimTypeDestination route in a navigation graph, connecting a Hilt-provided view
 * model's state and the caller's back, close and parent-navigation callbacks to the screen.
 */
package app.ui.screens

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import belsatra.simTypeScreen
import net.landevan.meltalix.ui.eshop.zalvoza.simtype.SimTypeViewModel
import ui.composable.model.NavigationRequest

fun NavGraphBuilder.addSimTypeScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
	onParentNavigate: (NavigationRequest) -> Unit,
) {
    composable<SimTypeDestination> {
        // Hilt scopes this view model to the current navigation back-stack entry.
        val viewModel = hiltViewModel<SimTypeViewModel>()
        // Collection is active only while the lifecycle is at least started.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        simTypeScreen(uiState, onCloseClick, onBackClick, onParentNavigate)
    }
}
