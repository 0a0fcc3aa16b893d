/*
 * Draws one speed reading as text followed by an icon, both in colorSlot2, in a single vertically
 * centered row.
 */
package app.dashboard.usage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import components.IconSizes

/** A usage row's data speed: the speed with its unit and the upload or download icon, read out together. */
@Composable
fun DataSpeedItem(modifier: Modifier, speed: String, unit: String, iconRes: Int) {
    // Merging descendants makes the row a single accessibility node, so the reading is announced
    // as one piece.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Speed and unit are joined with no space, so "50" and "Mbps" read as "50Mbps". Any space
        // has to be part of one of the two strings.
        Text(text = "$speed$unit", style = MaterialTheme.typography.bodyMedium.copy(color = ColorPalette.colorSlot2))
        // The icon has no content description, so only the text is announced.
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(IconSizes.small), tint = ColorPalette.colorSlot2)
    }
}
