/*
 * Converts dp and sp to pixels with system display metrics, and scrolls a lazy list to a recently
 * expanded item.
 */
package scrolling

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Screen units in pixels, on the device's display. */
object ScreenUnits {
    fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    fun spToPx(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
}

/**
 * Scrolls the list so that the item at [index] (of the last [count] items) that was just expanded shows, [offsetPx]
 * below the list's top.
 */
fun scrollToExpandedItem(listState: LazyListState, scope: CoroutineScope, index: Int, count: Int, offsetPx: Float) {
    // The index counts back from the list's end: with 20 items, count 3 and index 1 the target is
    // 18; a negative result is clamped to 0.
    val item = listState.layoutInfo.totalItemsCount - count + index
    scope.launch { listState.animateScrollToItem(item.coerceAtLeast(0), -offsetPx.toInt()) }
}
