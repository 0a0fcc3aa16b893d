/*
 * Registers the JCC web view route, backed by the payment-method view model taken from the parent
 * graph entry. The screen reads the authorization code and payment id from that model's JCC item,
 * falling back to empty strings. Results go to the item's listener. Whenever state holds a
 * destination, it is passed to the caller and then acknowledged to the model.
 */
package jcc

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import sideeffect.launchedNonNullWithLifecycle
import jccresult.JccResult
import jccwebview.JccWebViewScreen
import app.animation.NavigationDestination
import net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.MelsaVikSelectPaymentMethodViewModel

fun NavGraphBuilder.registerJccDestination(
    navGraphEntry: () -> NavBackStackEntry,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // The empty type map and deep link list mean the route has no custom-typed arguments and
    // cannot be opened from a link.
    composable<MelsaVikJccDestination>(
        typeMap = emptyMap(),
        deepLinks = emptyList(),
        content = { backStackEntry ->
            // The view model is shared through the parent graph's back stack entry
            val parentEntry = remember(backStackEntry) { navGraphEntry() }
            val viewHolder : MelsaVikSelectPaymentMethodViewModel = hiltViewModel(parentEntry)
            val state = viewHolder.uiState.collectAsStateWithLifecycle()

            fun currentDestination() = state.value.navigationDestination

            fun navigateAndDismiss(destination: NavigationDestination) {
                onNavigate(destination)
                // This runs only after onNavigate, so the view model hears of the navigation once
                // it has been handed to the caller.
                state.value.onEvent.onNavigated()
            }

            fun handleJccResult(jccResult: JccResult) {
                // If the JCC item, its listener or its callback is null, the result is silently
                // dropped.
                state.value
                    .topUpPaymentJccUiItem
                    .value?.listener
                    ?.onJccResult
                    ?.invoke(jccResult)
            }

            launchedNonNullWithLifecycle(
                value = ::currentDestination,
                onValue = { destination ->
                    navigateAndDismiss(destination)
                },
            )

            JccWebViewScreen(
                authorizationCode = state.value.topUpPaymentJccUiItem.value?.authorizationCode.orEmpty(),
                pid = state.value.topUpPaymentJccUiItem.value?.paymentId.orEmpty(),
                onClose = onCloseClick,
            ) { jccResult ->
                handleJccResult(jccResult)
            }
        },
    )

}
