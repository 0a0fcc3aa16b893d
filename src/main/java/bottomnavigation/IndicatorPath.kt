/*
 * Builds a closed outline: a flat bar top, a bump of two cubic halves meeting at the top centre,
 * then down the right side and along the bottom. For a 400×100 size with sizeFraction 0.5,
 * heightFraction 0.6, curveSegments 2 and curveScale 1, the bar lies at y 40 and the bump spans x
 * 150 to 250, peaking at (200, 0).
 */
package bottomnavigation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

/**
 * The outline of a bar with a raised curve at its centre: the bar's top edge lies at
 * [heightFraction] of the height from the bottom, and the curve, [sizeFraction] / [curveSegments]
 * of the width wide, rises from it to the top. [curveScale] sets how far the curve's handles reach.
 */
fun indicatorPath(size: Size, sizeFraction: Float, heightFraction: Float, curveSegments: Int, curveScale: Float): Path {
    // y grows downward, so the bar's top is measured from the top edge; curveSegments must be
    // above zero, since 0 makes half infinite.
    val barTop = size.height * (1f - heightFraction)
    val half = size.width * sizeFraction / curveSegments / 2f
    val centre = size.width / 2f
    // curveScale 0 puts the handles on the end points, so the bump becomes two straight lines.
    val handle = half * curveScale / 2f
    return Path().apply {
        moveTo(0f, barTop)
        lineTo(centre - half, barTop)
        // Controls level with each end keep the curve flat where it leaves the bar and where it
        // reaches the top.
        cubicTo(centre - half + handle, barTop, centre - handle, 0f, centre, 0f)
        cubicTo(centre + handle, 0f, centre + half - handle, barTop, centre + half, barTop)
        lineTo(size.width, barTop)
        // The right edge and the bottom close the shape, so the area below the bar is filled too.
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
        close()
    }
}
