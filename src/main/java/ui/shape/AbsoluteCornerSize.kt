/*
 * A corner size fixed in Dp that converts to pixels using only the density and ignores the shape's
 * size. Two instances are equal, and hash alike, exactly when their Dp values match.
 */
package ui.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class AbsoluteCornerSize(private val size: Dp) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density) = with(density) { size.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AbsoluteCornerSize) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = ${size.value}.dp)"
    }
}
