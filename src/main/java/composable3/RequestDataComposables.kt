/*
 * Shows the screen that asks to request data for a product, backed by a view model.
 * RequestDataScreen turns the view model's loading and result LiveData into Compose state and
 * passes them to the stateless RequestDataContent. That content picks one of four views from the
 * current Choice. Every confirm action calls requestData with forceRequest and productId, and
 * every close, cancel or dismiss action calls requestClose.
 */
package composable3

import app.ui.buttons.button as Button
import app.ui.buttons.LoadingContent
import app.ui.buttons.outlinedButton as OutlinedButton
import dialogs.DialogHeader
import dialogs.ResultDialog
import app.ui.error.GeneralDialogErrorDetailed
import ui.choice.Choice
import ui.composable.removeSymmetricPadding
import net.landevan.meltalix.ui.products.familly.requestdata.RequestDataViewModel
import res.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun RequestDataScreen(
    viewModel: RequestDataViewModel,
    forceRequest: Boolean,
    familyOwnerId: String,
    productId: String
) {
    // Starts as false until the LiveData emits, so the content is shown rather than the loading
    // state on first composition.
    val isLoading by viewModel
        .loading
        .observeAsState(false)
    // Starts as DeclineOption, which the content maps to the default prompt, so the prompt shows
    // before any result arrives.
    val dialog by viewModel
        .result
        .observeAsState(Choice.DeclineOption)

    // Arguments are positional, so this order must match RequestDataContent's parameters;
    // familyOwnerId becomes holder and is used only for display text.
    RequestDataContent(
        isLoading,
        dialog,
        {
            // Captures forceRequest and productId; familyOwnerId is not passed to the request.
            viewModel.requestData(forceRequest, productId)
        },
        viewModel::requestClose,
        familyOwnerId
    )
}

@Composable
private fun RequestDataContent(
    isLoading: Boolean,
    result: Choice,
    onConfirmation: () -> Unit,
    onDismissal: () -> Unit,
    holder: String
) {
    // The modifier LoadingContent hands to its content lambda is applied to the Box below, and
    // visibility follows isLoading.
    LoadingContent(
        modifier = Modifier.fillMaxSize().background(
            ColorPalette.colorSlot18,
            RoundedCornerShape(ThemeSpacing.spacing6)
        ),
        visible = isLoading,
    ) {
        // Scrolls vertically so taller dialogs still fit inside the rounded background.
        Box(
            modifier = it
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center,
        ) {
            when (result) {
                Choice.DeclineOption -> RequestDataDefault(
                    holder,
                    onConfirmation,
                    onDismissal
                )

                // The primary button calls onConfirmation, which runs requestData again with the
                // same arguments; the secondary button and dismissal both close.
                Choice.DismissOption -> GeneralDialogErrorDetailed(
                    title = stringResource(R.string.request_data_error_title),
                    messageRes = R.string.request_data_error_message,
                    primaryLabel = R.string.request_data_error_button,
                    onPrimaryClick = onConfirmation,
                    onSecondaryClick = onDismissal,
                    onDismiss = onDismissal
                )

                // This state offers only closing; the spread passes a one-element array as the
                // vararg description, with holder formatted into the detail string.
                Choice.RetryOption -> ResultDialog(
                    title = stringResource(R.string.request_data_retry_title),
                    text = stringResource(R.string.request_data_retry_message),
                    description = *arrayOf(stringResource(R.string.request_data_retry_detail, holder)),
                    secondaryLabel = stringResource(R.string.dialog_close),
                    onCloseClick = onDismissal,
                    onSecondaryClick = onDismissal
                )

                // Same layout as the retry state plus an icon, and both close paths call
                // onDismissal.
                Choice.AcceptOption -> ResultDialog(
                    iconRes = R.drawable.ic_accept,
                    title = stringResource(R.string.request_data_accept_title),
                    text = stringResource(R.string.request_data_accept_message),
                    description = *arrayOf(stringResource(R.string.request_data_accept_detail)),
                    secondaryLabel = stringResource(R.string.dialog_close),
                    onCloseClick = onDismissal,
                    onSecondaryClick = onDismissal
                )
            }
        }
    }
}

@Composable
private fun RequestDataDefault(
    holder: String,
    onConfirmation: () -> Unit,
    onDismissal: () -> Unit
) {
    // Horizontal padding is 16 and bottom padding 32; there is no top padding, so the header sits
    // at the top edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing32
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DialogHeader(
            title = stringResource(R.string.request_data_title),
            modifier = Modifier.removeSymmetricPadding(
                ThemeSpacing.spacing16
            ),
            onCloseClick = onDismissal
        )
        Text(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = ThemeSpacing.spacing12
                ),
            text = stringResource(R.string.request_data_description, holder),
            style = MaterialTheme.typography.bodyMedium
        )
        // Fills the available size like the text above, and its 32 top padding separates it from
        // the description.
        Button(
            text = stringResource(R.string.request_data_confirm),
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = ThemeSpacing.spacing32,
                    bottom = ThemeSpacing.spacing16
                ),
            onClick = onConfirmation
        )
        // Cancel and the header's close button both call onDismissal.
        OutlinedButton(
            text = stringResource(R.string.request_data_cancel),
            onClick = onDismissal,
        )
    }
}
