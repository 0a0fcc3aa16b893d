/*
 * Renders the replace-card confirmation flow inside a panel with rounded top corners, choosing a
 * confirm dialog, a success dialog, an error dialog or the JCC payment web view from the current
 * PaymentAction. ReplaceCardConfirmationScreen observes the view model's dialog state and loading
 * LiveData and passes them to the stateless ReplaceCardConfirmationContent. Confirmation goes to
 * replaceCard and every close or cancel path goes to dismissDialog. Apart from one scroll state,
 * the content keeps no state of its own.
 */
package replacecard.composable

import dialogs.ConfirmationWithIconDialog
import dialogs.ResultDialog
import app.ui.buttons.loadingContent
import app.ui.theme.ThemeSpacing
import app.navigation.GridPosition
import Ar.JccWebViewScreen as JccPaymentProcessing
import Za.Dimens
import Za.StringResIds
import payment2.PaymentAction
import net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.n

@Composable
fun ReplaceCardConfirmationContent(
    isLoading: Boolean,
    paymentState: PaymentAction,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSuccessCloseClick: () -> Unit,
    onSuccessOkClick: () -> Unit
) {
    // The scroll state is made once, outside the when, so every dialog branch uses the same
    // ScrollState and its position is kept when the payment state changes.
    val scrollState = rememberScrollState()
    // The content lambda's argument is applied as the Column modifier at 142, so the loading
    // wrapper controls the layout of every branch.
    loadingContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.n(),
                RoundedCornerShape(topStart = ThemeSpacing.defaultSpacing, topEnd = ThemeSpacing.defaultSpacing)
            ),
        isLoading = isLoading
    ) {
        Column(modifier = it) {
            when (paymentState) {
                // Idle is also the state used before the view model emits anything, so the confirm
                // dialog is shown first. Dismiss and close both cancel.
                PaymentAction.Idle -> {
                    ConfirmationWithIconDialog(
                        modifier = Modifier.verticalScroll(scrollState),
                        text = stringResource(StringResIds.replaceCardConfirmTitle),
                        secondaryText = stringResource(StringResIds.replaceCardConfirmMessage),
                        iconRes = Dimens.replaceCardConfirmIcon,
                        confirmButtonText = stringResource(StringResIds.replaceCardConfirmButton),
                        dismissButtonText = stringResource(StringResIds.replaceCardCancelButton),
                        onConfirm = onConfirmClick,
                        onDismiss = onCancelClick,
                        onClose = onCancelClick
                    )
                }

                // Closed shows the success result. Its close and primary buttons have separate
                // callbacks, but the screen wires both to dismissDialog.
                PaymentAction.Closed -> {
                    ResultDialog(
                        modifier = Modifier.verticalScroll(scrollState),
                        title = stringResource(StringResIds.replaceCardResultTitle),
                        text = stringResource(StringResIds.replaceCardSuccessMessage),
                        description = *arrayOf(stringResource(StringResIds.replaceCardSuccessDetails)),
                        primaryLabel = stringResource(StringResIds.replaceCardSuccessButton),
                        onCloseClick = onSuccessCloseClick,
                        onPrimaryClick = onSuccessOkClick
                    )
                }

                is PaymentAction.Retry -> {
                    // When the Retry state carries no item, GridPosition.BottomRight is used; its
                    // row and column are used as string resource ids for the message and
                    // description.
                    val retryItem = paymentState.retryItem ?: GridPosition.BottomRight
                    // Both buttons call onCancelClick, so this error dialog only closes the flow
                    // and starts no new attempt.
                    ResultDialog(
                        modifier = Modifier.verticalScroll(scrollState),
                        iconRes = Dimens.replaceCardErrorIcon,
                        title = stringResource(StringResIds.replaceCardResultTitle),
                        text = stringResource(retryItem.row),
                        description = *arrayOf(stringResource(retryItem.column)),
                        primaryLabel = stringResource(StringResIds.replaceCardErrorButton),
                        onCloseClick = onCancelClick,
                        onPrimaryClick = onCancelClick
                    )
                }

                is PaymentAction.JccResult -> {
                    // The authorization code and payment id come from the state, and the result
                    // goes to the callback the state carries, not to a view-model method.
                    JccPaymentProcessing(
                        paymentState.authorizationCode,
                        paymentState.paymentId,
                        onCancel = onCancelClick,
                        onJccResult = paymentState.onJccResult
                    )
                }
            }
        }
    }
}

@Composable
fun ReplaceCardConfirmationScreen(
    viewModel: ReplaceCardConfirmationViewModel
) {
    // Until the LiveData emit, the screen shows Idle with no loading indicator.
    val dialogState by viewModel.dialogStateData.observeAsState(PaymentAction.Idle)
    val isLoading by viewModel.loadingData.observeAsState(false)

    // Cancel, success-close and success-OK all run the same dismissDialog, so the view model
    // treats them as one action.
    ReplaceCardConfirmationContent(
        isLoading = isLoading,
        paymentState = dialogState,
        onConfirmClick = viewModel::replaceCard,
        onCancelClick = viewModel::dismissDialog,
        onSuccessCloseClick = viewModel::dismissDialog,
        onSuccessOkClick = viewModel::dismissDialog
    )
}
