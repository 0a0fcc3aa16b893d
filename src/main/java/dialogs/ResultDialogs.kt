package dialogs

import Za.Dimens
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * A result with one button: the UI kit's [ResultDialog] (icon, title, message, details) under the name
 * the share-data sheet calls; the button and the close both hand on.
 */
@Composable
fun resultDialog(
    @DrawableRes iconRes: Int = Dimens.resultIcon,
    title: String,
    message: String,
    details: Array<String>,
    buttonText: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) = ResultDialog(
    iconRes = iconRes,
    title = title,
    text = message,
    description = details,
    primaryLabel = buttonText,
    onCloseClick = onDismiss,
    onPrimaryClick = onButtonClick,
)
