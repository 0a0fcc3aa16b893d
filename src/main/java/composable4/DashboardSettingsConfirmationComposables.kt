/*
 * Renders the confirmation step for dashboard settings. The public screen passes its arguments to
 * private content, which registers navigation side effects and then draws one of two dialogs
 * inside a loading wrapper. All state comes from the single uiState holder: its status picks the
 * loading overlay and the dialog, its actions supply click handlers, and its event drives
 * navigation.
 */
package composable4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.buttons.loadingContent
import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.ResultDialogWithButtons
import app.ui.error.GeneralDialogErrorDetailed
import util.model.TextBuilder
import Za.StringResIds
import sideeffect.launchedNonNullWithLifecycle
import state.ConfirmationUiState
import state.UiStatus
import app.ui.theme.ThemeShapes
import androidx.compose.foundation.verticalScroll

/**
 * Thin public entry point that passes every argument unchanged to the private content.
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
    // navigateToAuth is read from the current actions when this composes, not passed in by the
    // caller like navigateToDashboard.
    SetupSideEffects(
        uiState = uiState,
        navigateToDashboard = { navigateToDashboard.invoke() },
        navigateToAuth = uiState.value.actions.initializeNavigationUiItem
    )
    val configuredModifier = Modifier.background(
        color = MaterialTheme.colorScheme.surface,
        shape = ThemeShapes.contentPadding,
    )
    // Loading uses an `is` type check on status, while Pending below is compared with ==.
    loadingContent(
        isLoading = uiState.value.status is UiStatus.Loading,
        modifier = configuredModifier
    ) {
        // `it` is the modifier that loadingContent hands back, so the Column uses that instead of
        // configuredModifier directly.
        Column(
            modifier = it,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogHeader(
                null,
                onCloseClick = onCloseClick
            )

            // Full width and vertically scrollable, so dialog content taller than the available
            // space can still be reached.
            val contentModifier = Modifier.fillMaxWidth().verticalScroll(
                rememberScrollState()
            )
            Box(
                modifier = contentModifier,
                contentAlignment = Alignment.Center
            ) {

                // open dialog
                if (uiState.value.status == UiStatus.Pending) {
                    // Pending shows the error dialog. The primary button calls
                    // updateDashboardSettings, and dismissing reuses onCloseClick.
                    GeneralDialogErrorDetailed(
                        title = stringResource(StringResIds.error_dialog_title),
                        message = stringResource(StringResIds.error_dialog_body),
                        primaryLabel = StringResIds.error_dialog_positive,
                        secondaryLabel = StringResIds.error_dialog_negative,
                        onPrimaryClick = uiState.value.actions.updateDashboardSettings,
                        onDismiss = onCloseClick,
                    )
                } else {
                    // Every status other than Pending, including Loading, renders the confirmation
                    // dialog with a single filled button that calls onDashboardClick.
                    ResultDialogWithButtons(
                        title = stringResource(StringResIds.confirmation_title),
                        description =
                        arrayOf(
                            stringResource(StringResIds.confirmation_description)
                        ),
                        buttons = arrayOf(
                            DialogButton.FilledButton(
                                text = TextBuilder.ResourceText(StringResIds.confirmation_button),
                                onClick = uiState.value.actions.onDashboardClick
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
    // The value lambda rereads uiState.value.event on each check. When it yields a value,
    // dashboard navigation runs first and then the auth action.
    launchedNonNullWithLifecycle(
        value = { uiState.value.event },
        onValue = {
            navigateToDashboard.invoke()
            navigateToAuth.invoke()
        }
    )
}
