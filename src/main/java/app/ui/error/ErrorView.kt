/*
 * A minimal error body: a centred message with a text-style retry button under it.
 */
package app.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import Za.StringResIds
import app.ui.buttons.textButton

/**
 * A screen's error in place of its content: the message and a retry button that runs onRetryClick.
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    message: String,
    onRetryClick: () -> Unit,
) {
    // Centring acts only within the space the caller's modifier gives the column.
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = message, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        // The label is the shared retry string; the message is the only text the caller supplies.
        textButton(text = stringResource(StringResIds.retry), onClick = onRetryClick)
    }
}
