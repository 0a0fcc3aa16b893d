package ui.compose.layout

import o9.g_2
import v1.d_2
import v1.h_2

internal class FixedAndMaxWidthGridCell(
    private val count: Int,
    private val maxWidth: Float
) : J.b_2 {

    /**
     * Gives count cells sharing at most maxWidth, with spacing taken from that budget.
     */
    override fun d_2.a(totalSize: Int, spacing: Int): List<Int> {
        val actualCount = count
        val cellSize = g_2.i(
            totalSize,
            O0(maxWidth)
        )

        // Gaps sit only between cells, so count cells need count - 1 gaps.
        val totalSpacing = spacing * (actualCount - 1)
        val adjustedSize = cellSize - totalSpacing
        val baseCellSize = adjustedSize / actualCount
        // The leftover pixels go one each to the first cells; 100 across 3 cells gives 34, 33, 33.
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
        // Two cells are equal only when both the count and the width match, which keeps hashCode
        // consistent.
        return count == other.count && h_2.q(maxWidth, other.maxWidth)
    }

    override fun hashCode(): Int = 31 * count.hashCode() + h_2.r(maxWidth)

    override fun toString(): String =
        "FixedAndMaxWidthGridCell(count=$count, maxWidth=${h_2.s(maxWidth)})"
}
