package app.ui.buttons

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ui.composable.model.TextFieldState
import net.landevan.meltalix.ui.composable.general.TextFieldStartShowErrorStrategy
import app.ui.theme.ColorPalette
import app.fetch.spaceOutDigits

/**
 * A custom [OutlinedTextField] that works with [TextFieldState] to perform validation
 *
 * This component also does the following by default:
 *   - defines padding for the component
 *   - sets accessibility semantics
 *   - updates [TextFieldState.updateTouched] events
 *
 * @param modifier Modifier for the component
 * @param textFieldState The [TextFieldState] used for validation
 * @param strategy The [TextFieldStartShowErrorStrategy] to apply when to start showing errors
 * @param enabled Whether the text field is enabled
 * @param labelRes The label resource identifier
 * @param visualTransformation The [VisualTransformation] for the text field, default: [VisualTransformation.None]
 * @param keyboardOptions The [KeyboardOptions] for the text field, default: [KeyboardOptions.Default]
 * @param singleLine A boolean indicating if the text field is single-line, default: true
 * @param maxLines The maximum number of lines for the text field, default: 1
 * @param colors [TextFieldColors] preferences for the text field, default: [TextFieldDefaults.outlinedTextFieldColors]
 * @param trailingIcon The trailing icon composable, default: null
 * @param leadingIcon The leading icon composable, default: null
 * @param onTextChanged Function to call when text changes, default: does nothing
 * @param focusManager The focus manager, default: [LocalFocusManager.current]
 * @param forceSync Indicates if the display text should be synced with the currentText, default: false
 */
@Composable
fun OutlinedValidationTextField(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState,
    strategy: TextFieldStartShowErrorStrategy? = TextFieldStartShowErrorStrategy.ON_LOST_FOCUS,
    enabled: Boolean = true,
    labelRes: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.onSurface,
        focusedBorderColor = MaterialTheme.colors.primary,
        unfocusedBorderColor = MaterialTheme.colors.primary,
        focusedLabelColor = MaterialTheme.colors.primary,
        cursorColor = MaterialTheme.colors.primary,
        errorCursorColor = MaterialTheme.colors.primary,
        errorBorderColor = MaterialTheme.colors.error,
    ),
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    onTextChanged: (String, String) -> Unit = { _, _ -> },
    focusManager: FocusManager = LocalFocusManager.current,
    forceSync: Boolean = false,
) {
    var focused by remember { mutableStateOf(false) }

    var internalTextValue by remember { mutableStateOf(TextFieldValue(textFieldState.currentText)) }
    // The field keeps its own TextFieldValue so cursor and selection survive recomposition; this
    // key flips when the state's text diverges from it, or is held true by forceSync.
    val syncText = (textFieldState.currentText != internalTextValue.text) || forceSync

    // Keyed on a Boolean, this effect restarts only when syncText changes value, so repeated
    // external changes while already out of sync do not re-copy; copy keeps the current selection
    // while replacing the text.
    LaunchedEffect(syncText) {
        internalTextValue = internalTextValue.copy(textFieldState.currentText)
    }

    // Keyed on Unit, so ON_START shows errors once when the field enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        if (strategy == TextFieldStartShowErrorStrategy.ON_START) {
            textFieldState.showErrorsIfEnabled(true)
        }
    }

    // Done clears focus, which triggers onFocusChanged and therefore marks the field touched; Next
    // moves focus down the same way.
    OutlinedTextField(
        value = internalTextValue,
        onValueChange = { text ->
            val oldText = textFieldState.currentText
            val newText = textFieldState.applyStrategy(text.text)
            newText?.let {
                // A null result from applyStrategy rejects the edit: the displayed value, cursor
                // included, stays as it was and onTextChanged is not called.
                internalTextValue = text.copy(it)
            }
            if (strategy == TextFieldStartShowErrorStrategy.ON_TEXT_CHANGE) {
                // With ON_TEXT_CHANGE the field counts as touched on the first edit rather than
                // waiting for focus to leave.
                textFieldState.setTouched()
            }
            newText?.let {
                // oldText is read before applyStrategy runs, so the callback receives the text as
                // it was before this edit alongside the accepted text.
                onTextChanged(oldText, newText)
            }
        },
        modifier = modifier
            .onFocusChanged {
                focused = it.isFocused
                // Touched state follows every focus change; losing focus also marks it touched,
                // which is what lets the default ON_LOST_FOCUS strategy begin showing errors.
                textFieldState.updateTouched(focused)
                if (!it.isFocused) {
                    textFieldState.setTouched()
                }
            }
            .padding(horizontal = SpacingTokens.spacing48, vertical = 0.dp)
            .semantics {
                // Screen readers get the text with digits spaced out so they are read one by one
                // rather than as a single number.
                editableText = AnnotatedString(spaceOutDigits(text = internalTextValue.text))
            },
        enabled = enabled,
        textStyle = MaterialTheme.typography.body1,
        label = {
            Placeholder(labelRes)
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = textFieldState.shouldShowError(),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() },
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
        ),
        singleLine = singleLine,
        maxLines = maxLines,
        colors = colors,
    )
}

/**
 * Always valid function used to initialize [validator]
 *
 * @param value the parameter to validate
 */
private fun alwaysValid(value: String): Boolean {
    // Returns true for any input, including an empty string, so a field without a validator always
    // reports valid.
    return true
}

@Composable
private fun Placeholder(@StringRes labelRes: Int) {
    val text = stringResource(labelRes)
    val spacedOutText = spaceOutDigits(text)
    Text(
        text,
        color = ColorPalette.colorSlot2,
        modifier =
            Modifier.clearAndSetSemantics {
                // clearAndSetSemantics replaces the label's own text semantics, so only the
                // spaced-out description is announced and the label is not read twice.
                contentDescription = spacedOutText
            },
        maxLines = 1,
    )
}

/**
 * A custom [OutlinedTextField] that has some pre-customized properties
 *
 * @param text The input [TextFieldValue] for the text field
 * @param modifier The [Modifier] for the text field
 * @param enabled Whether the text field is enabled
 * @param labelRes The resource ID of the label
 * @param visualTransformation [VisualTransformation] to be applied to the input
 * @param imeAction The [ImeAction] of the keyboard
 * @param maxLength The maximum accepted length of the input
 * @param keyboardType The [KeyboardType] of the keyboard
 * @param singleLine When true, the text field becomes single line
 * @param isError When true, applies error-styling
 * @param colors The [TextFieldColors] for this text field
 * @param trailingIcon The icon to be placed at the end of the text field
 * @param leadingIcon The icon to be placed at the beginning of the text field
 * @param validator A lambda which should return false if an invalid input is entered
 * @param onValueChange Callback invoked when the input text is changed
 * @param onValidChange Callback invoked to notify if the input is valid
 */
@Composable
fun CustomOutlinedTextField(
    modifier: Modifier = Modifier,
    text: TextFieldValue,
    enabled: Boolean = true,
    labelRes: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    imeAction: ImeAction = ImeAction.Default,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    isError: Boolean = false,
    singleLine: Boolean = true,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.onSurface,
        focusedBorderColor = MaterialTheme.colors.primary,
        unfocusedBorderColor = MaterialTheme.colors.primary,
        focusedLabelColor = MaterialTheme.colors.primary,
        cursorColor = MaterialTheme.colors.primary,
        errorCursorColor = MaterialTheme.colors.primary,
        errorBorderColor = MaterialTheme.colors.error,
    ),
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    validator: (String) -> Boolean = ::alwaysValid,
    onValueChange: (TextFieldValue) -> Unit = {},
    onValidChange: (Boolean) -> Unit = {},
) {
    // Read here rather than taken as a parameter, so the IME actions act on the focus manager of
    // the field's own composition.
    val focusManager = LocalFocusManager.current

    OutlinedTextField(
        modifier = modifier,
        value = text,
        onValueChange = { value: TextFieldValue ->
            // Input longer than maxLength is dropped
            if (value.text.length <= maxLength) {
                onValueChange(value)
                // Validity is reported on every accepted edit, after onValueChange, and is
                // computed from the new text.
                onValidChange(validator(value.text))
            }
        },
        enabled = enabled,
        textStyle = MaterialTheme.typography.body1,
        label = { Placeholder(labelRes) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions =
            KeyboardActions(
                onDone = {
                    focusManager.clearFocus(force = false)
                },
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                },
            ),
        singleLine = singleLine,
        colors = colors,
    )
}
