package errorviews

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.error.GeneralDialogErrorDetailed

/**
 * An error with its action button: the UI kit's [GeneralDialogErrorDetailed] under the name the
 * share-data sheet calls; its second button closes, dismissing the dialog hands on too.
 */
@Composable
fun errorView(
    message: String,
    @StringRes titleRes: Int,
    @StringRes buttonTextRes: Int,
    onButtonClick: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
) = GeneralDialogErrorDetailed(
    title = stringResource(titleRes),
    message = message,
    primaryLabel = buttonTextRes,
    onPrimaryClick = onButtonClick,
    onSecondaryClick = onClose,
    onDismiss = onDismiss,
)
