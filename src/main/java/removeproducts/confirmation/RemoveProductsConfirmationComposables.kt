/*
 * Renders the remove-products confirmation flow in Compose: a loading wrapper, a header with a
 * close button, and a scrollable body whose dialog depends on the current ConfirmationStep.
 * Reading uiState.value during composition makes the screen recompose when the State changes.
 * isLoading becomes LoadingContent's visible flag, and state picks one of four dialogs. User
 * actions leave through callbacks: close, cancel and done go to onCancelClick, while confirm and
 * retry call listeners carried inside the Confirm and Retry steps, passing the number.
 */
package removeproducts.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.fetch.spaceOutDigits
import app.ui.buttons.LoadingContent
import app.ui.error.GeneralDialogErrorDetailed
import app.ui.theme.ThemeShapes
import app.ui.theme.ThemeSpacing
import dialogs.ConfirmationDialog
import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.ResultDialogWithButtons
import util.model.TextBuilder
import Za.Dimens
import Za.StringResIds
import net.landevan.meltalix.ui.settings.account.removeproducts.ui.ConfirmationStep as RemoveProductsConfirmationState
import removeproducts.ui.RemoveProductsConfirmationUiHolderState as RemoveProductsConfirmationUiState

@Composable
fun RemoveProductsConfirmationScreen(
    uiState: State<RemoveProductsConfirmationUiState>,
    name: String,
    number: String,
    onCancelClick: () -> Unit
) {
    RemoveProductsConfirmationContent(uiState, name, number, onCancelClick)
}

@Composable
private fun RemoveProductsConfirmationContent(
    uiState: State<RemoveProductsConfirmationUiState>,
    name: String,
    number: String,
    onCancelClick: () -> Unit
) {
    // The background takes the theme background colour with the ThemeShapes.contentPadding shape,
    // and the modifier LoadingContent supplies is passed on to the body's Column.
    LoadingContent(
        modifier = Modifier.background(
            color = MaterialTheme.colorScheme.background,
            shape = ThemeShapes.contentPadding
        ),
        visible = uiState.value.isLoading
    ) { contentModifier ->
        contentBody(onCancelClick, uiState, name, number, contentModifier)
    }
}

@Composable
private fun contentBody(
    onCancelClick: () -> Unit,
    uiState: State<RemoveProductsConfirmationUiState>,
    name: String,
    number: String,
    contentModifier: Modifier
) {
    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header's close button shares onCancelClick with the dialogs' cancel and done
        // buttons, so every exit runs through one callback.
        DialogHeader(onCloseClick = onCancelClick, title = stringResource(id = StringResIds.removeProductsConfirmationHeader))
        Box(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center
        ) {
            // Reading the step into a local val lets the when smart-cast it and lets the click
            // lambdas capture the step that was rendered, which the cast helpers below depend on.
            val dialogState = uiState.value.state
            when (dialogState) {
                is RemoveProductsConfirmationState.Confirm -> {
                    // Name and number are first formatted into the bold-text resource, and the
                    // whole formatted string, not only the number, then goes through
                    // spaceOutDigits.
                    val phoneNumber = spaceOutDigits(
                        stringResource(
                            id = StringResIds.removeProductsConfirmationBoldText, name, number
                        )
                    )
                    // Padding is 16 at the sides and 32 at the bottom, with none on top below the
                    // header. The positive button calls the Confirm step's own listener.
                    ConfirmationDialog(
                        modifier = Modifier.padding(
                            start = ThemeSpacing.spacing16,
                            end = ThemeSpacing.spacing16,
                            bottom = ThemeSpacing.spacing32
                        ),
                        titleText = stringResource(id = StringResIds.removeProductsConfirmationTitle),
                        infoDescription = stringResource(
                            id = StringResIds.removeProductsConfirmationInfo,
                            name,
                            number
                        ),
                        greyCardTitle = stringResource(id = StringResIds.removeProductsConfirmationGreyCardTitle),
                        greyCardDescription = stringResource(id = StringResIds.removeProductsConfirmationGreyCardDescription),
                        secondBoldText = phoneNumber,
                        onPositiveClick = {
                            invokeFirstAction(dialogState, number)
                        },
                        onCancelClick = onCancelClick
                    )
                }
                is RemoveProductsConfirmationState.Retry -> {
                    // The generic error title serves as the dialog title. The primary button
                    // retries through the Retry step's listener, and dismissal calls
                    // onCancelClick.
                    val contentDescription = stringResource(id = StringResIds.errorDialogTitle)
                    GeneralDialogErrorDetailed(
                        title = contentDescription,
                        primaryLabel = StringResIds.errorDialogPositiveButton,
                        secondaryLabel = StringResIds.errorDialogNegativeButton,
                        onPrimaryClick = {
                            invokeSecondAction(dialogState, number)
                        },
                        onDismiss = onCancelClick
                    )
                }
                // Done shows the success icon, the success text as title and a one-element
                // highlight array, and its single filled button closes through onCancelClick.
                RemoveProductsConfirmationState.Done -> {
                    val contentDescription = stringResource(
                        id = StringResIds.removeProductsSuccessText
                    )
                    val hilightList = arrayOf(
                        stringResource(
                            id = StringResIds.removeProductsSuccessHighlight
                        )
                    )
                    ResultDialogWithButtons(
                        icon = Dimens.successIcon,
                        title = contentDescription,
                        description = hilightList,
                        buttons = arrayOf(
                            DialogButton.FilledButton(
                                text = TextBuilder.ResourceText(StringResIds.resultDialogButton),
                                onClick = onCancelClick
                            )
                        )
                    )
                }
                // Processing uses the same result dialog without an icon, showing the failure text
                // and a highlight formatted with name and number. Its only button also calls
                // onCancelClick.
                RemoveProductsConfirmationState.Processing -> {
                    val contentDescription = stringResource(
                        id = StringResIds.removeProductsFailureText
                    )
                    val hilightList = arrayOf(
                        stringResource(
                            id = StringResIds.removeProductsFailureHighlight, name, number
                        )
                    )
                    ResultDialogWithButtons(
                        title = contentDescription,
                        description = hilightList,
                        buttons = arrayOf(
                            DialogButton.FilledButton(
                                text = TextBuilder.ResourceText(StringResIds.resultDialogButton),
                                onClick = onCancelClick
                            )
                        )
                    )
                }
            }
        }
    }
}

/**
 * The cast holds only because this is called from the Confirm branch with the captured Confirm
 * step; any other step would throw ClassCastException.
 */
private fun invokeFirstAction(
    dialogState: RemoveProductsConfirmationState,
    number: String
) {
    (dialogState as RemoveProductsConfirmationState.Confirm).content.onConfirmClickListener.invoke(number)
}

/**
 * Same pattern for Retry: here the listener sits under retry instead of content, and it receives
 * the number passed to the screen.
 */
private fun invokeSecondAction(
    dialogState: RemoveProductsConfirmationState,
    number: String
) {
    (dialogState as RemoveProductsConfirmationState.Retry).retry.onConfirmClickListener.invoke(number)
}
