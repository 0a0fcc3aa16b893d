/*
 * Renames members of the top-up payment state and the gateway state for the route's use. Each
 * property reads its target on access and keeps no copy.
 */
package jcc

import androidx.compose.runtime.MutableState
import app.navigation.Destination
import topuppaymentstate.TopUpPaymentActions
import topuppaymentstate.TopUpPaymentUiState

// The recurring top-up's card gateway route (MelsaVikJccDestinationKt.kt) reads the payment step's state under these names.

val TopUpPaymentUiState.onEvent: TopUpPaymentActions get() = paymentActions

/**
 * The MutableState itself is handed over, so writing through this name changes jccWebViewState.
 */
val TopUpPaymentUiState.topUpPaymentJccUiItem: MutableState<JccWebViewUiState?> get() = jccWebViewState

/** The gateway's form data: the payment's redirect. */
val JccWebViewUiState.authorizationCode: String get() = redirectUrl

val JccWebViewUiState.listener: JccWebViewCallbacks get() = callbacks

/**
 * Each read builds a new lambda that calls the interface method, so it fits where a function type
 * is expected.
 */
val JccWebViewCallbacks.onJccResult: (Destination) -> Unit get() = { result -> onJccResult(result) }
