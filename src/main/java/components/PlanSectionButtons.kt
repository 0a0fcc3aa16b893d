package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.buttons.button as kitButton
import app.ui.buttons.textButton

// The kit's buttons in the forms the plan's section (plan/activeservice/composable) calls:
// app.ui.buttons' filled and text buttons.

/** The filled main button with [subtitle] under its title. */
@Composable
fun PrimaryButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String,
) = kitButton(text = title, onClick = onClick, modifier = modifier, subtitle = subtitle)

/** A filled button in [color], read out as [description]. */
@Composable
fun button(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    description: String,
    onClick: () -> Unit,
) = kitButton(text = text, onClick = onClick, modifier = modifier, backgroundColor = color, contentDescription = description)

/** A text-only button in [color] and [style]. */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    style: TextStyle,
    onClick: () -> Unit,
) = textButton(text = text, onClick = onClick, modifier = modifier, textStyle = style, textColor = color)
