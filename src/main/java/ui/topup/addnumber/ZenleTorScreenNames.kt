package ui.topup.addnumber

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

/** A field's error message: its label. */
internal val ResourceProvider.messageRes: Int? get() = labelRes

/** Whether the field's text is valid, read as a value. */
internal val TextFieldState.isValid: Boolean get() = isValid()

/** Shows the field's errors (forced when [show]). */
internal fun TextFieldState.setShowError(show: Boolean) = showErrorsIfEnabled(force = show)

/** The continue button: components' primary button with its text. */
@Composable
internal fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = components.PrimaryButton(title = text, modifier = modifier, enabled = enabled, onClick = onClick)
