/*
 * Draws a dialog for deleting a subscription. The screen function passes everything to the content
 * function, which wraps a scrolling column in a loading container on a surface with rounded top
 * corners. The current UiState picks what that column shows: a confirmation form with header, body
 * and buttons, a result dialog with a state-supplied button, or a success dialog. Every user
 * action is a lambda supplied by the caller and is only routed to a button or close icon here. No
 * state is held locally.
 */
package cr

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import app.fetch.spaceOutDigits
import Za.Dimens
import app.resources.DrawableResIds
import Za.StringResIds
import app.ui.buttons.button as Button
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton as OutlinedButton
import app.ui.state.UiState
import dialogs.DialogHeader
import dialogs.ResultDialog
import ui.composable.removeSymmetricPadding

/**
 * Both isLoading.value and deleteMelsaVikSubscriptionUiState.value are read during composition, so
 * a change to either one recomposes this content. The loading flag goes to loadingContent, and the
 * UiState chooses the body.
 */
@Composable
fun DeleteMelsaVikSubscriptionContent(
    isLoading: State<Boolean>,
    deleteMelsaVikSubscriptionUiState: State<UiState>,
    lastName: String?,
    firstName: String?,
     onConfirmClick: () -> Unit,
     onCancelClick: () -> Unit,
     onCloseClick: () -> Unit,
     onOkClick: () -> Unit
) {
    // Only topStart and topEnd are rounded, so the bottom corners of the surface stay square. The
    // Column below uses the modifier that loadingContent hands to its content lambda, with a
    // vertical scroll added on top.
    loadingContent(
        modifier = Modifier
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(
                    topStart = Dimens.spacing8,
                    topEnd = Dimens.spacing8
                )
            )
            .fillMaxWidth(),
        isLoading = isLoading.value,
    ) { modifier ->
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // DefaultUiState shows the confirmation form. ButtonUiState shows a ResultDialog whose
            // button label is the string resource uiState.count, whose optional text label comes
            // from uiState.badge (null gives no label), and whose primary click runs
            // uiState.onButtonClick.
            when (val uiState = deleteMelsaVikSubscriptionUiState.value) {
                is UiState.DefaultUiState -> DeleteMelsaVikSubscriptionDefault(
                    lastName = lastName,
                    firstName = firstName,
                    onConfirm = onConfirmClick,
                    onCancel = onCancelClick,
                    onClose = onCloseClick
                )

                // Button Ui
                    is UiState.ButtonUiState -> {
                        // Closing this dialog closes the flow.
                        ResultDialog(
                            modifier = Modifier,
                            iconRes = DrawableResIds.CrCoveredIcon,
                            title = stringResource(StringResIds.deleteMelsaVikTitle),
                            text = stringResource(StringResIds.deleteMelsaVikResultDescription),
                            primaryLabel = stringResource(uiState.count),
                            textLabel = uiState.badge?.let { stringResource(it) },
                            onPrimaryClick = uiState.onButtonClick,
                            onCloseClick = onCloseClick,
                        )
                    }
                else -> {
                    // The else branch catches every other UiState, so any subtype not matched
                    // above, including one added later, shows this success dialog.
                    DeleteMelsaVikSubscriptionSuccessDialog(
                        lastName = lastName,
                        firstName = firstName,
                        onClose = onCloseClick,
                        onOk = onOkClick
                    )
                }
            }
        }
    }

}
/**
 * @param onConfirm function callback to invoke whenever the confirm button is clicked
 * @param onCancel function callback to invoke whenever the cancel button is clicked
 */
@Composable
private fun DeleteMelsaVikSubscriptionDefault(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    lastName: String?,
    firstName: String?,
    onClose: () -> Unit
    ) {
    // The column has 16 horizontal padding, and the header gets removeSymmetricPadding with the
    // same spacing16. The order inside is header, then body, then footer buttons.
    Column(
        modifier = Modifier.padding(horizontal = Dimens.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        DialogHeader(
            title = stringResource(StringResIds.deleteMelsaVikTitle),
            onCloseClick = onClose,
            modifier = Modifier.removeSymmetricPadding(Dimens.spacing16),
        )

        // The names go in unchanged. The body builds the displayed name itself.
        DeleteMelsaVikSubscriptionBody(
            lastName = lastName,
            firstName = firstName
        )
        // The footer only passes on the confirm and cancel callbacks. The close icon in the header
        // uses onClose instead.
        DeleteMelsaVikSubscriptionFooter(
            onConfirm = onConfirm,
            onCancel = onCancel
        )
    }
}

@Composable
private fun DeleteMelsaVikSubscriptionBody(
    lastName: String?,
    firstName: String?
) {
    // A first name is used only together with a last name. For example, "Ana" and "Ruiz" give "Ana
    // Ruiz", null and "Ruiz" give "Ruiz", and "Ana" and null give an empty string.
    val name = if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) {
        lastName.orEmpty()
    } else {
        "$firstName $lastName"
    }

    // This formats the same resource with the same name as the Text below, so the visible text and
    // its spoken description start from the same string.
    val messageDescription = stringResource(StringResIds.deleteMelsaVikMessage, name)
    Text(
        text = stringResource(StringResIds.deleteMelsaVikMessage, name),
        modifier = Modifier.clearAndSetSemantics {
            // clearAndSetSemantics removes the Text's default semantics. Accessibility services
            // then get only this description, which is the formatted message passed through
            // spaceOutDigits.
            contentDescription = messageDescription.spaceOutDigits()
        },
        style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface)
    )
    // The note follows the same pattern as the message: it is formatted once for the description
    // and again for the visible text.
    val noteDescription = stringResource(StringResIds.deleteMelsaVikNote, name)
    Text(
        text = stringResource(StringResIds.deleteMelsaVikNote, name),
        modifier = Modifier
            .padding(top = Dimens.spacing16)
            .clearAndSetSemantics {
                // This replaces the note's semantics in the same way, so the padding does not
                // change what is spoken.
                contentDescription = noteDescription.spaceOutDigits()
            },
        style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface)
    )
}

/**
 * @param onConfirm function callback to invoke whenever the confirm button is clicked
 * @param onCancel function callback to invoke whenever the cancel button is clicked
 */
@Composable
private fun DeleteMelsaVikSubscriptionFooter(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The confirm button fills the width and has 48 top padding to separate it from the body text.
    // It calls onConfirm directly.
    Button(
        text = stringResource(StringResIds.deleteMelsaVikConfirm),
        onClick = onConfirm,
        modifier = Modifier
            .padding(top = Dimens.spacing48, bottom = Dimens.spacing16)
            .fillMaxWidth()
    )
    // The cancel button has no fillMaxWidth, so it keeps its own width. Its bottom padding of 24
    // closes off the sheet.
    OutlinedButton(
        text = stringResource(StringResIds.cancel),
        onClick = onCancel,
        modifier = Modifier.padding(bottom = Dimens.spacing24)
    )
}

/**
 * Displays the success message for a deleted recurring top-up.
 *
 * @param lastName Receiver Last name.
 * @param firstName Receiver First name.
 * @param onClose the callback to be called when the closeIcon is clicked
 * @param onOk the callback to be called for OK button click
 */
@Composable
private fun DeleteMelsaVikSubscriptionSuccessDialog(
    lastName: String?,
    firstName: String?,
    onOk: () -> Unit,
    onClose: () -> Unit
) {
    // This repeats the body's name rule, so the success message names the person the same way the
    // confirmation did. Changing only one of the two copies would make them disagree.
    val name = if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) {
        lastName.orEmpty()
    } else {
        "$firstName $lastName"
    }

    // The success message is passed as the single vararg body text.
    ResultDialog(
        iconRes = DrawableResIds.CrInfoIcon,
        title = stringResource(StringResIds.deleteMelsaVikSuccessTitle),
        text = stringResource(StringResIds.deleteMelsaVikSuccessDescription),
        description = *arrayOf(
            stringResource(StringResIds.deleteMelsaVikSuccessMessage, name),
        ),
        primaryLabel = stringResource(StringResIds.deleteMelsaVikSuccessButton),
        onPrimaryClick = onOk,
        onCloseClick = onClose
    )
}


/**
 * This is a thin public entry point. It renames deleteMelsaVikSubscriptionState to the content's
 * deleteMelsaVikSubscriptionUiState and forwards every argument unchanged.
 */
@Composable
fun DeleteMelsaVikSubscriptionScreen(
    isLoading: State<Boolean>,
    deleteMelsaVikSubscriptionState: State<UiState>,
    lastName: String?,
    firstName: String?,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    onOkClick: () -> Unit
) {

    // The State objects are passed rather than their values, so the content reads them itself and
    // recomposes when they change.
    DeleteMelsaVikSubscriptionContent(
        isLoading = isLoading,
        deleteMelsaVikSubscriptionUiState = deleteMelsaVikSubscriptionState,
        lastName = lastName,
        firstName = firstName,
        onConfirmClick = onConfirmClick,
        onCancelClick =  onCancelClick,
        onCloseClick = onCloseClick,
        onOkClick = onOkClick,
    )
}
