/*
 * Implementations supply the colours RibbonTile takes as colors or background.
 */
package ui.ribbontile

import androidx.compose.ui.graphics.Color

/**
 * The colours a ribbon tile is drawn with: its body's background, its border (none when null),
 * its label's fill (none when null) and the label's text.
 */
interface BorderState {
    val backgroundColor: Color
    val fillBrush: Color?
    val labelBrush: Color?
    val labelContentColor: Color
}
