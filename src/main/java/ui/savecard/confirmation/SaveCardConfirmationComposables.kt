package ui.savecard.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.buttons.loadingContent
import app.ui.theme.ThemeSpacing
import dialogs.ConfirmationWithIconDialog
import dialogs.ResultDialog
import jcc.JccWebViewScreen
import net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationViewModel
import payment.error.PaymentErrorItem
import payment2.PaymentAction
import Za.Dimens
import Za.StringResIds

/**
 * Main content composable for Save Card Confirmation screen
 *
 * Handles all UI states:
 * - isLoading: Shows the loading content
 * - Idle: Displays confirmation dialog
 * - Closed: Shows success result dialog
 * - Retry: Shows error result dialog
 * - JccResult: Shows JCC web view
 */
@Composable
fun SaveCardConfirmationContent(
    isLoading: Boolean,
    paymentState: PaymentAction,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSuccessCloseClick: () -> Unit,
    onSuccessOkClick: () -> Unit,
) {
    // Created once, outside the state branches, so every dialog shares this scroll state and its
    // position is kept across recompositions.
    val scrollState = rememberScrollState()
    // The loading flag is independent of paymentState, so while loading is true the spinner is
    // shown in place of whichever dialog the state calls for.
    loadingContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(topStart = ThemeSpacing.spacing6, topEnd = ThemeSpacing.spacing6)
            ),
        isLoading = isLoading,
    ) { modifier ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The when is exhaustive over PaymentAction, so a new subtype will not compile until
            // it gets a branch here.
            when (paymentState) {
                is PaymentAction.Retry -> {
                    // Falls back to the generic error texts when no specific item is given
                    val retryItem = paymentState.retryItem ?: PaymentErrorItem.Generic
                    // An error dialog whose confirm and dismiss both call onCancelClick, so every
                    // way out of a failed save goes the same way.
                    ResultDialog(
                        modifier = Modifier
                            .verticalScroll(scrollState),
                        iconResId = Dimens.errorIcon,
                        title = stringResource(StringResIds.saveCardResultTitle),
                        headingText = stringResource(retryItem.row),
                        paragraphText = arrayOf(stringResource(retryItem.column)),
                        positiveButtonText = stringResource(StringResIds.errorButton),
                        onPositiveButtonClick = onCancelClick,
                        onDismissClick = onCancelClick,
                    )
                }

                PaymentAction.Closed -> {
                    // The success dialog shows no icon and keeps OK and close as separate
                    // callbacks, though the screen wires both to dismissDialog.
                    ResultDialog(
                        modifier = Modifier
                            .verticalScroll(scrollState),
                        title = stringResource(StringResIds.saveCardResultTitle),
                        headingText = stringResource(StringResIds.saveCardSuccessHeading),
                        paragraphText = arrayOf(stringResource(StringResIds.saveCardSuccessParagraph)),
                        positiveButtonText = stringResource(StringResIds.saveCardSuccessButton),
                        onPositiveButtonClick = onSuccessOkClick,
                        onDismissClick = onSuccessCloseClick,
                    )
                }

                PaymentAction.Idle -> {
                    // Dismissing the confirmation counts as cancel, so no save starts unless the
                    // user confirms explicitly.
                    ConfirmationWithIconDialog(
                        modifier = Modifier.verticalScroll(scrollState),
                        title = stringResource(StringResIds.saveCardConfirmationTitle),
                        description = stringResource(StringResIds.saveCardConfirmationDescription),
                        iconResId = Dimens.saveCardIcon,
                        positiveText = stringResource(StringResIds.saveCardConfirmationConfirm),
                        cancelText = stringResource(StringResIds.cancel),
                        onPositiveClick = onConfirmClick,
                        onCancelClick = onCancelClick,
                        onDismiss = onCancelClick,
                    )
                }

                is PaymentAction.JccResult -> {
                    // The authorization code is passed in as the redirect URL, and the web view's
                    // result goes straight to the state's own callback rather than to the
                    // ViewModel.
                    JccWebViewScreen(
                        jccRedirectUrl = paymentState.authorizationCode,
                        paymentId = paymentState.paymentId,
                        onBack = onCancelClick,
                        onResult = paymentState.onJccResult
                    )
                }
            }
        }
    }
}

/**
 * Screen composable that connects to SaveCardConfirmationViewModel
 *
 * It observes state from the ViewModel and passes it to SaveCardConfirmationContent.
 */
@Composable
fun SaveCardConfirmationScreen(
    viewModel: SaveCardConfirmationViewModel,
) {
    // Idle is the starting value, so until the ViewModel emits, the confirmation dialog is shown.
    val paymentState by viewModel.buttonState.collectAsState(PaymentAction.Idle)
    val isProcessing by viewModel.loading.collectAsState(false)

    // Cancel, success close and success OK all go to dismissDialog, so on this screen the three
    // callbacks behave the same.
    SaveCardConfirmationContent(
        isLoading = isProcessing,
        paymentState = paymentState,
        onConfirmClick = viewModel::onConfirmClick,
        onCancelClick = viewModel::dismissDialog,
        onSuccessCloseClick = viewModel::dismissDialog,
        onSuccessOkClick = viewModel::dismissDialog
    )
}
