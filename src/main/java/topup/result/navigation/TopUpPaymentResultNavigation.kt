/*
 * Registers the payment result screen in a navigation graph, with its view model scoped to an
 * entry from navGraphEntry rather than to the screen's own entry. The screen gets the view model's
 * UI state as lifecycle-aware state, and all callbacks pass through unchanged.
 */
package topup.result.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel
import ui.composable.model.NavigationRequest
import ui.topup.paymentresult.TopUpPaymentResultScreen

fun NavGraphBuilder.topUpPaymentResultScreen(
    navGraphEntry: () -> NavBackStackEntry,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: (app.animation.NavigationDestination) -> Unit,
    onParentNavigate: (app.animation.NavigationDestination) -> Unit
) {
    composable<TopUpPaymentResultDestination> { navBackStackEntry ->
        // The view model is shared with the entry supplied by navGraphEntry.
        val memoryEntry = remember(navBackStackEntry) { navGraphEntry() }
        // Using memoryEntry as the owner ties the view model's lifetime to that entry, not to this
        // destination.
        val viewModel = hiltViewModel<TopUpSelectPaymentMethodViewModel>(memoryEntry)

        TopUpPaymentResultScreen(
            viewState = viewModel.uiState().collectAsStateWithLifecycle(),
            onNavigate = onNavigate,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick,
            onParentNavigate= onParentNavigate
        )
    }

}
