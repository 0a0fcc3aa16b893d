/*
 * Adds the TelviTro screen to a navigation graph. It gets the screen's view model from the graph
 * entry the caller supplies, then passes that model's UI state and the caller's callbacks through
 * to the screen.
 */
package app.telvitro.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import app.ui.telvitro.TelviTroScreen
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.topup.current.evtevo.EvteVoViewModel

/**
 * The four callbacks go to TelviTroScreen unchanged. Only navGraphEntry is used here, to pick the
 * view model's owner.
 */
fun NavGraphBuilder.telviTroScreen(
    navGraphEntry: () -> NavBackStackEntry,
    onNavigate: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The route is matched by the TelviTroDestination type, with no custom argument types or deep
    // links. remember(it) calls navGraphEntry once for each back stack entry, not on every
    // recomposition.
    composable<TelviTroDestination>(
        typeMap = emptyMap(),
        deepLinks = emptyList()
    ) {
        // The view model is scoped to the parent graph entry so it is shared with the top-up flow
        val evteVoViewModel = hiltViewModel<EvteVoViewModel>(
            viewModelStoreOwner = remember(it) { navGraphEntry() },
        )
        // The UI state flow is collected only while the lifecycle is at least started.
        TelviTroScreen(
            state = evteVoViewModel.uiState
                .collectAsStateWithLifecycle(),
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            onNavigate = onNavigate,
            onParentNavigate = onParentNavigate,
        )
    }
}
