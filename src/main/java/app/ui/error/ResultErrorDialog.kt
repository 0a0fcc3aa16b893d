package app.ui.error

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * A result's error: the title and description, the primary button (running onClick) and, where
 * given, the secondary one; the secondary button and the header's close run onCloseClick.
 */
@Composable
fun GeneralDialogError(
    title: String,
    description: String?,
    @StringRes primaryButtonText: Int,
    @StringRes secondaryButtonText: Int?,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
) = GeneralDialogErrorDetailed(
    title = title,
    message = description,
    primaryLabel = primaryButtonText,
    secondaryLabel = secondaryButtonText ?: primaryButtonText,
    onPrimaryClick = onClick,
    onSecondaryClick = secondaryButtonText?.let { onCloseClick },
    onDismiss = onCloseClick,
)
