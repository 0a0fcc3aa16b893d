package components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import app.ui.buttons.OutlinedValidationTextField
import app.ui.buttons.outlinedButton
import app.ui.buttons.screenHeader
import net.landevan.meltalix.ui.composable.general.TextFieldStartShowErrorStrategy
import ui.composable.model.TextFieldState

/** The screen's title bar: app.ui.buttons' header, with the close icon when [showCloseButton]. */
@Composable
fun updateScreenHeader(
    title: String?,
    showCloseButton: Boolean,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) = screenHeader(
    title = title,
    onBackClick = onBackClick,
    onCloseClick = onCloseClick,
    showCloseButton = showCloseButton,
)

/** The outlined secondary action with its icon: app.ui.buttons' outlined button. */
@Composable
fun outlinedButtonAdapter(
    modifier: Modifier = Modifier,
    value: String,
    @DrawableRes icon: Int? = null,
    onEvent: () -> Unit,
) = outlinedButton(text = value, onClick = onEvent, modifier = modifier, icon = icon)

/** The outlined text field that shows its state's validation error: app.ui.buttons' field. */
@Composable
fun MyCytaOutlinedValidationTextField(
    modifier: Modifier = Modifier,
    value: TextFieldState,
    errorStrategy: TextFieldStartShowErrorStrategy? = TextFieldStartShowErrorStrategy.ON_LOST_FOCUS,
    @StringRes label: Int,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String, String) -> Unit = { _, _ -> },
    focusManager: FocusManager = LocalFocusManager.current,
    enabled: Boolean = true,
) = OutlinedValidationTextField(
    modifier = modifier,
    textFieldState = value,
    strategy = errorStrategy,
    enabled = enabled,
    labelRes = label,
    keyboardOptions = keyboardOptions,
    onTextChanged = onValueChange,
    focusManager = focusManager,
)
