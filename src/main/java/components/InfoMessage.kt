/*
 * Stacks a centred column of image, bold header, body, one line per entry of bodyTextLists, a
 * button and a tappable link text, all inside the theme's default padding. The button always calls
 * onButtonClicked, while the link's action is chosen from url only when it is tapped.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.ThemeSpacing

/**
 * A notice with its image, header and body (with optional list lines), a button and a link. The
 * link opens [url] where the caller gives one, else it calls [onLinkClicked].
 */
@Composable
fun InfoMessage(
    modifier: Modifier = Modifier,
    backgroundImage: Int,
    headerText: String,
    bodyText: String,
    bodyTextLists: Array<String>,
    buttonText: String,
    urlLinkText: String,
    onLinkClicked: () -> Unit,
    url: String?,
    onButtonClicked: () -> Unit,
) {
    // Read here because a composition local can only be read in composable scope, not inside the
    // click lambda below.
    val uriHandler = LocalUriHandler.current
    Column(modifier = modifier.padding(ThemeSpacing.spacingDefault), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null contentDescription leaves the image out of accessibility services' reading.
        Image(painter = painterResource(backgroundImage), contentDescription = null)
        Text(text = headerText, fontWeight = FontWeight.Bold)
        Text(text = bodyText)
        bodyTextLists.forEach { Text(text = it) }
        Button(onClick = onButtonClicked) { Text(text = buttonText) }
        // Any non-null url goes to the URI handler and onLinkClicked is skipped; only a null url
        // calls onLinkClicked. Padding placed after clickable lies inside the clickable area, so
        // the tap target is larger than the text.
        Text(text = urlLinkText, modifier = Modifier.clickable { if (url != null) uriHandler.openUri(url) else onLinkClicked() }.padding(ThemeSpacing.spacingDefault))
    }
}
