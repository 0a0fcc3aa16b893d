/*
 * Registers the day step as a type-safe destination keyed by OfferingNavigationHandler, then hands
 * its screen the ViewModel's state and three callbacks.
 */
package Xq

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import net.landevan.meltalix.ui.topup.recurring.dateselection.MelsaVikDateSelectionViewModel
import net.landevan.meltalix.ui.topup.recurring.navigation.OfferingNavigationHandler

/** The recurring top-up's day step, where the amount step's continue ([OfferingNavigationHandler]) leads. */
fun NavGraphBuilder.melsaVikDateSelectionScreen(
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    composable<OfferingNavigationHandler> {
        // The ViewModel is scoped to this back-stack entry, so it lasts until the entry is popped.
        val viewModel = hiltViewModel<MelsaVikDateSelectionViewModel>()
        // The State object itself is passed, and collection pauses while the lifecycle is below
        // STARTED.
        MelsaVikDateSelectionScreen(viewModel.uiState.collectAsStateWithLifecycle(), onCloseClick, onBackClick, onNavigate)
    }
}
