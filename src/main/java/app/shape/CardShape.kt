/*
 * Builds a Compose card outline: a rectangle with curved corners whose bottom edge is raised by
 * the semicircle's radius, so a downward half circle centred on that edge reaches exactly the full
 * height. createOutline packs the size into a Long, and a unpacks it, computes the geometry and
 * traces the path clockwise from the top-left corner.
 */
package app.shape

import androidx.compose.ui.geometry.Rect as g_2
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import app.ui.theme.ThemeSpacing
import androidx.compose.ui.unit.Density as d_2
import androidx.compose.ui.unit.LayoutDirection as t_2

/**
 * Rounded rectangle with a semicircular bulge centred on its bottom edge.
 * @param imagePercentage fraction of the width used as the diameter of the bottom semicircle
 */
internal data class CardShape(
    private val imagePercentage: Float
) : Shape {
    /**
     * Reads the width's float bits from the upper 32 bits of size and the height's from the lower
     * 32, as createOutline packs them.
     */
    fun a(
        size: Long,
        layoutDirection: t_2,
        density: d_2
    ): Outline {
        // Semicircle diameter: width 300 and imagePercentage 0.4 give 120.
        val imageOffset = Float.fromBits(size.shr(32).toInt()) * imagePercentage
        // Corner size is ThemeSpacing.spacing16 converted to pixels with the given density.
        val rounding = with(density) { ThemeSpacing.spacing16.toPx() }
        // Semicircle radius, 60 in that example; the bottom edge sits this far above the height.
        val localImageOffset = (imageOffset / 2f)
        val width = Float.fromBits(size.shr(32).toInt())
        val halfWidth = width / 2f
        // Y of the bottom edge and of the arc's centre: height 200 gives 140, so the arc's
        // bounding rect spans y 80 to 200.
        val radius = Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset
        return Outline.Generic(
            Path().apply {
                moveTo(rounding, 0f)
                lineTo(width - rounding, 0f)
                quadraticTo(
                    width, 0f,
                    width, rounding
                )

                // down the right side
                lineTo(width, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset - rounding)
                quadraticTo(
                    width, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset,
                    width - rounding, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset
                )

                // Right end of the arc, halfWidth plus the radius (210 for width 300), where the
                // 0° to 180° sweep through the lowest point begins.
                lineTo(
                    width - (width - imageOffset) / 2,
                    Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset
                )
                // half circle below the bottom edge instead of a straight line
                arcTo(
                    g_2(
                        halfWidth - localImageOffset, // left
                        radius - localImageOffset, // top
                        halfWidth + localImageOffset, // right
                        radius + localImageOffset // bottom
                    ),
                    0f,
                    180f,
                    false
                )

                // across the bottom
                lineTo(rounding, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset)
                // Each corner is a quadratic curve with its control point at the sharp corner, not
                // a circular arc.
                quadraticTo(
                    0f, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset,
                    0f, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset - rounding
                )

                // ensure the corners are rounded - up the left side
                lineTo(0f, rounding)
                quadraticTo(0f, 0f, rounding, 0f)
            }
        )
    }

    /**
     * Packs the width and height float bits into one Long for a; layoutDirection and density are
     * passed on unchanged.
     */
    override fun createOutline(size: Size, layoutDirection: t_2, density: d_2): Outline =
        a(size.width.toRawBits().toLong().shl(32) or (size.height.toRawBits().toLong() and 0xffffffffL), layoutDirection, density)
}
