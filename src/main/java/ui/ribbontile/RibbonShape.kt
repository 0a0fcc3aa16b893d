package ui.ribbontile

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Outline of a ribbon tile: a label tab of the given [size] in the top left corner,
 * joined to the tile body below it.
 * Falls back to a plain rounded rectangle while the label has no width or height.
 */
@PublishedApi
internal class RibbonShape(private val size: Size, private val radius: Dp) : Shape
{
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline
    {
        // Both the label tab and the body corners use this one radius in pixels.
        val radiusPx = with(density) { radius.toPx() }

        val left = 0f
        val top = 0f
        // Label width comes from the high 32 bits of the packed Size and height from the low 32,
        // read as float bits without the Size accessors.
        val right = Float.fromBits((this.size.packedValue shr 32).toInt())
        val bottom = Float.fromBits((this.size.packedValue and (4294967295L)).toInt())

        // A zero label dimension means the label has not been measured yet, so the tab path would
        // collapse; a plain rounded rectangle over the whole outline is used instead.
        if (right == 0f || bottom == 0f || right.isNaN() || bottom.isNaN())
        {
            val rect = Rect(Offset.Zero, size)
            return Outline.Rounded(RoundRect(rect, CornerRadius(radiusPx)))
        }

        // Outline width and height; the tab's right and bottom come from the label size, while
        // these come from the full tile.
        val width = size.width
        val height = size.height
        // The path runs clockwise, tracing the tab first and then the body, and assumes the label
        // is narrower and shorter than the tile.
        val path = Path().apply()
        {
            // Start on the left edge below the top left corner
            moveTo(left, top + radiusPx)
            // Label top left corner curve
            quadraticBezierTo(left, top, left + radiusPx, top)
            // Label top edge
            lineTo(right - radiusPx, top)
            // Label top right corner curve
            quadraticBezierTo(right, top, right, top + radiusPx)
            // Label right edge down to the body
            lineTo(right, bottom)
            // Body top edge
            lineTo(width - radiusPx, bottom)
            // Body top right corner curve
            quadraticBezierTo(width, bottom, width, bottom + radiusPx)
            // Right edge
            lineTo(width, height - radiusPx)
            // Bottom right corner curve
            quadraticBezierTo(width, height, width - radiusPx, height)
            // Bottom edge
            lineTo(left + radiusPx, height)
            // Bottom left corner curve
            quadraticBezierTo(left, height, left, height - radiusPx)
            // Left edge back up to the start
            lineTo(left, top + radiusPx)
        }

        // Generic outline so clipping follows the tab-plus-body path rather than a rectangle.
        return Outline.Generic(path)
    }
}
