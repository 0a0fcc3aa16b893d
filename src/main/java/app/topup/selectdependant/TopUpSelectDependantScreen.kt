/*
 * Registers the dependant selection destination. It gets a view model, collects its view state
 * with lifecycle awareness, and passes it along with the caller's arguments and callbacks to
 * SelectDependantScreen.
 */
package app.topup.selectdependant

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.ui.compose.SelectDependantScreen
import net.landevan.meltalix.ui.topup.current.selectdependant.TopUpSelectDependantViewModel

fun NavGraphBuilder.talneNorSelectDependantScreen(
    bundleId: String?,
    locationKey: String?,
    isFirstSimBuying: Boolean,
    onNavigate: (NavigationEvent) -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationEvent) -> Unit,
) {
    composable<TopUpSelectDependantDestination> {
        // With no explicit owner, the view model belongs to this destination's own back stack
        // entry.
        val viewModel = hiltViewModel<TopUpSelectDependantViewModel>()
        // The State object itself is passed rather than its current value, so the screen reads the
        // value when it composes.
        val viewState = viewModel.viewStateFlow.collectAsStateWithLifecycle()

        SelectDependantScreen(
            uiState = viewState,
            title = bundleId,
            subtitle = locationKey,
            isLoading = isFirstSimBuying,
            onNavigate = onNavigate,
            onCloseClick = onCloseClick,
            onParentNavigate = onParentNavigate,
        )
    }
}
