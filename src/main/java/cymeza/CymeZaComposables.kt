/*
 * Renders the biometrics sign-in dialog from a State holding a CymeZaUiHolder, choosing the dialog
 * body by the subtype of its cymeZaUiState. Before laying anything out, CymeZaContent installs two
 * lifecycle-aware watchers on nullable Unit fields of the holder. One watcher builds token
 * parameters from the hosting activity and hands them to onEvent. The other closes the dialog and
 * reports the close back through onEvent. Every dismiss path, including the header close and the
 * error buttons, goes through the caller's onCloseClick.
 */
package cymeza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.biometrics.signin.CymeZaUiHolder
import app.biometrics.signin.CymeZaUiState as DeactivateUiState
import app.ui.loader.CircularProgressLoader
import com.microsoft.identity.client.AcquireTokenParameters
import dialogs.ConfirmationDialog
import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.ResultDialogWithButtons
import app.ui.error.GeneralDialogError
import app.fetch.findActivity
import Za.StringResIds
import sideeffect.launchedNonNullWithLifecycle
import app.ui.theme.ThemeSpacing.contentPadding
import theme.dialogShape

/*
* This file contains composable functions for biometrics sign-in functionality.
* each function is responsible for rendering a UI part and handling user interactions related to biometrics sign-in.
 */

@Composable
fun CymeZaScreen(
    uiState: State<CymeZaUiHolder>,
    onCloseClick: () -> Unit
) {
    CymeZaContent(uiState, onCloseClick)
}

@Composable
private fun CymeZaContent(uiState: State<CymeZaUiHolder>, onCloseClick: () -> Unit) {
    // Called before the layout and outside the state switch, so both watchers are installed
    // whatever state is showing, Loading included.
    SetupSideEffects(uiState, onCloseClick)
    Column(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background, dialogShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DialogHeader(
            title = stringResource(StringResIds.biometrics_sign_in_title),
            onCloseClick = onCloseClick
        )
        // Reads uiState.value during composition, so a new holder value recomposes and can switch
        // which dialog body is shown.
        when (val state = uiState.value.cymeZaUiState) {
            is DeactivateUiState.Loading -> Box(
                modifier = Modifier
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.Center
            ) {
                // The surrounding box fills half the available height and centers this loader in
                // it.
                CircularProgressLoader(stringResource(id = StringResIds.loading_message))
            }
            is DeactivateUiState.ConfirmationButtons -> ResultDialogWithButtons(
                title = state.primaryButton.build(),
                description = arrayOf(state.secondaryButton.build()),
                contentDescription = state.secondaryButton.contentDescription(),
                buttons = *arrayOf(
                    DialogButton.FilledButton(
                        text = state.closeButton,
                        onClick = onCloseClick
                    )
                )
            )

            is DeactivateUiState.DeactivateConfirmation -> ConfirmationDialog(
                confirmText = state.confirmButton.build(),
                title = stringResource(StringResIds.confirmation_title),
                onConfirmClick = state.onConfirm,
                modifier = Modifier
                    .padding(contentPadding)
            )

            is DeactivateUiState.Error -> GeneralDialogError(
                title = stringResource(state.titleRes),
                message = state.messageRes,
                buttonText = StringResIds.error_confirm_button,
                onButtonClick = onCloseClick,
                onCloseClick = onCloseClick,
            )
        }
    }
}

/**
 * Each handler reads uiState.value when it runs rather than capturing an older holder, so the
 * onEvent it calls is the current one.
 */
@Composable
private fun SetupSideEffects(
    uiState: State<CymeZaUiHolder>,
    onCloseClick: () -> Unit
) {
    // Resolves the hosting Activity from the composition context, because the token builder below
    // starts authorization from an activity.
    val activity = LocalContext.current.findActivity()
    // Starts the token acquisition from the current activity once the OTP step succeeded.
    launchedNonNullWithLifecycle(
        value = {
            uiState.primaryAction()
        }
    ) {
        // A fresh builder bound to that activity is created each time the block runs and passed to
        // the register-biometrics policy call.
        val builder = AcquireTokenParameters.Builder().startAuthorizationFromActivity(activity)
        uiState.value.onEvent.openRegisterBiometricsPolicy(builder)
        // Runs only after the policy has been opened, and reads onEvent from the latest holder
        // value.
        uiState.value.onEvent.initializeOnGetBiometricsOtpSuccess()
    }
    // Keyed on closeDialog: the dialog is first closed through onCloseClick, and
    // initializeCloseDialog is reported to the holder afterwards.
    launchedNonNullWithLifecycle(
        value = { uiState.cancelAction() },
        onValue = {
            onCloseClick()
            uiState.value.onEvent.initializeCloseDialog()
        }
    )
}

/**
 * Typed Unit? so the field acts as a presence flag: Unit means the OTP step succeeded, null means
 * nothing is pending.
 */
private fun State<CymeZaUiHolder>.primaryAction(): Unit? =
    value.onGetBiometricsOtpSuccess

/**
 * The same presence-flag pattern, read by the second watcher as a request to close.
 */
private fun State<CymeZaUiHolder>.cancelAction(): Unit? =
    value.closeDialog
