/*
 * Registers the JCC top-up screen in a navigation graph. The screen reads the payment-method view
 * model scoped to the parent graph entry, forwards any pending navigation destination, and feeds
 * JccPaymentScreen with texts and a result callback taken from the current JCC UI item.
 */
package app.ui.topup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import app.payment.jcc.JccPaymentScreen
import net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel
import sideeffect.launchedNonNullWithLifecycle

fun NavGraphBuilder.topUpJccScreen(
    navGraphEntry: () -> NavBackStackEntry,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    composable<TopUpJccDestination> { backStackEntry ->
        // The view model is shared with the enclosing navigation graph entry.
        val parentEntry = remember(backStackEntry) { navGraphEntry() }
        val viewModel = hiltViewModel<TopUpSelectPaymentMethodViewModel>(parentEntry)
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        // The destination is passed as a lambda, so each read sees the latest state. The effect
        // navigates first and then calls the state's event handler.
        launchedNonNullWithLifecycle(
            { state.navigationDestination },
            onStateEffect = { destination ->
                onNavigate(destination)
                state.eventHandler.onEvent()
            },
        )

        // Both texts fall back to an empty string while the JCC item is null.
        val title = state.topUpPaymentJccUiItem.value?.authorizationCode.orEmpty()
        val loadingText = state.topUpPaymentJccUiItem.value?.paymentId.orEmpty()

        JccPaymentScreen(
            title,
            loadingText,
            onCloseClick = onCloseClick,
            onResult = { jccResult ->
                state.topUpPaymentJccUiItem.value?.listener?.onEvent?.invoke(jccResult)
            },
        )
    }
}
