package paymentmethod

import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import app.payment.ui.PaymentInfoUiModel
import esimselectpayment.addESimSelectPaymentMethodScreen
import util.model.TextBuilder

/**
 * The eSIM fee's payment step (esimselectpayment.ESimSelectPaymentMethodDestination) in the
 * activation host's call form, on [addESimSelectPaymentMethodScreen]. The host's parent exit takes
 * destinations only, so the screen's request to add a card (a parent request) has no way out here.
 */
@Suppress("LongParameterList")
fun NavGraphBuilder.addESimSelectPaymentMethodGraph(
    simId: String?,
    title: TextBuilder,
    onBackClick: () -> Unit,
    navigateSlug: (NavigationDestination) -> Unit,
    navigateRoute: (String) -> Unit,
    completePurchase: () -> Unit,
    navigateToConfirmationScreen: (PaymentInfoUiModel) -> Unit,
) = addESimSelectPaymentMethodScreen(simId, title, onBackClick, completePurchase, navigateRoute, navigateSlug, {},
    navigateToConfirmationScreen)
