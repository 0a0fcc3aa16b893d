package ui.compose.layout

import G0.a_2
import G0.i_2
import G0.k_2
import H0.V_2
import H0.k1_2
import v1.d_2

/**
Draws a rounded rectangle on this draw scope using the provided color and
rounded corner shapes.
 *
 * @param color The color to use for the rounded rectangle.
 * @param shape The rounded corner shapes to apply.
 */
fun J0.f_2.drawRoundShapedRect(
    color: Long,
    shape: O.f_2
) {
    // The path is rebuilt on each draw from the current size and density.
    O1(
        createRoundedRectPath(
            a(),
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
private fun createRoundedRectPath(size: Long, shape: O.f_2, density: d_2): k1_2 {
    // Corner sizes resolve against the actual size, so percentage corners follow the rectangle.
    var topLeft = shape.h().a(size, density)
    var topRight = shape.g().a(size, density)
    var bottomRight = shape.e().a(size, density)
    var bottomLeft = shape.f().a(size, density)

    val max = k_2.h(size)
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

    // The size packs the width into the high and the height into the low 32 bits;
    // each corner radius packs the same value as its x and y.
    return V_2.a().apply {
        m(
            i_2(
                left = 0f,
                top = 0f,
                right = Float.fromBits((size shr 32).toInt()),
                bottom = Float.fromBits((size and 0xffffffffL).toInt()),
                topLeftCornerRadius = a_2.b(
                    (topLeft.toRawBits().toLong() shl 32) or (topLeft.toRawBits().toLong() and 0xffffffffL)
                ),
                topRightCornerRadius = a_2.b(
                    (topRight.toRawBits().toLong() shl 32) or (topRight.toRawBits().toLong() and 0xffffffffL)
                ),
                bottomRightCornerRadius = a_2.b(
                    (bottomRight.toRawBits().toLong() shl 32) or (bottomRight.toRawBits().toLong() and 0xffffffffL)
                ),
                bottomLeftCornerRadius = a_2.b(
                    (bottomLeft.toRawBits().toLong() shl 32) or (bottomLeft.toRawBits().toLong() and 0xffffffffL)
                )
            )
        )
    }
}
