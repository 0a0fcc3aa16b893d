package error

import Za.StringResIds
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.error.ErrorComposables

/** An error in place of content with its message ([subTitle]) and a retry button that calls [dismissHandler]. */
@Composable
fun ErrorContent(modifier: Modifier = Modifier, subTitle: String, dismissHandler: () -> Unit) =
    ErrorComposables.ErrorContent(
        title = subTitle,
        description = "",
        buttonText = stringResource(StringResIds.retryButtonText),
        modifier = modifier,
        onButtonClick = dismissHandler,
    )
