/*
 * Wraps CustomOutlinedTextField under the parameter names its callers use: value is passed as text
 * and inputFilter as validator, and the rest go through unchanged. With the defaults, the field
 * has no length limit, a text keyboard, no error state and no trailing icon. Its filter then
 * accepts every input, and both change handlers do nothing.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.buttons.CustomOutlinedTextField

/**
 * The app's outlined text field under the name the code step calls it by: the tree's
 * [CustomOutlinedTextField], whose validator is the [inputFilter] that feeds [onValidChange].
 */
@Composable
fun AppOutlinedTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    labelRes: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    isError: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    inputFilter: (String) -> Boolean = { true },
    onValueChange: (TextFieldValue) -> Unit = {},
    onValidChange: (Boolean) -> Unit = {},
) = CustomOutlinedTextField(
    modifier = modifier,
    text = value,
    labelRes = labelRes,
    visualTransformation = visualTransformation,
    maxLength = maxLength,
    keyboardType = keyboardType,
    isError = isError,
    trailingIcon = trailingIcon,
    validator = inputFilter,
    onValueChange = onValueChange,
    onValidChange = onValidChange,
)

/**
 * A single 24 dp icon size kept in one object, so every reference reads the same constant.
 */
object TextFieldDimens {
    val iconSize = 24.dp
}
