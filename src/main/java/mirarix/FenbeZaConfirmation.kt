/*
 * Renders a bottom-sheet-style confirmation for an activation flow, driven by a State holder whose
 * current state picks a loading indicator, a success result or a generic error.
 * FenbeZaConfirmationScreen only forwards to FenbeZaConfirmationContent, which reads uiState.value
 * during composition, so any change to the holder recomposes the sheet. The close callback is
 * shared by the header and both outcome dialogs, while the retry action comes from the current
 * state itself.
 */
package mirarix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import jaltetra.FenbeZaActivationUiState
import jaltetra.FenbeZaActivationUiStateHolder
import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.ResultDialogWithButtons
import app.ui.theme.ThemeSpacing.cornerRadius as bottomSheetCornerRadius
import app.ui.error.GeneralDialogError
import app.ui.buttons.loadingContent as LoadingDialogContent
import Za.StringResIds
import util.model.TextBuilder

@Composable
fun FenbeZaConfirmationContent(
    uiState: State<FenbeZaActivationUiStateHolder>,
    onCloseClick: () -> Unit,
) {
    // Insets are applied only for the horizontal and bottom system bars, so the top edge stays
    // free for the rounded corners clipped next; clipping before the background keeps the fill
    // inside those corners.
    Column(
        modifier = Modifier
            .windowInsetsPadding(
                WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
            .clip(RoundedCornerShape(topStart = bottomSheetCornerRadius, topEnd = bottomSheetCornerRadius))
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The header gets no title and no back button, so closing is the only way out offered
        // here.
        DialogHeader(
            null,
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
            showBackButton = false,
            onCloseClick = onCloseClick
        )

        // Loading is detected by a type check against FenbeZaActivationUiState.Loading; the
        // content lambda's modifier is extended with full width and vertical scrolling so long
        // texts stay reachable.
        LoadingDialogContent(
            isLoading = uiState.value.state is FenbeZaActivationUiState.Loading,
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
            content = {
                Box(
                    modifier = it
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Success shows the result dialog; any other state shows the generic error with the state's action.
                    if (uiState.value.state == FenbeZaActivationUiState.Success) {
                        // The description is built from two separate string resources passed
                        // together as an array, and the single filled button reuses onCloseClick.
                        ResultDialogWithButtons(
                            title = stringResource(StringResIds.fenbeZaSuccessTitle),
                            description = arrayOf(stringResource(StringResIds.fenbeZaSuccessDescription),
                                stringResource(StringResIds.fenbeZaSuccessDescriptionArg)),
                            buttons = *arrayOf(
                                DialogButton.FilledButton(
                                    TextBuilder.ResourceText(StringResIds.closeButton),
                                    onCloseClick
                                )
                            )
                        )
                    } else {
                        // The button action is onRetryClick of whichever state is current, so the
                        // state object decides what a retry does.
                        GeneralDialogError(
                            title = stringResource(StringResIds.genericErrorTitle),
                            buttonText = StringResIds.errorButtonLabel,
                            message = StringResIds.genericErrorDescription,
                            onButtonClick = uiState.value.state.onRetryClick,
                            onCloseClick = onCloseClick,
                        )
                    }
                }
            }
        )
    }
}

@Composable
fun FenbeZaConfirmationScreen(
    uiState: State<FenbeZaActivationUiStateHolder>,
    onCloseClick: () -> Unit,
) {
    // Thin wrapper that keeps the same parameters as the content composable.
    FenbeZaConfirmationContent(uiState, onCloseClick)
}
