/*
 * Fixed dp sizes for kit parts. Only the icon follows IconSizes.regular, so it alone changes when
 * that changes.
 */
package components

import androidx.compose.ui.unit.dp

/**
 * Sizes of the UI kit's components: a banner's action icon and its small image.
 */
object ComponentSizes {
    val iconSize = IconSizes.regular
    val imageSize = 48.dp
    val checkboxSize = 24.dp

    /** The least height of a tappable row (a list's link row). */
    val minRowHeight = 48.dp

    val avatar = 40.dp
}
