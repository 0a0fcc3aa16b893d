package ui.compose.layout

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
Draws a rounded rectangle on this draw scope using the provided color and
rounded corner shapes.
 *
 * @param color The color to use for the rounded rectangle.
 * @param shape The rounded corner shapes to apply.
 */
fun DrawScope.drawRoundShapedRect(
    color: Color,
    shape: RoundedCornerShape
) {
    // The path is rebuilt on each draw from the current size and density.
    drawPath(
        createRoundedRectPath(
            size,
            shape,
            this
        ),
        color
    )
}

/**
Creates a path representing a rounded rectangle with the given size
and rounded corner shapes.
 *
 * @param size The size of the rounded rectangle.
 * @param shape The rounded corner shapes to apply.
 * @param density The density to use for converting shape measurements to pixels.
 * @return A path representing the rounded rectangle.
 */
private fun createRoundedRectPath(size: Size, shape: RoundedCornerShape, density: Density): Path {
    // Corner sizes resolve against the actual size, so percentage corners follow the rectangle.
    var topLeft = shape.topStart.toPx(size, density)
    var topRight = shape.topEnd.toPx(size, density)
    var bottomRight = shape.bottomEnd.toPx(size, density)
    var bottomLeft = shape.bottomStart.toPx(size, density)

    val max = size.minDimension
    // Corners on one side that overlap are shrunk by the same factor; with max 100 and radii 80
    // and 40, scale is 100/120, giving about 66.7 and 33.3.
    if (topLeft + bottomLeft > max) {
        val scale = max / (topLeft + bottomLeft)
        topLeft *= scale
        bottomLeft *= scale
    }
    // The right side is scaled on its own, so the left and right sides can shrink by different
    // amounts.
    if (topRight + bottomRight > max) {
        val scale = max / (topRight + bottomRight)
        topRight *= scale
        bottomRight *= scale
    }

    // Each corner radius has the same value as its x and y.
    return Path().apply {
        addRoundRect(
            RoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height,
                topLeftCornerRadius = CornerRadius(
                    topLeft
                ),
                topRightCornerRadius = CornerRadius(
                    topRight
                ),
                bottomRightCornerRadius = CornerRadius(
                    bottomRight
                ),
                bottomLeftCornerRadius = CornerRadius(
                    bottomLeft
                )
            )
        )
    }
}
