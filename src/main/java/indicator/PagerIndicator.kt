/*
 * Lays the dots out in a Row spaced 8 dp apart. Each dot is an 8 dp circle, and its colour is
 * picked by comparing its index with the pager's current page.
 */
package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One dot a page of the pager, the current page's in the active colour. */
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color,
    inactiveColor: Color = Color.LightGray,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A pager with zero pages draws an empty row. Indexes start at 0, so page 0 lights the
        // first dot.
        repeat(pagerState.pageCount) { page ->
            Box(Modifier.size(8.dp).background(if (page == pagerState.currentPage) activeColor else inactiveColor, CircleShape))
        }
    }
}
