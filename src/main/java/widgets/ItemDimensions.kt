/*
 * Fixed sizes shared by list rows.
 */
package widgets

import androidx.compose.ui.unit.dp

/** Sizes of a list row with an icon and a title. */
object ItemDimensions {
    /**
     * Row height floor; a 24dp icon leaves 32dp of it around the icon.
     */
    val minHeight = 56.dp
    val iconSize = 24.dp
}
