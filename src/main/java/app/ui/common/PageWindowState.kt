/*
 * Exposes, as Compose State, the range of indexes for the page that holds currentIndex, widened by
 * padding on both sides and clamped at zero. setCurrentIndex recomputes the range, and readers are
 * notified only when the range actually changes.
 */
package app.ui.common

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.max

class PageWindowState(
    private var currentIndex: Int,
    private val pageSize: Int,
    private val padding: Int
): State<IntRange> {
    /**
     * With structural equality, assigning an equal range does not notify readers, so moving within
     * the same page causes no recomposition.
     */
    private val rangeState = mutableStateOf(
        value = computeRange(currentIndex, pageSize, padding),
        policy = structuralEqualityPolicy()
    )

    override val value: IntRange
        get() = rangeState.value

    fun setCurrentIndex(position: Int) {

        if (currentIndex != position) {
            currentIndex = position
            publishRange(computeRange(currentIndex, pageSize, padding))
        }
    }

    private fun publishRange(range: IntRange){
        rangeState.value = range
    }

    private companion object {
        /**
         * pageSize must be nonzero, because zero throws ArithmeticException. Example: index 23,
         * pageSize 10, padding 2 gives pageStart 20 and the range 18 until 32; index 3 gives 0
         * until 12.
         */
        fun computeRange(index: Int, pageSize: Int, padding: Int): IntRange {
            val pageStart = (index / pageSize) * pageSize
            return max(pageStart - padding, 0) until (pageStart + pageSize + padding)
        }
    }
}
