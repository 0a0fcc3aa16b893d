package errors

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import app.ui.error.GeneralDialogErrorDetailed

/**
 * An error with two buttons (e.g. retry and close): the UI kit's [GeneralDialogErrorDetailed]; the
 * header's close and an outside dismiss run onClose.
 */
@Composable
fun error(
    message: String,
    @StringRes primaryButtonText: Int,
    @StringRes secondaryButtonText: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onClose: () -> Unit,
) = GeneralDialogErrorDetailed(
    message = message,
    primaryLabel = primaryButtonText,
    secondaryLabel = secondaryButtonText,
    onPrimaryClick = onPrimaryClick,
    onSecondaryClick = onSecondaryClick,
    onDismiss = onClose,
)
