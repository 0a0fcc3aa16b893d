/*
 * Renders the save-card confirmation flow as a sheet with rounded top corners, whose body is
 * chosen from the current PaymentAction: a confirmation prompt, a success or failure result, or a
 * card-authorization web view. SaveCardConfirmationScreen observes the view model's button state
 * and loading flag as LiveData. It passes them, with callbacks, into SaveCardConfirmationContent,
 * which keeps no state of its own beyond a scroll position. Confirming calls submitCard, and every
 * cancel, close and success button calls dismissDialog, so the view model decides each transition
 * between states.
 */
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.buttons.loadingContent
import app.ui.theme.ThemeSpacing
import dialogs.ConfirmationWithIconDialog
import dialogs.ResultDialog
import Ar.JccWebViewScreen
import net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationViewModel
import app.navigation.GridPosition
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
    // One remembered scroll state is shared by the three dialog branches, so the same scroll
    // object stays in use when the body switches from one dialog to another.
    val scrollState = rememberScrollState()
    // The surface background and rounded top corners go on the wrapper, and the column below uses
    // whatever modifier loadingContent hands to its lambda.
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
            // Retry and JccResult are matched by type because they carry data, while Closed and
            // Idle are compared as single values.
            when (paymentState) {
                is PaymentAction.Retry -> {
                    // Falls back to the generic error texts when no specific item is given
                    val retryItem = paymentState.retryItem ?: GridPosition.BottomRight
                    // The GridPosition's row supplies the message text and its column the
                    // description. Both the primary and close buttons call onCancelClick, so from
                    // this error result the user can only leave, not resubmit.
                    ResultDialog(
                        modifier = Modifier
                            .verticalScroll(scrollState),
                        iconRes = Dimens.errorIcon,
                        title = stringResource(StringResIds.saveCardResultTitle),
                        text = stringResource(retryItem.row),
                        description = *arrayOf(stringResource(retryItem.column)),
                        primaryLabel = stringResource(StringResIds.errorButton),
                        onPrimaryClick = onCancelClick,
                        onCloseClick = onCancelClick,
                    )
                }

                PaymentAction.Closed -> {
                    // No icon is passed for success. Ok and close go to separate callbacks, though
                    // the screen wires both to dismissDialog.
                    ResultDialog(
                        modifier = Modifier
                            .verticalScroll(scrollState),
                        title = stringResource(StringResIds.saveCardResultTitle),
                        text = stringResource(StringResIds.saveCardSuccessHeading),
                        description = *arrayOf(stringResource(StringResIds.saveCardSuccessParagraph)),
                        primaryLabel = stringResource(StringResIds.saveCardSuccessButton),
                        onPrimaryClick = onSuccessOkClick,
                        onCloseClick = onSuccessCloseClick,
                    )
                }

                PaymentAction.Idle -> {
                    // This is the only branch that reaches onConfirmClick, and dismiss and close
                    // both route to onCancelClick.
                    ConfirmationWithIconDialog(
                        modifier = Modifier.verticalScroll(scrollState),
                        text = stringResource(StringResIds.saveCardConfirmationTitle),
                        secondaryText = stringResource(StringResIds.saveCardConfirmationDescription),
                        iconRes = Dimens.saveCardIcon,
                        confirmButtonText = stringResource(StringResIds.saveCardConfirmationConfirm),
                        dismissButtonText = stringResource(StringResIds.cancel),
                        onConfirm = onConfirmClick,
                        onDismiss = onCancelClick,
                        onClose = onCancelClick,
                    )
                }

                is PaymentAction.JccResult -> {
                    // The authorization code, payment id and result callback all come from the
                    // state itself, so the outcome goes back to whoever built the JccResult rather
                    // than through this composable's parameters. Cancelling still uses
                    // onCancelClick.
                    JccWebViewScreen(
                        authorizationCode = paymentState.authorizationCode,
                        paymentId = paymentState.paymentId,
                        onCancel = onCancelClick,
                        onJccResult = paymentState.onJccResult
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
    // observeAsState yields Idle until the LiveData emits, so the confirmation prompt shows first.
    // The observed value is still nullable, which is why Idle is applied again below.
    val paymentState by viewModel.buttonState.observeAsState(PaymentAction.Idle)
    // Loading is false until the view model emits, so the content is not treated as loading at
    // first.
    val isProcessing by viewModel.loading.observeAsState(false)

    SaveCardConfirmationContent(
        isLoading = isProcessing,
        paymentState = paymentState ?: PaymentAction.Idle,
        onConfirmClick = viewModel::submitCard,
        onCancelClick = viewModel::dismissDialog,
        onSuccessCloseClick = viewModel::dismissDialog,
        onSuccessOkClick = viewModel::dismissDialog
    )
}
