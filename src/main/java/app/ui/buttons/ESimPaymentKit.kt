/*
 * Supplies the eSIM payment screen's pieces: a text followed by its links, an icon-and-text
 * action, a header and the loader. ClickableLinksText and IconTextButton lay out their own
 * content, while screenHeader and LoadingContent only rename parameters for the shared kit
 * functions.
 */
package app.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import util.model.TextBuilder

/** A text with its links below it; a click on a link runs onLinkClick. */
@Composable
fun ClickableLinksText(modifier: Modifier, text: String, links: List<TextBuilder>, onLinkClick: () -> Unit) =
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(LinkGap)) {
        Text(text = text)
        // Every link is drawn as a filled button from its built text, and all of them share the
        // one onLinkClick, so the handler cannot tell which link was tapped. An empty list leaves
        // only the text.
        for (link in links) button(text = link.build(), onClick = onLinkClick)
    }

private val LinkGap = app.ui.theme.ThemeSpacing.spacing8

/** A text button with its icon before the text. */
@Composable
fun IconTextButton(modifier: Modifier, text: String, textColor: Color, textStyle: TextStyle, @DrawableRes icon: Int, onClick: () -> Unit) =
    Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // The whole row is the click target. The image has no description, so a screen reader
        // announces only the text.
        Image(painter = painterResource(icon), contentDescription = null)
        Text(text = text, color = textColor, style = textStyle)
    }

/** The title bar with the state's back action (its icon shown when given) and the close icon where visible. */
@Composable
fun screenHeader(title: String?, subtitle: String?, icon: (() -> Unit)?, onCloseClick: () -> Unit, isCloseVisible: Boolean) =
    screenHeader(title = title, subtitle = subtitle, onBackClick = icon, onCloseClick = onCloseClick, showCloseButton = isCloseVisible)

/** The content, with the loader over it while isLoading. */
@Composable
fun LoadingContent(isLoading: Boolean, content: @Composable () -> Unit) =
    LoadingContent(modifier = Modifier, visible = isLoading) { content() }

