package Hi

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.error.GeneralDialogErrorDetailed

/** A general error with two buttons (e.g. try again and cancel): app.ui.error's detailed error dialog. */
@Composable
fun GeneralDialogError(
    modifier: Modifier = Modifier,
    title: String,
    @StringRes primaryButtonTextResId: Int,
    @StringRes secondaryButtonTextResId: Int,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) = GeneralDialogErrorDetailed(
    modifier = modifier,
    title = title,
    primaryLabel = primaryButtonTextResId,
    secondaryLabel = secondaryButtonTextResId,
    onPrimaryClick = onPrimary,
    onSecondaryClick = onSecondary,
    onDismiss = onSecondary,
)
