/*
 * Builds one clickable Row that centres the label text and its optional icon and merges them into
 * a single accessibility node. That node's description replaces whatever the children would say.
 */
package label

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

/**
 * A label that can be renamed: its text with the rename [glyph] after it, read out as [contentDescription];
 * a tap calls [onClick] while [enabled].
 */
@Composable
fun RenameView(
    modifier: Modifier,
    labelText: String,
    contentDescription: String,
    glyph: Int?,
    enabled: Boolean,
    labelTextStyle: TextStyle,
    onClick: () -> Unit,
) {
    // mergeDescendants makes the row one node, so the icon, which has a null description of its
    // own, is never read out separately. While enabled is false, taps are ignored.
    Row(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = labelText, style = labelTextStyle)
        // A null glyph draws the text alone. Otherwise the icon is tinted with the label style's
        // colour so the two match.
        glyph?.let { Icon(painterResource(it), contentDescription = null, tint = labelTextStyle.color) }
    }
}
