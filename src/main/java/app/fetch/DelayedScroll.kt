package app.fetch

import I.T_2
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launches a scroll in [coroutineScope] after [delayMs].
 *
 * @param coroutineScope Scope to launch the scroll task
 * @param position Index offset added to the start of the last [visibleCount] items
 * @param visibleCount Number of items counted back from the end of the list
 * @param ignoreStart Passed negated as the scroll offset
 * @param delayMs Delay before scrolling
 */
fun T_2.scheduleScroll(
    coroutineScope: CoroutineScope,
    position: Int,
    visibleCount: Int,
    ignoreStart: Int = 0,
    delayMs: Long = 200
) {
    coroutineScope.launch {
        delay(delayMs)

        // Target index: start of the last visibleCount items, shifted by position
        var maxScrollPosition: Int = max(0, C().i() - visibleCount)
        maxScrollPosition += position
        // A positive ignoreStart becomes a negative offset.
        val ignoreStartValue: Int = -ignoreStart

        q(maxScrollPosition, ignoreStartValue)
    }
}
