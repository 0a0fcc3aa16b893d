/*
 * Builds a Material 3 text button whose label row can carry a leading and a trailing drawable
 * icon. Each icon is tinted separately, and both tints default to the text colour.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import app.ui.theme.ThemeSpacing

/** A text action with an optional icon before and after the text, each in its own tint. */
@Composable
fun textButton(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String? = null,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    enabled: Boolean = true,
    textColor: Color,
    iconTint: Color = textColor,
    trailingIconTint: Color = textColor,
    textStyle: TextStyle = TextStyle.Default,
    onClick: () -> Unit,
) {
    // Only a given contentDescription is set on the button; without one, the button keeps what its
    // text provides. Material ignores onClick while enabled is false.
    TextButton(
        onClick = onClick,
        modifier = modifier.semantics { contentDescription?.let { this.contentDescription = it } },
        enabled = enabled,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each icon is a spacing24 square with no description and a spacing8 gap on the text's
            // side. Icon and gap are left out together when the resource is null.
            leadingIcon?.let {
                Icon(painterResource(it), null, Modifier.size(ThemeSpacing.spacing24), iconTint)
                Spacer(Modifier.width(ThemeSpacing.spacing8))
            }
            Text(text, style = textStyle, color = textColor)
            trailingIcon?.let {
                Spacer(Modifier.width(ThemeSpacing.spacing8))
                Icon(painterResource(it), null, Modifier.size(ThemeSpacing.spacing24), trailingIconTint)
            }
        }
    }
}
