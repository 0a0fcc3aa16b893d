/*
 * Draws a dialog where the user edits a product's name and saves it, then shows a success or error
 * result. valneToScreen hands off to renderScreen, which draws a header with a close action and
 * then renderContent. renderContent wraps everything in a loading container and picks one of three
 * bodies from uiState.value.state: a success dialog, an error dialog, or the edit form. The form
 * keeps its own ProductNameState for the typed text and validation, and saving forwards the
 * product number and the typed name to the holder's onSaveProductName. All screen state comes from
 * the one State<ValneToUiStateHolder>, so updating that holder decides which body is drawn.
 */
package app.productconfirmation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.productsettings.ui.ProductNameState
import app.productsettings.ui.ValneToUiState
import app.productsettings.ui.ValneToUiStateHolder
import app.ui.buttons.ErrorMessageText
import app.ui.buttons.OutlinedValidationTextField
import app.ui.buttons.loadingContent
import app.ui.buttons.button
import app.ui.error.GeneralDialogErrorDetailed
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeShapes
import app.ui.theme.ThemeSpacing
import ui.composable.model.ResourceProvider
import Za.StringResIds
import app.util.toAccessibilityText
import dialogs.DialogHeader
import dialogs.DialogButton
import dialogs.ResultDialogWithButtons
import util.model.TextBuilder

/**
 * Public entry point. The holder is passed down as a State rather than read here, so the children
 * read .value themselves when they compose.
 */
@Composable
fun valneToScreen(
    uiState: State<ValneToUiStateHolder>,
    productNumber: String,
    productName: String,
    onCloseClick: () -> Unit
) {
    renderScreen(uiState, productNumber, productName, onCloseClick)
}

@Composable
private fun renderScreen(
    uiState: State<ValneToUiStateHolder>,
    productNumber: String,
    productName: String,
    onCloseClick: () -> Unit
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(ColorPalette.colorSlot18, ThemeShapes.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's close action uses the same onCloseClick that the success dialog's button
        // uses.
        DialogHeader(
            title = stringResource(StringResIds.confirmationTitle),
            onCloseClick = onCloseClick
        )

        renderContent(uiState, productNumber, productName, onCloseClick)
    }
}

@Composable
private fun renderContent(
    uiState: State<ValneToUiStateHolder>,
    productNumber: String,
    productName: String,
    onCloseClick: () -> Unit
) {
    // The isLoading flag comes from the holder. The content lambda receives a Modifier, and the
    // Box below builds on it instead of starting from a fresh one.
    loadingContent(isLoading = uiState.value.isLoading) {
        Box(
            modifier =
                it
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center
        ) {
            // The body is chosen only by the holder's state value. Switching that value swaps the
            // whole body inside the same scrollable, centered Box.
            when (uiState.value.state) {
                ValneToUiState.Done ->
                    ResultDialogWithButtons(
                        subtitle = stringResource(StringResIds.confirmationSuccessTitle),
                        description = arrayOf(stringResource(StringResIds.confirmationSuccessDescription)),
                        buttons =
                            arrayOf(
                                DialogButton.FilledButton(
                                    text = TextBuilder.ResourceText(StringResIds.closeButtonLabel),
                                    onClick = onCloseClick
                                )
                            )
                    )

                // Confirm, cancel and dismiss are all wired to the same onBackClick, so each of
                // the three actions does the same thing here.
                ValneToUiState.InProgress ->
                    GeneralDialogErrorDetailed(
                        title = stringResource(StringResIds.errorTitle),
                        message = stringResource(StringResIds.errorDescription),
                        primaryLabel = StringResIds.errorConfirmButtonLabel,
                        secondaryLabel = StringResIds.errorCancelButtonLabel,
                        onSecondaryClick = uiState.value.onEvent.onBackClick,
                        onPrimaryClick = uiState.value.onEvent.onBackClick,
                        onDismiss = uiState.value.onEvent.onBackClick
                    )

                // The onConfirm lambda closes over uiState itself, not over a copy of its value.
                // The click therefore reaches whatever onEvent the holder carries at the moment of
                // the click.
                ValneToUiState.Initial ->
                    renderDefault(
                        productNumber = productNumber,
                        productName = productName,
                        validateName = uiState.value.onEvent.isProductNameValid,
                        nameError = uiState.value.onEvent.productNameValidation,
                        onConfirm = { name ->
                            onNameEntered(
                                uiState,
                                productNumber,
                                name
                            )
                        }
                    )
            }
        }
    }
}

/**
 * Reads uiState.value when it is called, not when the screen was composed.
 */
private fun onNameEntered(
    uiState: State<ValneToUiStateHolder>,
    productNumber: String,
    name: String
) {
    uiState.value.onEvent.onSaveProductName(productNumber, name)
}

@Composable
private fun renderDefault(
    productNumber: String,
    productName: String,
    validateName: (String) -> Boolean,
    nameError: (String) -> ResourceProvider?,
    onConfirm: (String) -> Unit
) {
    // The controller can be null. handleConfirm uses a safe call, so saving still works when there
    // is no keyboard controller.
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember has no keys, so the state is built once, on the first composition of this form. If
    // productName, validateName or nameError change later, the form does not pick them up while it
    // stays on screen.
    val state =
        remember {
            ProductNameState(
                productName,
                productName.isNotEmpty(),
                validateName,
                nameError
            )
        }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing32
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clearAndSetSemantics drops the Text's own semantics. Screen readers then announce the
        // string from toAccessibilityText instead of the raw product number.
        Text(
            text = productNumber,
            modifier =
                Modifier
                    .padding(top = ThemeSpacing.spacingSmall)
                    .clearAndSetSemantics { setContentDescription(productNumber, this) },
            style = MaterialTheme.typography.h5
        )
        Text(
            text = stringResource(StringResIds.productNameHeading),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold, lineHeight = 22.sp)
        )
        Divider(
            modifier =
                Modifier.padding(
                    top = ThemeSpacing.spacingExtraSmall,
                    bottom = ThemeSpacing.spacingSmall
                ),
            color = ColorPalette.colorSlot6
        )
        Text(
            text = stringResource(StringResIds.productNameHint),
            modifier = Modifier.padding(bottom = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.body1.copy(color = ColorPalette.textSecondary, lineHeight = 22.sp)
        )
        OutlinedValidationTextField(
            textFieldState = state,
            labelRes = StringResIds.productNamePlaceholder,
            modifier = Modifier.fillMaxWidth()
        )
        // The message appears only when shouldShowError() is true and an error object exists.
        // Entering expands and fades in; leaving shrinks and fades out.
        AnimatedVisibility(
            visible = state.shouldShowError() && state.error != null,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            visibilityContent(state)
        }
        Spacer(modifier = Modifier.height(ThemeSpacing.spacingLarge))

        // Saving needs valid text that differs from the productName passed in. For example, with
        // productName "Alpha", a valid but unchanged "Alpha" leaves the button disabled, and
        // "Alpha2" enables it if the validator accepts it.
        val enabled = state.isValid() && productName != state.text
        button(
            stringResource(StringResIds.saveButtonLabel),
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            onClick = { handleConfirm(keyboardController, onConfirm, state) }
        )
    }
}

/**
 * Hides the keyboard first, then passes the text held in state at click time to onConfirm.
 */
private fun handleConfirm(
    keyboardController: SoftwareKeyboardController?,
    onConfirm: (String) -> Unit,
    state: ProductNameState
) {
    keyboardController?.hide()
    onConfirm(state.text)
}

/**
 * Falls back to defaultNameError when the error is null. This can matter while the exit animation
 * is still drawing the text after the error has already cleared.
 */
@Composable
private fun displayText(state: ProductNameState) {
    Text(
        text = stringResource(state.error?.labelRes ?: StringResIds.defaultNameError),
        modifier = Modifier.padding(horizontal = ThemeSpacing.spacing20),
        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.error, lineHeight = 22.sp)
    )
}

/**
 * Sets the description on the semantics receiver passed in from clearAndSetSemantics, which
 * replaces any description the Text had before.
 */
private fun setContentDescription(
    text: String,
    scope: SemanticsPropertyReceiver
) {
    scope.contentDescription = toAccessibilityText(text)
}

/**
 * animateContentSize comes before padding in the chain, so a change in the message's height
 * animates smoothly instead of jumping.
 */
@Composable
private fun visibilityContent(state: ProductNameState) {
    ErrorMessageText(
        Modifier
            .fillMaxWidth()
            .animateContentSize()
            .padding(vertical = ThemeSpacing.spacing16)
    ) {
        displayText(state)
    }
}
