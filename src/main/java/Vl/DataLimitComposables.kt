/*
 * Renders the data limit screen from a view model's LiveData. DataLimitScreen observes the action
 * result, the loading flag and the product id. It passes them to DataLimitContent, together with
 * requestClose and refreshDataLimit as callbacks. DataLimitContent wraps everything in a loading
 * container and picks one of three bodies by the current ScreenResult: the default prompt, a
 * detailed error dialog or a result dialog. Back, close and acknowledge clicks end in
 * requestClose. Only the default prompt's filled button and the error dialog's dismiss call
 * refreshDataLimit.
 */
package Vl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.sp
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton
import app.ui.error.GeneralDialogErrorDetailed
import app.ui.theme.ThemeSpacing
import dialogs.DialogHeader
import dialogs.ResultDialog
import ui.composable.removeSymmetricPadding
import net.landevan.meltalix.ui.products.datalimit.DataLimitViewModel
import Za.StringResIds
import ui.result.ScreenResult

@Composable
internal fun DataLimitScreen(viewModel: DataLimitViewModel) {
    // The initial values apply until the LiveData emits: the default prompt, no loading state, and
    // an empty product id formatted into the header title.
    val result by viewModel.action.observeAsState(initial = ScreenResult.Dismissed)
    val loading by viewModel.loading.observeAsState(initial = false)
    val productId by viewModel.productId.observeAsState(initial = "")
    // onCancel and onDismiss both map to refreshDataLimit, and onConfirm maps to requestClose.
    // Follow this wiring, not the parameter names, to know what each button does.
    DataLimitContent(
        isLoading = loading,
        result = result,
        message = productId,
        onConfirm = viewModel::requestClose,
        onCancel = viewModel::refreshDataLimit,
        onDismiss = viewModel::refreshDataLimit
    )
}

/**
 * Chooses the body for the current result inside the loading wrapper. message is used only as the
 * format argument of the default header title.
 */
@Composable
private fun DataLimitContent(
    isLoading: Boolean,
    result: ScreenResult,
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    // The surface background with rounded top corners is set on the wrapper. The modifier the
    // wrapper hands to its slot is made vertically scrollable, and the content is centred in the
    // Box.
    loadingContent(
        modifier =
            Modifier.fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(topStart = ThemeSpacing.spacing8, topEnd = ThemeSpacing.spacing8)
                ),
        isLoading = isLoading
    ) { modifier ->
        Box(
            modifier = modifier.verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center
        ) {
            when (result) {
                ScreenResult.Dismissed -> {
                    // onConfirm is passed as onDismiss here, so the default prompt's close button
                    // calls requestClose rather than refreshDataLimit.
                    DataLimitDefault(message = message, onConfirm = onConfirm, onCancel = onCancel, onDismiss = onConfirm)
                }
                ScreenResult.Confirmed -> {
                    // Primary and secondary clicks both call onConfirm. Only dismissing the dialog
                    // calls onDismiss, which DataLimitScreen sets to refreshDataLimit.
                    GeneralDialogErrorDetailed(
                        title = stringResource(StringResIds.dataLimitErrorCode),
                        messageRes = StringResIds.dataLimitErrorDescription,
                        primaryLabel = StringResIds.dataLimitErrorLink,
                        onDismiss = onDismiss,
                        onSecondaryClick = onConfirm,
                        onPrimaryClick = onConfirm
                    )
                }
                ScreenResult.Cancelled -> {
                    // The three resource strings are spread, in this order, into the vararg
                    // description parameter. Close and primary clicks both call onConfirm.
                    ResultDialog(
                        title = stringResource(StringResIds.dataLimitResultTitle),
                        description = *arrayOf(stringResource(StringResIds.dataLimitResultDescription),
                        stringResource(StringResIds.dataLimitResultWarning),
                        stringResource(StringResIds.dataLimitResultSmallWarning)),
                        onCloseClick = onConfirm,
                        onPrimaryClick = onConfirm
                    )
                }
            }
        }
    }
}

/**
 * Lays out the default prompt: a header titled with the product id, a headline and a description,
 * then a filled button and an outlined button.
 */
@Composable
private fun DataLimitDefault(
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier =
        Modifier
            .padding(
                bottom = ThemeSpacing.spacing32,
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back click calls onConfirm, which is requestClose in DataLimitScreen's wiring.
        DialogHeader(
            modifier = Modifier.removeSymmetricPadding(ThemeSpacing.spacing16),
            title = stringResource(StringResIds.dataLimitHeader, message),
            onBackClick = onConfirm
        )

        Text(
            style = MaterialTheme.typography.headlineSmall,
            text = stringResource(StringResIds.dataLimitHeadline)
        )

        Text(
            modifier = Modifier.padding(top = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 22.sp),
            text = stringResource(StringResIds.dataLimitDescription)
        )

        // The modifier is built first and handed to button through let. Full width and a 48 top
        // gap set the button apart from the text. The click calls onCancel, which is
        // refreshDataLimit.
        Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.spacing16, top = ThemeSpacing.spacing48)
            .let { modifier ->
                button(
                    text = stringResource(StringResIds.dataLimitRemoveButton),
                    modifier = modifier,
                    onClick = onCancel
                )
            }

        // Unlike the filled button, this one gets no fillMaxWidth. It calls onDismiss, which
        // DataLimitContent sets to onConfirm, so it closes the screen.
        outlinedButton(
            modifier = Modifier.padding(bottom = ThemeSpacing.spacing16),
            text = stringResource(StringResIds.dataLimitCloseButton),
            onClick = onDismiss
        )
    }
}
