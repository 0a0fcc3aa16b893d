package Hi

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.error.GeneralDialogErrorDetailed

/** A general error whose first button acts ([onClick], e.g. try again) and whose second dismisses. */
@Composable
fun GeneralDialogError(
    modifier: Modifier = Modifier,
    title: String,
    @StringRes primaryLabel: Int,
    @StringRes secondaryLabel: Int,
    onClick: (() -> Unit)?,
    onDismiss: () -> Unit,
) = GeneralDialogErrorDetailed(
    modifier = modifier,
    title = title,
    primaryLabel = primaryLabel,
    secondaryLabel = secondaryLabel,
    onPrimaryClick = onClick,
    onSecondaryClick = onDismiss,
    onDismiss = onDismiss,
)
