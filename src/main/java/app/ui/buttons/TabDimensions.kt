package app.ui.buttons

import androidx.compose.ui.unit.dp

/**
 * Sizes of the tabs of [ScrollableTabRow].
 */
object TabDimensions {

    /**
     * Smallest width and height of a tab: the minimum touch target.
     */
    val minSize = 48.dp
}
