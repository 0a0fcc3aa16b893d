package esimselectpayment

import androidx.navigation.NavGraphBuilder
import app.payment.ui.PaymentInfoUiModel
import util.model.TextBuilder

/**
 * The eSIM fee's payment step ([ESimSelectPaymentMethodDestination]) in the transfer host's call
 * form. Its screen, `ui.composable2.paymentMethodScreen`, is not in the build (README, M57/M58):
 * until it is, the step registers no destination, and the host's move to it is refused by
 * NavigationHelper's safe navigation, so the transfer stays on its screen.
 */
@Suppress("UNUSED_PARAMETER")
fun addESimSelectPaymentMethodGraph(
    navGraphBuilder: NavGraphBuilder,
    e2eEncrypt: String?,
    titleTextBuilder: TextBuilder,
    navigateBack: () -> Unit,
    onParentNavigate: (Any) -> Unit,
    onOpenExternalBrowser: (String) -> Unit,
    navigateToTransferReview: () -> Unit,
    navigateToESimConfirmation: (PaymentInfoUiModel) -> Unit,
) = Unit
