/*
 * Adapts the kit's buttons to the parameter names the dependant list's tiles use. textButton
 * forwards to the icon-capable text button, drops trailingIcon when showTrailingIcon is false and
 * uses semanticsContent as the spoken description. button forwards buttonColor as the background.
 * outlinedButton builds a Material 3 outlined button directly and disables it while isLoading is
 * true, so a second tap cannot start the action again.
 */
package app.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

// The buttons of the dependant list's tiles (ui.topup.composable), over the kit's buttons above.

/** A text button read out as [semanticsContent], with an icon before it or one after it while [showTrailingIcon]. */
@Composable
fun textButton(
    text: String,
    onClick: () -> Unit,
    semanticsContent: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    showTrailingIcon: Boolean = true,
    trailingIconTint: Color = Color.Unspecified,
    style: TextStyle = androidx.compose.material.MaterialTheme.typography.button,
) = textButton(
    text = text,
    onClick = onClick,
    modifier = modifier,
    textStyle = style,
    icon = icon,
    trailingIcon = trailingIcon.takeIf { showTrailingIcon },
    contentDescription = semanticsContent,
)

/** A filled button in [buttonColor]. */
@Composable
fun button(
    text: String,
    buttonColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
) = button(text = text, onClick = onClick, modifier = modifier, backgroundColor = buttonColor, leadingIcon = leadingIcon)

/** An outlined button with its own border and shape and an icon before the text. */
@Composable
fun outlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    isLoading: Boolean,
    border: BorderStroke,
    shape: Shape,
    onClick: () -> Unit,
) = OutlinedButton(onClick = onClick, modifier = modifier, enabled = !isLoading, border = border, shape = shape) {
    // Icon and label sit in one vertically centred row with no gap added, so any spacing between
    // them must come from the icon composable itself.
    Row(verticalAlignment = Alignment.CenterVertically) {
        icon()
        Text(text = text, style = MaterialTheme.typography.labelLarge)
    }
}
