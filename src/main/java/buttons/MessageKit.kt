package buttons

import androidx.annotation.DrawableRes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.theme.ColorPalette
import belsatra.MessageStyle

/** A message with its icon: the text of [textRes] in [color], or the icon alone when there is none. */
@Composable
fun ErrorMessageText(color: Color, textRes: Int?, @DrawableRes iconRes: Int, style: MessageStyle, modifier: Modifier = Modifier) =
    app.ui.buttons.ErrorMessageText(
        modifier = modifier,
        color = color,
        textRes = textRes,
        backgroundColor = if (style == MessageStyle.Warning) ColorPalette.warningBackground else MaterialTheme.colors.surface,
        iconRes = iconRes,
    ) { textRes?.let { Text(stringResource(it), color = color) } }

/** A text button in [color]. */
@Composable
fun textButton(text: String, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.buttons.textButton(text = text, onClick = onClick, modifier = modifier, textColor = color)
