/*
 * Maps the itemised bill screen's names onto the view model's members and its item types'
 * properties. Each one is a plain forward, so changing a view model method changes what the
 * matching screen action does.
 */
package billing.alritia.composable

import androidx.lifecycle.LiveData
import billing.ui.items.AlriTiaDetailsUiItem
import billing.ui.items.AlriTiaUiItem
import net.landevan.meltalix.ui.billing.alritia.AlriTiaViewModel

// The itemised bill's screen reads the view model's state, its filters and its handlers under these names.
/** The bill's period and total shown in the header: the view model's details. */
internal val AlriTiaViewModel.selectedFilter: LiveData<AlriTiaDetailsUiItem> get() = details

/** The filter chip's label and its selection (the flag the view model moves on a tap). */
internal val AlriTiaUiItem.titleRes: Int get() = stringResId
/**
 * Calls isSelectable() on every read, so it always reflects the item's current flag.
 */
internal val AlriTiaUiItem.isSelected: Boolean get() = isSelectable()

/**
 * The header shows the month period as its title and the amount as its subtitle.
 */
internal val AlriTiaDetailsUiItem.title: String get() = monthPeriod
internal val AlriTiaDetailsUiItem.subtitle: String get() = amount

/** Back pops the screen (the retry event the fragment pops on), close leads to the dashboard (the fragment's next-page event). */
internal fun AlriTiaViewModel.onBackClick() = retry()
internal fun AlriTiaViewModel.onCloseClick() = requestNextPage()
internal fun AlriTiaViewModel.selectAlriTiaType(item: AlriTiaUiItem) = selectFilter(item)
internal fun AlriTiaViewModel.onLoadMoreClick() = showNextPage()
internal fun AlriTiaViewModel.onSupportClick() = navigateToDestination()
