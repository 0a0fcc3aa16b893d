/*
 * Holds RibbonTile's default sizes, ready-made BorderState presets and a factory for custom
 * colours. Preset colours are read from ColorPalette on every access.
 */
package ui.ribbontile

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

object RibbonTileDefaults
{
    val borderWidth = 2.dp

    val paddingHorizontal = 8.dp
    val paddingVertical = 8.dp
    val labelPadding = 16.dp

    // Outline style: fillBrush is set and labelBrush is null, so RibbonTile strokes the label and
    // borders the body without filling the label.
    data object BorderColors: BorderState
    {
        val labelColor: Color get() = ColorPalette.colorSlot2
        override val labelBrush: Color? get() = null
        override val labelContentColor: Color get() = ColorPalette.colorSlot5
        override val fillBrush: Color? get() = labelColor
        override val backgroundColor: Color get() = Color.Unspecified
    }

    // With no fillBrush, the tile gets no border and no label outline, and it keeps its vertical
    // offset.
    data object NoLabelColors: BorderState
    {
        override val labelBrush: Color? get() = null
        override val labelContentColor: Color get() = ColorPalette.colorSlot5
        override val fillBrush: Color? get() = null
        override val backgroundColor: Color get() = Color.Unspecified
    }

    // One colour serves as label fill, label outline and body border.
    data class FillColors(
        val fillColor: Color,
        override val labelContentColor: Color = Color.Unspecified
    ): BorderState
    {
        val labelColor: Color get() = fillColor
        override val labelBrush: Color? get() = fillColor
        override val fillBrush: Color? get() = labelColor
        override val backgroundColor: Color get() = Color.Unspecified
    }

    // Arguments go positionally into RibbonColors, so fillColor becomes the body backgroundColor.
    @Composable
    fun colors(
        fillColor: Color,
        fillBrush: Color,
        labelBrush: Color?,
        labelContentColor: Color
    ): BorderState = RibbonColors(
        fillColor,
        fillBrush,
        labelBrush,
        labelContentColor
    )
}
