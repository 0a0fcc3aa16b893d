package errors

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.error.GeneralDialogErrorDetailed

/** A general error with its message, a retry and a dismiss button: app.ui.error's error dialog. */
@Composable
fun GeneralDialogError(
    modifier: Modifier = Modifier,
    message: String,
    @StringRes primaryButtonText: Int,
    @StringRes secondaryButtonText: Int,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) = GeneralDialogErrorDetailed(
    modifier = modifier,
    message = message,
    primaryLabel = primaryButtonText,
    secondaryLabel = secondaryButtonText,
    onPrimaryClick = onRetry,
    onSecondaryClick = onDismiss,
    onDismiss = onDismiss,
)
