/*
 * Registers the top-up payment confirmation destination in a navigation graph and shows
 * PaymentConfirmationScreen for it. The screen reads state from a
 * TopUpSelectPaymentMethodViewModel scoped to a parent back stack entry, collected in a
 * lifecycle-aware way. Navigation, close and back actions go straight to the caller's callbacks.
 */
package topup.paymentconfirmation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel
import paymentconfirmation.PaymentConfirmationScreen

fun NavGraphBuilder.topUpPaymentConfirmationScreen(
    navGraphEntry: () -> NavBackStackEntry,
    onNavigate: (app.animation.NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) {
    composable<TopUpPaymentConfirmationDestination> { backStackEntry ->
        // The view model is shared with the graph entry supplied by the caller
        val parentEntry = remember(backStackEntry) { navGraphEntry.invoke() }
        val sharedViewModel = hiltViewModel<TopUpSelectPaymentMethodViewModel>(parentEntry)

        val viewState = sharedViewModel.uiState.collectAsStateWithLifecycle()

        PaymentConfirmationScreen(
            viewState = viewState,
            onNavigateNext = onNavigate,
            onCloseClick = onCloseClick,
            onNavigateBackClick = onBackClick
        )
    }
}
