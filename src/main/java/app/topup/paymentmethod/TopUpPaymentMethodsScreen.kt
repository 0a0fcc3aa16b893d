/*
 * Draws the top-up payment step from a State holding TopUpPaymentUiState, reading its nested
 * states during composition so that changes recompose the screen. A one-shot effect hands any
 * destination the view model sets to onTopUpNavigate, then reports it handled. The body switches
 * on the payment methods state and shows either the list with a confirm button or an error view
 * with retry, all inside a loading wrapper.
 */
package app.topup.paymentmethod

import Za.StringResIds
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.animation.NavigationDestination
import app.common.OneArgFunction
import app.payment.options.paymentOptionItems
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import app.ui.error.ErrorView
import app.ui.theme.ThemeSpacing.spacing16
import dialogs.ClickAction
import payment.selection.PaymentMethodsUiState
import sideeffect.launchedNonNullWithLifecycle
import topuppaymentstate.TopUpPaymentUiState

/**
 * The top-up payment step as `app.topup5.topUpSelectPaymentMethodScreen` draws it from the payment
 * view model's state: the header over the number, the payment methods to choose one of (the first
 * chosen), and pay with the chosen one; the methods' error with its retry; the loader while they load
 * or the payment runs. The destination the view model sets (the card gateway, the result) is taken
 * once. [canChooseOther], [ownTopupFlow] and [parentDestinationNavigation] are not read: no method
 * here leaves the flow.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun selectPaymentMethodScreen(
    uiState: State<TopUpPaymentUiState>,
    title: String?,
    canChooseOther: Boolean,
    ownTopupFlow: Boolean,
    onTopUpNavigate: (NavigationDestination) -> Unit,
    navigateToHome: ClickAction,
    onBackClick: ClickAction,
    parentDestinationNavigation: OneArgFunction,
) {
    val state = uiState.value
    // The key lambda reads uiState.value again instead of using the captured state, so it sees the
    // current destination rather than the one from this composition.
    launchedNonNullWithLifecycle({ uiState.value.navigationDestination }) { destination ->
        onTopUpNavigate(destination)
        // Runs after onTopUpNavigate, on the current state's actions, so the view model learns
        // that the destination was used.
        uiState.value.paymentActions.onNavigated()
    }
    val header = state.headerState.value
    Column(Modifier.fillMaxWidth()) {
        // A non-null title argument wins over the header's string resource, and the subtitle is
        // built only when a description exists.
        screenHeader(
            title = title ?: stringResource(header.titleResId),
            subtitle = header.description?.build(),
            onBackClick = onBackClick,
            onCloseClick = navigateToHome,
        )
        loadingContent(isLoading = state.isLoading.value) { modifier ->
            when (val methods = state.paymentMethodsState.collectAsState().value) {
                is PaymentMethodsUiState.Default -> Column(modifier.fillMaxWidth().padding(spacing16)) {
                    // A weight with fill set to false lets the list shrink to its content and
                    // never pushes the button below off screen.
                    LazyColumn(Modifier.fillMaxWidth().weight(1f, fill = false)) {
                        paymentOptionItems(state.introText, methods.paymentMethodUiTypeItems, methods.onEvent.onPaymentMethodClick) {}
                    }
                    // Enabled only while hasValidSelection is true, so continue cannot fire until
                    // a method is chosen.
                    button(
                        text = state.confirmLabel.build(),
                        onClick = methods.onEvent.onContinueClick,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = methods.hasValidSelection,
                    )
                }
                is PaymentMethodsUiState.Error -> ErrorView(
                    modifier = modifier.padding(spacing16),
                    message = stringResource(StringResIds.genericError),
                    onRetryClick = methods.onEvent.onRetryClick,
                )
            }
        }
    }
}
