/*
 * Each function only renames parameters and forwards to the kit's LoadingContent, button,
 * richTextBuilder or ScreenHeader, so any change in behaviour belongs in those targets.
 */
package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.ColorPalette
import ui.composable.model.RichTextBuilder
import util.model.TextBuilder

/**
 * The UI kit's pieces under the names and parameters the eSIM download screen calls them by:
 * the loader over the content, the filled main action, the styled text and the header whose
 * close icon shows while the screen may be left.
 */
@Composable
fun LoadingScreenContent(isLoading: Boolean, content: @Composable () -> Unit) =
    LoadingContent(modifier = Modifier, visible = isLoading) { content() }

/**
 * Keeps the filled button's default background and lets callers change only the content colour.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Color = ColorPalette.colorSlot13,
    onClick: () -> Unit,
) = button(text = text, onClick = onClick, modifier = modifier, enabled = enabled, contentColor = contentColor)

@Composable
fun RichText(modifier: Modifier, textBuilder: TextBuilder, list: List<RichTextBuilder>, style: TextStyle) =
    richTextBuilder(modifier = modifier, textBuilder = textBuilder, list = list, style = style)

/**
 * isDismissible drives the close icon. leadingAction fills actionEmpty, the same slot screenHeader
 * fills with its close callback, so it runs when the close icon is tapped.
 */
@Composable
fun ScreenHeader(title: String?, subtitle: String?, isDismissible: Boolean, leadingAction: () -> Unit) =
    ScreenHeader(title = title, subtitle = subtitle, isShowCloseIcon = isDismissible, actionEmpty = leadingAction)
