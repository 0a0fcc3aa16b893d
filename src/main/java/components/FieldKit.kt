/*
 * Maps the kit's field helpers onto app.ui.buttons. LoadingContainer passes modifier, isLoading
 * and content to loadingContent. OutlinedValidationTextField renames state, label and
 * onValueChange to textFieldState, labelRes and onTextChanged. Its default colours use onSurface
 * for the text, primary for the cursor, label and both borders whether focused or not, and the
 * error colour for the border in error. readOnly is folded into enabled, so enabled true with
 * readOnly true gives a disabled field.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.buttons.loadingContent
import ui.composable.model.TextFieldState

/** Sizes beside a text field: the smallest side of a field's square button and its icon. */
object FieldDimensions {
    /**
     * 48 dp, the same value as the kit's least tap target.
     */
    val minSize = 48.dp
    val iconSize = IconSizes.regular
}

/** The content, or the loader while [isLoading]: app.ui.buttons.loadingContent. */
@Composable
fun LoadingContainer(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    loadingText: String? = null,
    content: @Composable (modifier: Modifier) -> Unit,
) = loadingContent(modifier = modifier, isLoading = isLoading, content = content)

/** The outlined field that shows its state's error (disabled while [readOnly]): app.ui.buttons' field. */
@Composable
fun OutlinedValidationTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    enabled: Boolean = true,
    @StringRes label: Int,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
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
    onValueChange: (String, String) -> Unit = { _, _ -> },
    readOnly: Boolean = false,
) = app.ui.buttons.OutlinedValidationTextField(
    modifier = modifier,
    textFieldState = state,
    enabled = enabled && !readOnly,
    labelRes = label,
    keyboardOptions = keyboardOptions,
    colors = colors,
    trailingIcon = trailingIcon,
    onTextChanged = onValueChange,
)
