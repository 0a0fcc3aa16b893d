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
    // Only the top corners are rounded, for content shown as a sheet against the bottom edge.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(
            color = MaterialTheme.colorScheme.background,
            shape = RoundedCornerShape(
                topStart = ThemeSpacing.spacing8,
                topEnd = ThemeSpacing.spacing8
            )
        )) {
        // State is read here, so this content recomposes whenever the state's value changes.
        with(uiState.value) {
            // A null disclaimer becomes an empty string, as DisclaimerDialog takes a non-null
            // text. Visibility comes from the event, not the type, so the same content can be
            // shown or hidden.
            DisclaimerDialog(
                title = stringResource(generalInfoUiDialogUiType.titleRes),
                headerText = generalInfoUiDialogUiType.content.headerText(),
                disclaimerText = generalInfoUiDialogUiType.content.disclaimerText() ?: "",
                confirmBtnLabelStr = stringResource(generalInfoUiDialogUiType.confirmBtnLabelRes),
                onCloseClick = onCloseClick,
                isVisible = jalveRixUiEvent.isVisible
            )
        }
    }
}

/**
 * Passes both arguments through unchanged, keeping the screen and its content in one signature.
 */
@Composable
fun GeneralInfoScreen(
    uiState: State<JalveRixUiState>,
    onCloseClick: () -> Unit,
) {
    GeneralInfoContent(uiState, onCloseClick)
}
