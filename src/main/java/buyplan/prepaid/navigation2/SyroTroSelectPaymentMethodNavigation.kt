/*
 * Registers the payment-method destination in a navigation graph and draws paymentMethodScreen
 * there. It passes the screen state from a Hilt view model and forwards every user action to
 * callbacks supplied by the caller. The graph owner decides what back, close, navigate, call-us
 * and purchase actually do.
 */
package buyplan.prepaid.navigation2

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import esim.prepaid.PurchaseESimInfo
import ui.composable.model.NavigationRequest
import Za.StringResIds
import net.landevan.meltalix.ui.buyplan.prepaid.selectpayment.SyroTroSelectPaymentMethodViewModel
import ui.composable2.paymentMethodScreen
import util.model.TextBuilder

/**
 * Must be called inside a NavHost graph builder, so that navigating to a
 * SyroTroSelectPaymentMethodDestination resolves to this screen.
 */
fun NavGraphBuilder.syroTroSelectPaymentMethodScreen(
    onCloseClick: () -> Unit,
    onDownloadInvoiceIdClick: (String, String) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    callUs: (route :String)->Unit,
    updatePurchaseESimInfo: (
        purchaseESimInfo: PurchaseESimInfo,
    ) -> Unit,
) {
    // A forward move slides in from the right and out to the left. Popping reverses both
    // directions, so back motion mirrors forward motion.
    composable<SyroTroSelectPaymentMethodDestination>(
        enterTransition = {
            slideInHorizontally(
                initialOffsetX = { it }
            )
        },
        exitTransition = {
            slideOutHorizontally(
                targetOffsetX = { -it }
            )
        },
        popEnterTransition = {
            slideInHorizontally(
                initialOffsetX = { -it }
            )
        },
        popExitTransition = {
            slideOutHorizontally(
                targetOffsetX = { it }
            )
        }
    ) {
        // hiltViewModel inside composable scopes the view model to this back stack entry, so it
        // lives until the entry is popped.
        val viewModel = hiltViewModel<SyroTroSelectPaymentMethodViewModel>()
        // Collection pauses while the lifecycle is below STARTED. The State object itself is
        // passed on, not its current value.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // The title comes from a string resource. The positional null is passed as is, and each
        // named callback is handed through without change.
        paymentMethodScreen(
            uiState,
            null,
            TextBuilder.ResourceText(StringResIds.select_payment_method),
            onActionButtonClick = onDownloadInvoiceIdClick,
            onDestinationClick = onNavigate,
            onPhoneNumberClick = callUs,
            onPurchaseClick = updatePurchaseESimInfo,
            onCloseClick = onCloseClick,
            onParentNavigate = onParentNavigate,
            onBackClick = onBackClick
        )
    }
}
