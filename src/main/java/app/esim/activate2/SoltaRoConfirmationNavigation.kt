/*
 * Adds the confirmation destination to a navigation graph with horizontal slide transitions, and
 * renders the confirmation screen from view model state collected in a lifecycle-aware way,
 * forwarding the caller's callbacks unchanged.
 */
package app.esim.activate2

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import soltaro.SoltaRoConfirmationScreen
import net.landevan.meltalix.ui.esim.activate.confirmation.SoltaRoConfirmationViewModel

/**
 * invoiceId is captured when the graph is built, not read from the destination's arguments, and
 * reaches the screen as imeiFromScan.
 */
fun NavGraphBuilder.soltaRoConfirmationScreen(
    invoiceId: String?,
    onCloseClick: () -> Unit,
    onNavigateToDownloadESim: () -> Unit,
    onDownloadInvoiceClick: () -> Unit
) {
    // Forward navigation enters from the right and exits left (offset it is the full width);
    // popping reverses both directions.
    composable<SoltaRoConfirmationDestination>(
        enterTransition = { slideInHorizontally(initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(targetOffsetX = { -it }) },
        popExitTransition = { slideOutHorizontally(targetOffsetX = { it }) },
        popEnterTransition = { slideInHorizontally(initialOffsetX = { -it }) }
    ) {
        val viewModel = hiltViewModel<SoltaRoConfirmationViewModel>()
        // The State holder itself is passed, so the screen reads its value and recomposes on
        // change.
        val state = viewModel.state.collectAsStateWithLifecycle()
        SoltaRoConfirmationScreen(
            uiState = state,
            imeiFromScan = invoiceId,
            onCloseClick = onCloseClick,
            onProceedButtonClick = onNavigateToDownloadESim,
            onDownloadInvoiceClick = onDownloadInvoiceClick
        )
    }
}
