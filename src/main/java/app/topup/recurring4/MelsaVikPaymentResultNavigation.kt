/*
 * Registers the payment-result destination as a composable screen that reads its state from a view
 * model owned by a parent back stack entry rather than by its own entry. The screen collects that
 * model's uiState with lifecycle awareness and passes it, together with the navigation callbacks,
 * to the result screen.
 */
package app.topup.recurring4

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.MelsaVikSelectPaymentMethodViewModel
import ui.topup.paymentresult.TopUpPaymentResultScreen

fun NavGraphBuilder.addScreen(
    navGraphEntry: () -> NavBackStackEntry,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: (Any) -> Unit,
    onParentNavigate: (Any) -> Unit,
) {
    composable<MelsaVikPaymentResultDestination> { backStackEntry ->
        val parentEntry = remember(backStackEntry) { navGraphEntry() }
        // Passing parentEntry as the owner scopes the view model to that entry, so its state
        // outlives this destination being popped.
        val parentViewModel = hiltViewModel<MelsaVikSelectPaymentMethodViewModel>(parentEntry)

        TopUpPaymentResultScreen(
            parentViewModel.uiState.collectAsStateWithLifecycle(),
            onNavigate,
            onCloseClick,
            onBackClick,
            onParentNavigate,
        )
    }
}
