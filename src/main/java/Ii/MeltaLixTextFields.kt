/*
 * Thin composables that rename parameters and forward them unchanged to the fields in
 * app.ui.buttons, plus an icon size constant and a Box that holds warning content. The wrappers
 * keep no state of their own: value, label resource, keyboard options, trailing icon and change
 * callback pass straight through, so field behaviour comes from the wrapped components. The
 * validation field's two-string change callback defaults to doing nothing.
 */
package Ii

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import components.IconSizes
import ui.composable.model.TextFieldState

/** The size of an icon inside a field. */
object IconDimens {
    /**
     * Set once, when IconDimens is first touched, from IconSizes.regular, and every reader shares
     * that value.
     */
    val iconSize = IconSizes.regular
}

/** An outlined field with a fixed [value] (shown disabled when not [enabled]): app.ui.buttons' field. */
@Composable
fun MeltaLixOutlinedTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    enabled: Boolean = true,
    @StringRes label: Int,
) = app.ui.buttons.CustomOutlinedTextField(
    modifier = modifier,
    text = value,
    enabled = enabled,
    labelRes = label,
)

/** The outlined field that shows its state's validation error: app.ui.buttons' field. */
@Composable
fun MeltaLixOutlinedValidationTextField(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState,
    @StringRes label: Int,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: @Composable (() -> Unit)? = null,
    onTextChange: (String, String) -> Unit = { _, _ -> },
) = app.ui.buttons.OutlinedValidationTextField(
    modifier = modifier,
    textFieldState = textFieldState,
    labelRes = label,
    keyboardOptions = keyboardOptions,
    trailingIcon = trailingIcon,
    onTextChanged = onTextChange,
)

/** A warning's place under a field, holding the warning's text. */
@Composable
fun WarningMessageText(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = Box(modifier = modifier) { content() }
