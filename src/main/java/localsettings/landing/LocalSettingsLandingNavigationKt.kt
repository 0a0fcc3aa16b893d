/*
 * Adds the local settings landing screen to a navigation graph. The builder extension maps
 * LocalSettingsLandingDestination to a private route composable. That composable gets the Hilt
 * view model from the current ViewModelStoreOwner, collects its state with lifecycle awareness and
 * passes the state and all three callbacks, unchanged, to the screen.
 */
package localsettings.landing

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import ui.composable.model.NavigationRequest
import wo.LocalSettingsLandingScreen
import net.landevan.meltalix.ui.settings.local.landing.LocalSettingsLandingViewModel

fun NavGraphBuilder.localSettingsLandingScreen(
    onParentNavigate: (NavigationRequest) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
) {
    composable<LocalSettingsLandingDestination> {
        LocalSettingsLandingRoute(
            onParentNavigate = onParentNavigate,
            onNavigate = onNavigate,
            onCloseClick = onCloseClick
        )
    }
}

@Composable
private fun LocalSettingsLandingRoute(
    onParentNavigate: (NavigationRequest) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
) {
    // Fails at once if there is no owner, because hiltViewModel needs one to scope the view model.
    val model = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: LocalSettingsLandingViewModel = hiltViewModel(model)
    // The State object is passed rather than its value, so the screen reads it during composition;
    // collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    LocalSettingsLandingScreen(
        uiState = uiState,
        onParentNavigate = onParentNavigate,
        onNavigate = onNavigate,
        onCloseClick = onCloseClick
    )
}
