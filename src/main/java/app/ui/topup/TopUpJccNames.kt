/*
 * Lets the gateway route reach its data by walking from the view model's state flow to the payment
 * state. From there it reaches the step's actions and the nullable page state, then the page's
 * redirect and its result callback.
 */
package app.ui.topup

import androidx.compose.runtime.MutableState
import app.navigation.Destination
import jcc.JccWebViewCallbacks
import jcc.JccWebViewUiState
import kotlinx.coroutines.flow.StateFlow
import net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel
import topuppaymentstate.TopUpPaymentActions
import topuppaymentstate.TopUpPaymentUiState

// The card gateway route's names for the top-up payment step's state (TopUpJccNavigation.kt reads them).

val TopUpSelectPaymentMethodViewModel.stateFlow: StateFlow<TopUpPaymentUiState> get() = uiState

val TopUpPaymentUiState.eventHandler: TopUpPaymentActions get() = paymentActions

/** The navigation is done. */
fun TopUpPaymentActions.onEvent() = onNavigated()

/**
 * This is null while no gateway page is to be shown. Being a MutableState, a write recomposes its
 * readers.
 */
val TopUpPaymentUiState.topUpPaymentJccUiItem: MutableState<JccWebViewUiState?> get() = jccWebViewState

/** The gateway's form data: the payment's redirect. */
val JccWebViewUiState.authorizationCode: String get() = redirectUrl

val JccWebViewUiState.listener: JccWebViewCallbacks get() = callbacks

/**
 * Each read makes a new function reference bound to these callbacks.
 */
val JccWebViewCallbacks.onEvent: (Destination) -> Unit get() = ::onJccResult
