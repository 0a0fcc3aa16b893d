package error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.error.GeneralDialogErrorDetailed

/** A general error with its title and a retry button: app.ui.error's detailed error dialog. */
@Composable
fun GeneralDialogError(
    modifier: Modifier = Modifier,
    title: String,
    onRetryClick: () -> Unit,
) = GeneralDialogErrorDetailed(
    modifier = modifier,
    title = title,
    onPrimaryClick = onRetryClick,
    onDismiss = {},
)
