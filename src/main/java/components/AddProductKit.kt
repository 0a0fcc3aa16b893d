/*
 * Wraps app.ui.buttons components under the kit's names and renames parameters along the way.
 * label and secondary become text and subtitle, labelResourceId becomes labelRes, and
 * onValueChange becomes onTextChanged with its two strings passed straight through. The button's
 * subtitle is null when no secondary line is given. The text field uses the current composition's
 * focus manager unless a caller passes another.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import app.ui.buttons.ErrorMessageText
import app.ui.buttons.OutlinedValidationTextField
import app.ui.buttons.button
import ui.composable.model.TextFieldState

/** Sizes of the UI kit's parts that the screens size themselves by. */
object ComponentDimens {
    /**
     * Read from IconSizes.regular rather than set here, so the two cannot differ.
     */
    val iconSize = IconSizes.regular
}

/** The filled main action, with its [secondary] line under the [label]: app.ui.buttons' button. */
@Composable
fun Button(
    label: String,
    secondary: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = button(text = label, onClick = onClick, modifier = modifier, enabled = enabled, subtitle = secondary)

/** The error message row around the caller's content: app.ui.buttons' ErrorMessageText. */
@Composable
fun ErrorMessageCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = ErrorMessageText(modifier = modifier, content = content)

/** The outlined text field that shows its state's validation error: app.ui.buttons' field. */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState,
    @StringRes labelResourceId: Int,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String, String) -> Unit = { _, _ -> },
    focusManager: FocusManager = LocalFocusManager.current,
) = OutlinedValidationTextField(
    modifier = modifier,
    textFieldState = textFieldState,
    labelRes = labelResourceId,
    keyboardOptions = keyboardOptions,
    leadingIcon = leadingIcon,
    onTextChanged = onValueChange,
    focusManager = focusManager,
)
