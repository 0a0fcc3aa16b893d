/*
 * Registers the screen's destination in a navigation graph and connects its view model to the
 * screen. The view model is scoped to the parent graph entry rather than to the screen's own back
 * stack entry, so destinations in that graph share one instance. Its UI state is collected with
 * lifecycle awareness and passed to the screen along with the caller's callbacks.
 */
package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.topup.current.evtevo.EvteVoViewModel
import evtevo.EvteVoScreen
import evbevo.EvteVoSetUpInfo

fun NavGraphBuilder.evteVoScreen(
    setupInfo: EvteVoSetUpInfo,
    navGraphEntry: () -> NavBackStackEntry,
    onNavigate: (Any) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    composable<EvteVoDestination> { backStackEntry: NavBackStackEntry ->
        evteVoScreenContent(
            setupInfo = setupInfo,
            onNavigate = onNavigate,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            navGraphEntry = navGraphEntry,
            backStackEntry = backStackEntry
        )
    }
}

@Composable
private fun evteVoScreenContent(
    setupInfo: EvteVoSetUpInfo,
    onNavigate: (Any) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navGraphEntry: () -> NavBackStackEntry,
    backStackEntry: NavBackStackEntry
) {
    // The parent entry is looked up once per back stack entry and reused across recompositions.
    val parentEntry = remember(backStackEntry) { navGraphEntry.invoke() }
    val evteVoViewModel = hiltViewModel<EvteVoViewModel>(parentEntry)

    // Collection pauses while the lifecycle is below STARTED.
    val state = evteVoViewModel.uiState.collectAsStateWithLifecycle()

    EvteVoScreen(
        state = state,
        setupInfo = setupInfo,
        onNavigate = onNavigate,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick
    )
}
