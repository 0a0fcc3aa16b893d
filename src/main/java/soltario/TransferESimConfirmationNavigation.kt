/*
 * Registers the eSIM transfer confirmation screen in a navigation graph, connecting its view
 * model's state and the caller's callbacks to the screen composable.
 */
package soltario

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.AnimationSpecs
import quareren.TransferESimConfirmationScreen
import net.landevan.meltalix.ui.esim.transfer.confirmation.TransferESimConfirmationViewModel

fun NavGraphBuilder.transferESimConfirmationScreen(
    invoiceId: String?,
    onCloseClick: () -> Unit,
    onNavigateToDownloadESim: () -> Unit,
    onDownloadInvoiceClick: () -> Unit
) {
    // The destination is matched by the route type; all four transitions come from AnimationSpecs.
    composable<TransferESimConfirmationDestination>(
        enterTransition = { AnimationSpecs.slideInSpec },
        exitTransition = { AnimationSpecs.slideInTransition },
        popEnterTransition = { AnimationSpecs.slideOutSpec },
        popExitTransition = { AnimationSpecs.slideOutTransition },
    ) {
        // hiltViewModel scopes the view model to this back stack entry.
        val viewModel = hiltViewModel<TransferESimConfirmationViewModel>()
        // Collection pauses while the lifecycle is below STARTED; the screen receives the State
        // itself, not its value.
        val state = viewModel.state.collectAsStateWithLifecycle()

        // key comes from this function's invoiceId argument, not from the route; the proceed
        // button triggers navigation to the eSIM download.
        TransferESimConfirmationScreen(
            uiItem = state,
            key = invoiceId,
            onCloseClick = onCloseClick,
            onProceedButtonClick = onNavigateToDownloadESim,
            onDownloadInvoiceClick = onDownloadInvoiceClick
        )
    }
}
