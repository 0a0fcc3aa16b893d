/*
 * Lays out a lazy grid's cross axis as a fixed number of columns whose combined width, spacing
 * included, is capped at maxWidth. The width left after spacing is split evenly, and leftover
 * pixels go one each to the first cells. equals and hashCode use only count and maxWidth.
 */
package ui.compose.layout

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class FixedAndMaxWidthGridCell(
    private val count: Int,
    private val maxWidth: Dp
) : GridCells {

    override fun Density.calculateCrossAxisCellSizes(totalSize: Int, spacing: Int): List<Int> {
        val actualCount = count
        val cellSize = minOf(
            totalSize,
            maxWidth.roundToPx()
        )

        val totalSpacing = spacing * (actualCount - 1)
        val adjustedSize = cellSize - totalSpacing
        val baseCellSize = adjustedSize / actualCount
        // For example, with totalSize 1000, maxWidth 400px, spacing 10 and count 3, the width
        // after spacing is 400 − 20 = 380, so each cell gets 126 with remainder 2, giving 127,
        // 127, 126.
        val remainderCount = adjustedSize % actualCount

        return buildList(actualCount) {
            repeat(actualCount) { index ->
                add(baseCellSize + if (index < remainderCount) 1 else 0)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedAndMaxWidthGridCell) return false
        return count == other.count && maxWidth == other.maxWidth
    }

    override fun hashCode(): Int = 31 * count.hashCode() + maxWidth.hashCode()

    override fun toString(): String =
        "FixedAndMaxWidthGridCell(count=$count, maxWidth=$maxWidth)"
}
