/*
 * Shows an error in place of content, with the message as the kit's title and a localized retry
 * button.
 */
package errors

import Za.StringResIds
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.error.ErrorComposables

/**
 * An error in place of content, with its message and a retry button: the UI kit's error content.
 */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    message: String,
    onRetryClick: () -> Unit,
) {
    // The retry label is read from a string resource during composition, so it follows the app's
    // locale.
    ErrorComposables.ErrorContent(
        title = message,
        description = "",
        buttonText = stringResource(StringResIds.retryButtonText),
        modifier = modifier,
        onButtonClick = onRetryClick,
    )
}
