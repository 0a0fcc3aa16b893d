/*
 * Shows the general-info disclaimer inside a full-width column painted with the theme background,
 * with only its top corners rounded by spacing8. The title and text come from the state's dialog
 * type, and dismissing the dialog calls onCloseClick. GeneralInfoScreen only forwards its
 * arguments to GeneralInfoContent.
 */
package app.generalinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialogs.DisclaimerDialog
import generalinfo.JalveRixUiState
import app.ui.theme.ThemeSpacing

@Composable
fun GeneralInfoContent(
    uiState: State<JalveRixUiState>,
    onCloseClick: () -> Unit,
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(
            color = MaterialTheme.colorScheme.background,
            shape = RoundedCornerShape(
                topStart = ThemeSpacing.spacing8,
                topEnd = ThemeSpacing.spacing8
            )
        )) {
        // Reading uiState.value during composition subscribes this block to the state, so a new
        // state redraws the dialog with its new type and handler.
        with(uiState.value) {
            // The type's text is the description; the outlined button hands the view model its close.
            DisclaimerDialog(
                title = stringResource(generalInfoUiDialogUiType.titleRes),
                description = generalInfoUiDialogUiType.text.build(),
                buttonText = stringResource(Za.StringResIds.ok),
                onDismiss = onCloseClick,
                onConfirm = jalveRixUiEvent.onOutlinedButtonClick
            )
        }
    }
}

@Composable
fun GeneralInfoScreen(
    uiState: State<JalveRixUiState>,
    onCloseClick: () -> Unit,
) {
    GeneralInfoContent(uiState, onCloseClick)
}
