/*
 * Shows the delete-card confirmation sheet. The screen reads the view model's result and loading
 * LiveData and passes them, together with the view model's delete and dismiss actions, into a
 * stateless content composable. The content places a scrollable column inside loadingContent, on a
 * surface background with rounded top corners. It picks one dialog from the payment state: a
 * confirmation while Idle, a success result once Closed, or an error with retry for Retry. Any
 * other state leaves the column empty, and every cancel, close and success button calls
 * dismissDialog.
 */
package deletecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.ui.buttons.loadingContent
import dialogs.ConfirmationWithIconDialog
import dialogs.ResultDialog
import payment2.PaymentAction
import net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationViewModel
import app.ui.theme.ThemeSpacing
import resources.R

@Composable
internal fun DeleteCardConfirmationScreen(viewModel: DeleteCardConfirmationViewModel) {
    // Idle is the initial value until the LiveData emits, so the confirmation dialog is what
    // appears first.
    val paymentState by viewModel.resultLiveData.observeAsState(PaymentAction.Idle)
    // Loading counts as false until the first emission, so the spinner starts hidden.
    val isLoading by viewModel.loadingLiveData.observeAsState(false)

    // The content takes only plain values and lambdas, so it has no dependency on the view model
    // itself.
    DeleteCardConfirmationContent(
        isLoading = isLoading,
        paymentState = paymentState,
        onConfirmClick = viewModel::deleteCard,
        onCancelClick = viewModel::dismissDialog,
        onSuccessCloseClick = viewModel::dismissDialog,
        onSuccessOkClick = viewModel::dismissDialog,
    )
}

@Composable
fun DeleteCardConfirmationContent(
    isLoading: Boolean,
    paymentState: PaymentAction,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSuccessCloseClick: () -> Unit,
    onSuccessOkClick: () -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recompositions when the
    // loading or payment state changes.
    val scrollState = rememberScrollState()

    // loadingContent receives the rounded surface modifier and hands back updatedModifier, which
    // the column then extends with vertical scrolling.
    loadingContent(
        isLoading = isLoading,
        modifier = Modifier.background(
            color = MaterialTheme.colorScheme.surface,
            shape = RoundedCornerShape(topStart = ThemeSpacing.spacing16, topEnd = ThemeSpacing.spacing16)
        )
    ) { updatedModifier ->
        Column(
            modifier = updatedModifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Idle and Closed are compared with ==, while Retry is checked with is because it
            // carries its own onClick.
            if (paymentState == PaymentAction.Idle) {
                // Confirm starts the deletion, and both dismiss and close cancel through the same
                // callback.
                ConfirmationWithIconDialog(
                    text = stringResource(R.string.delete_card_title),
                    secondaryText = stringResource(R.string.delete_card_message),
                    iconRes = R.drawable.ic_delete_card,
                    confirmButtonText = stringResource(R.string.card_delete_btn),
                    dismissButtonText = stringResource(R.string.button_label_dismiss),
                    onConfirm = onConfirmClick,
                    onDismiss = onCancelClick,
                    onClose = onCancelClick
                )
            } else if (paymentState == PaymentAction.Closed) {
                // The primary button and the close icon both lead to dismissDialog in the screen.
                ResultDialog(
                    title = stringResource(R.string.delete_card_success_message),
                    text = stringResource(R.string.delete_card_success_description),
                    description = *arrayOf(stringResource(R.string.delete_card_success_details)),
                    primaryLabel = stringResource(R.string.close),
                    onPrimaryClick = onSuccessOkClick,
                    onCloseClick = onSuccessCloseClick,
                )
            } else if (paymentState is PaymentAction.Retry) {
                // The is check smart-casts paymentState, which lets the retry button run the
                // lambda carried by the Retry state.
                val errorMessage = stringResource(R.string.something_went_wrong)
                // Button titles are passed as string resource ids
                app.ui.error.GeneralDialogErrorDetailed(
                    message = errorMessage,
                    primaryLabel = R.string.retry,
                    secondaryLabel = R.string.button_label_cancel,
                    onPrimaryClick = paymentState.onClick,
                    onSecondaryClick = onCancelClick,
                    onDismiss = onCancelClick
                )
            }
        }
    }
}
