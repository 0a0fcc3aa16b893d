package composable4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.LoadingDialogContent
import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.ResultDialogWithButtons
import error.GeneralDialogError
import util.model.TextBuilder
import Za.StringResIds
import sideeffect.launchedNonNullWithLifecycle
import state.ConfirmationUiState
import state.UiStatus
import app.ui.theme.ThemeShapes
import y.i

/**
 * Public entry point that forwards its arguments unchanged to the private content composable.
 */
@Composable
fun DashboardSettingsConfirmationScreen(
    uiState: State<ConfirmationUiState>,
    onCloseClick: () -> Unit,
    navigateToDashboard: () -> Unit) {
    DashboardSettingsConfirmationContent(
        uiState = uiState,
        onCloseClick = onCloseClick,
        navigateToDashboard = navigateToDashboard
    )
}


@Composable
private fun DashboardSettingsConfirmationContent(
    uiState: State<ConfirmationUiState>,
    onCloseClick: () -> Unit,
    navigateToDashboard: () -> Unit,
) {
    // The lambda passed as navigateToAuth is read from the current state's actions when this
    // composes. A later state carrying different actions reaches the side effect only after
    // recomposition.
    SetupSideEffects(
        uiState = uiState,
        navigateToDashboard = { navigateToDashboard.invoke() },
        navigateToAuth = uiState.value.actions.onNavigated
    )
    val configuredModifier = Modifier.background(
        color = MaterialTheme.colorScheme.n(),
        shape = ThemeShapes.contentPadding,
    )
    // Only the Loading status sets isLoading to true. Error and every other status pass false, so
    // the dialog body below stays visible.
    LoadingDialogContent(
        isLoading = uiState.value.status is UiStatus.Loading,
        modifier = configuredModifier
    ) {
        Column(
            modifier = it,
            verticalArrangement = Arrangement.i(),
            horizontalAlignment = Alignment.k()
        ) {
            DialogHeader(
                null,
                onCloseClick = onCloseClick
            )

            // rememberScrollState keeps the scroll position across recompositions instead of
            // resetting it each time the state changes.
            val contentModifier = Modifier.h().i(
                rememberScrollState()
            )
            Box(
                modifier = contentModifier,
                contentAlignment = Alignment.o()
            ) {

                // open dialog
                if (uiState.value.status == UiStatus.Error) {
                    // Retry goes back to the state's onRetryClick. The negative button reuses
                    // onCloseClick, so it behaves the same as dismissing from the header.
                    GeneralDialogError(
                        headerText = stringResource(StringResIds.error_dialog_title),
                        subhead = stringResource(StringResIds.error_dialog_body),
                        buttonTextOk = StringResIds.error_dialog_positive,
                        buttonTextKo = StringResIds.error_dialog_negative,
                        actionButtonOk = uiState.value.actions.onRetryClick,
                        actionButtonKo = onCloseClick,
                    )
                } else {
                    // Every status other than Error lands here, including Loading, so the
                    // confirmation is drawn beneath the loading content.
                    ResultDialogWithButtons(
                        title = stringResource(StringResIds.confirmation_title),
                        description =
                        arrayOf(
                            stringResource(StringResIds.confirmation_description)
                        ),
                        buttons = arrayOf(
                            DialogButton.FilledButton(
                                text = TextBuilder.ResourceText(StringResIds.confirmation_button),
                                onClick = uiState.value.actions.onConfirmClick
                            )
                        )
                    )
                }
            }
        }
    }
}

@Composable
private fun SetupSideEffects(
    uiState: State<ConfirmationUiState>,
    navigateToDashboard: () -> Unit,
    navigateToAuth: () -> Unit
) {
    // When navigationEvent is set, dashboard navigation runs first and onNavigated is called after
    // it. Keep this order so the navigation happens before the callback is told about it.
    launchedNonNullWithLifecycle(
        onEvent = { uiState.value.navigationEvent },
        onSuccess = {
            navigateToDashboard.invoke()
            navigateToAuth.invoke()
        }
    )
}
