package errorui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.error.GeneralDialogErrorDetailed

/** An error with its message, a primary button and back as the secondary action (also the close). */
@Composable
fun GeneralDialogError(
    modifier: Modifier = Modifier,
    title: String,
    @StringRes message: Int,
    @StringRes primaryButtonLabel: Int,
    primaryButtonOnClick: () -> Unit,
    secondaryButtonOnClick: () -> Unit,
) = GeneralDialogErrorDetailed(
    modifier = modifier,
    title = title,
    messageRes = message,
    primaryLabel = primaryButtonLabel,
    onPrimaryClick = primaryButtonOnClick,
    onDismiss = secondaryButtonOnClick,
)
