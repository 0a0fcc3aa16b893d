/*
 * Keeps the selected dependant on screen. Whenever the list or the selected msisdn changes, a side
 * effect finds that dependant's index by msisdn and asks the requester at the same index to bring
 * it into view. It then checks the lazy list's visible items by key and animates a scroll only if
 * the item is still off screen. Requesters and list items are matched purely by position.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.logging.Logger
import dependant.ui.selection.DependantUiItem
import dependant.ui.selection.SelectedDependantUiItem
import kotlinx.coroutines.CancellationException

@Composable
fun BringSelectedDependantIntoViewSideEffect(
    dependantList: List<DependantUiItem>,
    selectedDependant: SelectedDependantUiItem,
    bringIntoViewRequesters: List<BringIntoViewRequester>,
    lazyListState: LazyListState,
) {
    // These two keys restart the effect, so a change to any other field of selectedDependant does
    // not re-run it.
    LaunchedEffect(dependantList, selectedDependant.dependantMsisdn) {
        val selectedIndex = dependantList.indexOfFirst { dependant ->
            dependant.msisdn == selectedDependant.dependantMsisdn
        }

        // -1 means no dependant matches, which also guards the dependantList[selectedIndex] read
        // below.
        if (selectedIndex == -1) return@LaunchedEffect

        requestBringIntoViewSafely(
            requesters = bringIntoViewRequesters,
            index = selectedIndex,
        )

        scrollIfNotVisible(
            index = selectedIndex,
            dependant = dependantList[selectedIndex],
            lazyListState = lazyListState,
        )
    }
}

private suspend fun scrollIfNotVisible(
    index: Int,
    dependant: DependantUiItem,
    lazyListState: LazyListState,
) {
    val anyDependantVisible = lazyListState
        .layoutInfo
        .visibleItemsInfo
        .any { itemInfo -> itemInfo.key == dependant.key }

    if (anyDependantVisible) return

    // The target is one past the selected item, capped at totalItemsCount: with 10 items, index 4
    // scrolls to 5, and index 9 gives 10.
    lazyListState.animateScrollToItem(
        index = (index + 1).coerceAtMost(lazyListState.layoutInfo.totalItemsCount),
    )
}

private suspend fun requestBringIntoViewSafely(
    requesters: List<BringIntoViewRequester>,
    index: Int,
) {
    try {
        // getOrNull skips the request when there are fewer requesters than dependants.
        requesters.getOrNull(index)?.bringIntoView()
    } catch (e: CancellationException) {
        Logger.tagged("BringSelectedDependantIntoView").d(e)
    }
}
