/*
 * Shows a payment confirmation screen built entirely from one observed state holder, and wires its
 * side effects. The public entry passes everything to private content, which registers side
 * effects and then lays out a header and a confirmation dialog inside a loading wrapper. Every
 * value is read through uiState.value while composing, so changes to the holder recompose the
 * screen. Navigation requests held in the state are forwarded to the caller and then reported back
 * to the holder, and leaving composition cancels the payment.
 */
package paymentconfirmation

import androidx.compose.ui.Alignment
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialogs.CommonDialogHeader
import dialogs.ConfirmationDialog
import loading.LoadingContent
import app.animation.NavigationDestination
import payment.selection.SelectPaymentMethodUiStateHolder
import Za.StringResIds
import sideeffect.launchedNonNullWithLifecycle
import app.ui.theme.ThemeSpacing
import androidx.compose.foundation.verticalScroll

@Composable
fun PaymentConfirmationScreen(
    uiState: State<SelectPaymentMethodUiStateHolder>,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) {
  PaymentConfirmationContent(uiState, onNavigate, onCloseClick, onBackClick)
}

@Composable
private fun PaymentConfirmationContent(
    uiState: State<SelectPaymentMethodUiStateHolder>,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) {
  // Registered on every composition of the content, whether or not it is loading.
  SetupSideEffects(uiState, onNavigate)

  // LoadingContent hands its own modifier to the content lambda, and the column applies it as it.
  LoadingContent(
      modifier = Modifier,
      isLoading = uiState.value.isLoading.value,
      loadingText = uiState.value.loadingText.build()) {
        Column(
            modifier = it,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
              CommonDialogHeader(
                  title = uiState.value.title.build(),
                  contentDescription = uiState.value.title.contentDescription(),
                  showCloseButton = true,
                  onBackClick = onBackClick,
                  onCloseClick = onCloseClick,
              )

              // The message is a format string resource; a null dependantTitle falls back to an
              // empty argument. onConfirm() is invoked while composing, and its result becomes the
              // click handler.
              ConfirmationDialog(
                  // scrollable body, padded at the sides and the bottom
                  modifier =
                      Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(
                          ThemeSpacing.spacing16,
                          0.dp,
                          ThemeSpacing.spacing16,
                          ThemeSpacing.spacing32),
                  confirmMessage =
                      stringResource(
                          uiState.value.paymentConfirmationUiItem.value.confirmMessage,
                          uiState.value.dependantTitle?.build() ?: ""),
                  primaryButtonText = stringResource(StringResIds.confirmation_primary_button),
                  onPrimaryClick = uiState.value.paymentConfirmationUiItem.value.onEvent.onConfirm())
            }
      }
}

@Composable
private fun SetupSideEffects(
    uiState: State<SelectPaymentMethodUiStateHolder>,
    onNavigate: (NavigationDestination) -> Unit
) {
  // Used as the effect key, so the cancel effect is disposed and restarted if the lifecycle owner
  // changes.
  val lifecycleOwner = LocalLifecycleOwner.current

  // Dispose reads uiState.value at that moment, so it cancels through the holder's latest event
  // set.
  DisposableEffect(key1 = lifecycleOwner, effect = { onDispose { uiState.value.onEvent.cancelPayment.invoke() } })
  // Navigation is handed to the caller first, and only then is the holder's
  // initializeNavigationDestination event invoked.
  launchedNonNullWithLifecycle(
      state = { uiState.value.navigationDestination },
      onInvoke = { destination ->
        onNavigate.invoke(destination)
        uiState.value.onEvent.initializeNavigationDestination.invoke()
      })
}
