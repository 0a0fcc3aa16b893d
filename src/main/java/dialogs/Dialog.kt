package dialogs

import androidx.compose.runtime.Composable

/**
 * A message with one button: the UI kit's [resultDialog] (title, subtitle, description lines); the
 * button and the close both hand on.
 */
@Composable
fun dialog(
    title: String,
    subtitle: String,
    buttonLabel: String,
    descriptions: Array<String>,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) = resultDialog(
    title = title,
    message = subtitle,
    details = descriptions,
    buttonText = buttonLabel,
    onButtonClick = onButtonClick,
    onDismiss = onDismiss,
)
