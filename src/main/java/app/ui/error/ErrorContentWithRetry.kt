package app.ui.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** An error with its title and a retry button. */
@Composable
fun ErrorContent(modifier: Modifier = Modifier, title: String, onRetry: () -> Unit) =
    ErrorComposables.ErrorContent(
        title = title, description = "", buttonText = stringResource(R.string.retry), modifier = modifier, onButtonClick = onRetry
    )
