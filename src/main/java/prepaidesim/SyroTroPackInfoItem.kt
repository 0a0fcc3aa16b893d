/*
 * Draws one package characteristic as a row: an icon loaded asynchronously from a URL, followed by
 * its value text. Accessibility services read the row as one merged node, and the icon is removed
 * from that tree, so only the text is announced.
 */
package prepaidesim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import components.IconSizes

/**
 * One row of the package's info: the characteristic's icon and its value, read as one node.
 */
@Composable
fun syroTroPackInfoItem(iconUrl: String?, value: String?) {
    // mergeDescendants with an empty block adds no label of its own; it only groups the children.
    Row(
        modifier = Modifier
            .padding(start = ThemeSpacing.xLarge, top = ThemeSpacing.xxSmall)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The request is built with the composition's Context, and iconUrl is handed to the
        // builder as it is.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(iconUrl).build(),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.small).clearAndSetSemantics {},
        )
        // With a null value, the row keeps only its icon.
        value?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = ThemeSpacing.small),
                style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalette.textPrimary),
            )
        }
    }
}
