/*
 * Registers the recurring EvteVo destination in a navigation graph. It renders EvteVoScreen with
 * the UI state of a Hilt-provided view model, and passes the caller's setup info and navigation
 * callbacks through unchanged.
 */
package topup.navigation3

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import net.landevan.meltalix.ui.topup.recurring.evtevo.RecurringEvteVoViewModel
import evtevo.EvteVoScreen
import evbevo.EvteVoSetUpInfo

@Suppress("DEPRECATION")
internal fun NavGraphBuilder.recurringEvteVoScreen(
    setupInfo: EvteVoSetUpInfo,
    onNavigate: (NavigationDestination) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // This is a type-safe route that matches entries navigated to with RecurringEvteVoDestination;
    // backStackEntry is not read.
    composable<RecurringEvteVoDestination> { backStackEntry ->
        val viewModel = hiltViewModel<RecurringEvteVoViewModel>()
        // The state is collected lifecycle-aware, so collection pauses while the screen is below
        // STARTED.
        EvteVoScreen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle(),
            setupInfo = setupInfo,
            onNavigate = onNavigate,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
        )
    }
}
