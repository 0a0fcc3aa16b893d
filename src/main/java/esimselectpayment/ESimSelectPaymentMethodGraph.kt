/*
 * Registers the eSIM fee's payment step as a typed destination. The host-facing function forwards
 * its arguments by position, so the order matters: e2eEncrypt becomes source, navigateBack becomes
 * close, and navigateToTransferReview becomes back. onParentNavigate fills both navigation slots;
 * because it accepts Any, it fits the NavigationDestination and NavigationRequest callbacks alike.
 * Inside the destination, the screen renders the view model's uiState. The only step taken inside
 * the destination is turning a legal page's resource id into text before the browser opens it.
 */
package esimselectpayment

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.ui.platform.LocalContext
import app.animation.NavigationDestination
import app.payment.ui.PaymentInfoUiModel
import net.landevan.meltalix.ui.esim.selectpayment.ESimSelectPaymentMethodViewModel
import ui.composable.model.NavigationRequest
import ui.composable2.paymentMethodScreen
import util.model.TextBuilder

/**
 * The eSIM fee's payment step ([ESimSelectPaymentMethodDestination]) in the transfer host's call
 * form: its screen, `ui.composable2.paymentMethodScreen`, over [ESimSelectPaymentMethodViewModel].
 */
fun addESimSelectPaymentMethodGraph(
    navGraphBuilder: NavGraphBuilder,
    e2eEncrypt: String?,
    titleTextBuilder: TextBuilder,
    navigateBack: () -> Unit,
    onParentNavigate: (Any) -> Unit,
    onOpenExternalBrowser: (String) -> Unit,
    navigateToTransferReview: () -> Unit,
    navigateToESimConfirmation: (PaymentInfoUiModel) -> Unit,
) = navGraphBuilder.addESimSelectPaymentMethodScreen(e2eEncrypt, titleTextBuilder, navigateBack, navigateToTransferReview,
    onOpenExternalBrowser, onParentNavigate, onParentNavigate, navigateToESimConfirmation)

/**
 * The step's destination: the line ([source]) is the one the view model loads the payment methods
 * for; close leaves the flow, back (after a failed payment) leaves the step, and a legal page opens
 * in the browser.
 */
@Suppress("LongParameterList")
fun NavGraphBuilder.addESimSelectPaymentMethodScreen(
    source: String?,
    title: TextBuilder,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onOpenExternalBrowser: (String) -> Unit,
    onDestinationClick: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    onPaymentInfoClick: (PaymentInfoUiModel) -> Unit,
) = composable<ESimSelectPaymentMethodDestination> {
    // hiltViewModel inside composable scopes the view model to this back stack entry, so it
    // survives recomposition and is cleared when the step is popped.
    val viewModel = hiltViewModel<ESimSelectPaymentMethodViewModel>()
    // The context is needed only to resolve the string resource id that onPositionSelected
    // delivers into the text handed to the external browser.
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects uiState only while the screen is at least started, so a
    // hidden screen does not keep collecting.
    paymentMethodScreen(
        uiState = viewModel.uiState.collectAsStateWithLifecycle(),
        source = source,
        title = title,
        onPositionSelected = { onOpenExternalBrowser(context.getString(it)) },
        onPaymentInfoClick = onPaymentInfoClick,
        onDestinationClick = onDestinationClick,
        onCloseClick = onCloseClick,
        onParentNavigate = onParentNavigate,
        onBackClick = onBackClick,
    )
}
