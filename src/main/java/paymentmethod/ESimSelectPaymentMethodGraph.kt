package paymentmethod

import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import app.payment.ui.PaymentInfoUiModel
import util.model.TextBuilder

/**
 * The eSIM fee's payment step (esimselectpayment.ESimSelectPaymentMethodDestination) in the
 * activation host's call form. Its screen, `ui.composable2.paymentMethodScreen`, is not in the
 * build (README, M57): until it is, the step registers no destination, and the host's move to it
 * is refused by NavigationHelper's safe navigation.
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
fun NavGraphBuilder.addESimSelectPaymentMethodGraph(
    simId: String?,
    title: TextBuilder,
    onBackClick: () -> Unit,
    navigateSlug: (NavigationDestination) -> Unit,
    navigateRoute: (String) -> Unit,
    completePurchase: () -> Unit,
    navigateToConfirmationScreen: (PaymentInfoUiModel) -> Unit,
) = Unit
