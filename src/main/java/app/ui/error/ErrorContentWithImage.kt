/*
 * Centred error body that takes its image and button label as resource ids. The image and the
 * primary button are always drawn, while the message and the secondary button are optional. The
 * secondary label is always the shared errorSecondaryButton string.
 */
package app.ui.error

import Za.StringResIds
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.buttons.button
import app.ui.buttons.textButton

/**
 * An error in place of a screen's content: its image, title and message, its button, and a second
 * button where [onSecondaryClick] is given.
 */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String?,
    @DrawableRes imageRes: Int,
    @StringRes buttonTextRes: Int,
    onSecondaryClick: (() -> Unit)?,
    onButtonClick: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // A decorative image with no content description; imageRes must name a drawable that
        // painterResource can load.
        Image(painterResource(imageRes), contentDescription = null)
        Text(text = title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        // A null message emits no Text, so the button moves up under the title.
        message?.let { Text(text = it, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center) }
        button(text = stringResource(buttonTextRes), onClick = onButtonClick)
        // The callback alone decides whether the secondary button appears, and it is also what
        // that button runs.
        onSecondaryClick?.let { textButton(text = stringResource(StringResIds.errorSecondaryButton), onClick = it) }
    }
}
