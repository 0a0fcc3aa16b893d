package dialogs

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A result with a message, its details and up to two buttons: the UI kit's [ResultDialog] under the
 * parameter names the pay-bill sheet calls; dismissing the dialog calls onDismiss.
 */
@Composable
fun ResultDialog(
    modifier: Modifier = Modifier,
    title: String?,
    @DrawableRes icon: Int,
    message: String,
    vararg details: String,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    onDismiss: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit = {},
) = ResultDialog(
    modifier = modifier,
    iconRes = icon,
    title = title,
    text = message,
    description = *details,
    primaryLabel = primaryButtonText,
    secondaryLabel = secondaryButtonText,
    onCloseClick = onDismiss,
    onPrimaryClick = onPrimaryClick,
    onSecondaryClick = onSecondaryClick,
)
