/*
 * Immutable BorderState that holds four colours given at construction; RibbonTileDefaults.colors
 * returns it.
 */
package ui.ribbontile

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
internal class RibbonColors(
    override val backgroundColor: Color,
    override val fillBrush: Color?,
    override val labelBrush: Color?,
    override val labelContentColor: Color
): BorderState
