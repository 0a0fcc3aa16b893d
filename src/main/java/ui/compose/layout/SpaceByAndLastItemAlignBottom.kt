/*
 * A vertical arrangement that stacks items from the top with a fixed pixel gap and pins the last
 * item to the bottom edge. Equality and hashing depend only on space.
 */
package ui.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Places items spaced by [space] from the top, while the last item is always aligned to the bottom.
 */
class SpaceByAndLastItemAlignBottom(private val space: Dp) : Arrangement.Vertical {
    override val spacing: Dp
        get() = alignedSpace

    private val alignedSpace = space

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        if (sizes.isEmpty()) {
            return
        }

        val rowSpace = space.roundToPx()
        var currentOffset = 0

        // Example: totalSize 100, sizes [30, 30, 20] and a 10px space give positions 0, 40 and 80;
        // the last item sits at 100 - 20 whatever the others do.
        sizes.forEachIndexed { index, size ->
            val remainingOffset = totalSize - size

            if (index == sizes.lastIndex) {
                outPositions[index] = totalSize - size
            } else {
                // Items other than the last are clamped so they never start below totalSize -
                // size, and the gap after them shrinks when space runs out.
                outPositions[index] = minOf(currentOffset, remainingOffset)

                val spaceAfter = minOf(
                    rowSpace,
                    totalSize - outPositions[index] - size,
                )

                currentOffset = outPositions[index] + size + spaceAfter
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpaceByAndLastItemAlignBottom) return false
        if (space != other.space) return false

        return true
    }

    override fun hashCode(): Int {
        return space.hashCode()
    }

    override fun toString(): String {
        return "SpaceByAndLastItemAlignBottom(space=$space)"
    }
}
