package app.ui.error

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialogs.ResultDialog

/**
 * A general error: title, description and one button that runs the action (e.g. a retry); the
 * header's close runs onClosePressed.
 */
@Composable
fun ErrorModel(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    @StringRes buttonText: Int,
    action: () -> Unit,
    onClosePressed: () -> Unit,
) = ResultDialog(
    modifier = modifier,
    title = title,
    text = description,
    primaryLabel = stringResource(buttonText),
    onCloseClick = onClosePressed,
    onPrimaryClick = action,
)
