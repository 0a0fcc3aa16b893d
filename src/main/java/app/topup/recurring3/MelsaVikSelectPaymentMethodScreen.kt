/*
 * Registers the payment method selection destination in a navigation graph. When shown, it gets a
 * view model scoped to the parent graph entry, collects its state with lifecycle awareness, and
 * renders the screen with the caller's arguments and callbacks.
 */
package app.topup.recurring3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.topup.paymentmethod.selectPaymentMethodScreen
import net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.MelsaVikSelectPaymentMethodViewModel

fun NavGraphBuilder.addMelsaVikSelectPaymentMethodScreen(
    bundleId: String?,
    dataPlans: Array<String>?,
    navGraphEntry: () -> NavBackStackEntry,
    onNavigate: (NavigationEvent) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationEvent) -> Unit,
) {
    composable<MelsaVikSelectPaymentMethodDestination> { backStackEntry ->
        val parentEntry = remember(backStackEntry) { navGraphEntry() }
        // Scoping to the parent entry shares one view model instance with other destinations under
        // that entry.
        val viewModel =
            hiltViewModel<MelsaVikSelectPaymentMethodViewModel>(parentEntry)
        val viewState by viewModel.state.collectAsStateWithLifecycle()

        selectPaymentMethodScreen(
            viewState = viewState,
            navigationProvider = bundleId,
            isFromHistory = dataPlans?.contains("isFromHistory") ?: false,
            isFromManage = dataPlans?.contains("isFromManage") ?: false,
            onNavigate = onNavigate,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick,
            onParentNavigate = onParentNavigate,
        )
    }
}
