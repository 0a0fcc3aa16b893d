package Ii

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import ui.composable.model.TextFieldState

/** The outlined text field that shows its state's validation error: app.ui.buttons' field. */
@Composable
fun OutlinedValidationTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    @StringRes labelResId: Int,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String, String) -> Unit = { _, _ -> },
    focusManager: FocusManager = LocalFocusManager.current,
) = app.ui.buttons.OutlinedValidationTextField(
    modifier = modifier,
    textFieldState = state,
    labelRes = labelResId,
    keyboardOptions = keyboardOptions,
    trailingIcon = trailingIcon,
    onTextChanged = onValueChange,
    focusManager = focusManager,
)
