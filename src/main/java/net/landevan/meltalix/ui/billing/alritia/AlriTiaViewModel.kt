/*
 * Loads an itemised bill for one billing period, maps it to UI items and shows it ten items at a
 * time, with a type filter on top. loadAlriTia publishes the period summary and stores month and
 * year. fetchBill then calls the use case and fills filteredItems, the filter chips and status.
 * paginate chunks a list and resets the visible items, and showNextPage appends the next chunk.
 * selectFilter flags the chosen chip, and filterByItem narrows filteredItems by item subtype and
 * repaginates, so paging always runs over the current filter result.
 */
package net.landevan.meltalix.ui.billing.alritia

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.lifecycle.MutableLiveData
import app.checkout.OrderSubmitter
import app.fetch.DateTimeUtils
import app.settings.usecase.GetLanguageUseCase
import app.ui.fragment.BaseViewModel
import bill.mapping.BillItemListMapper
import bill.mapping.BillPeriodMapper
import bill.mapping.AlriTiaItemMapper
import billing.BillSuccess
import billing.AlriTiaResult
import billing.ui.items.AllTypeUiItem
import billing.ui.items.BillItem
import billing.ui.items.AlriTiaDetailsUiItem as BillPeriodUiItem
import billing.ui.items.CallTypeUiItem
import billing.ui.items.DataTypeUiItem
import billing.ui.items.AlriTiaItem
import billing.ui.items.AlriTiaSecondaryItem
import billing.ui.items.AlriTiaState
import billing.ui.items.AlriTiaState.AlriTiaDocNotSigned
import billing.ui.items.AlriTiaState.AlriTiaHasEmptyContent
import billing.ui.items.AlriTiaState.AlriTiaRetry
import billing.ui.items.AlriTiaState.AlriTiaSuccess
import billing.ui.items.AlriTiaTertiaryItem
import billing.ui.items.AlriTiaUiItem
import billing.ui.items.AlriTiaUnitItem
import billing.ui.items.MmsTypeUiItem
import billing.ui.items.SmsTypeUiItem
import event.EventChannel
import java.util.Locale
import kotlinx.coroutines.delay
import Za.BillDestination
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class AlriTiaViewModel(
    private val getAlriTiaUseCase: OrderSubmitter,
    private val alriTiaDetailsUiMapper: BillPeriodMapper,
    private val alriTiaUiMapper: AlriTiaItemMapper,
    private val alriTiaTypeUiMapper: BillItemListMapper,
    private val getLanguageUseCase: GetLanguageUseCase
) : BaseViewModel() {

    /**
     * Index of the last chunk appended to currentPage. paginate sets it back to zero.
     */
    private var pageIndex = 0

    private val _billLoaded = EventChannel<NavDirections>()
    val billLoaded: LiveData<NavDirections> get() = _billLoaded

    private val _navigation = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigation: LiveData<Triple<Int, Bundle?, NavOptions?>> get() = _navigation

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _retryEvent = EventChannel<Unit>()
    val retryEvent: LiveData<Unit> get() = _retryEvent

    private val _nextPageEvent = EventChannel<Unit>()
    val nextPageEvent: LiveData<Unit> get() = _nextPageEvent

    private val _items = MutableLiveData<List<AlriTiaUiItem>>()
    val items: LiveData<List<AlriTiaUiItem>> get() = _items

    private val _details = MutableLiveData<BillPeriodUiItem>()
    val details: LiveData<BillPeriodUiItem> get() = _details

    private val _pageState = MutableLiveData<Pair<List<BillItem>, Boolean>>()
    val pageState: LiveData<Pair<List<BillItem>, Boolean>> get() = _pageState

    private val _status = MutableLiveData<AlriTiaState>()
    val status: LiveData<AlriTiaState> get() = _status

    /**
     * Filter chips built from the full mapped list. selectFilter swaps entries for flagged copies.
     */
    private var selectableItems: List<AlriTiaUiItem> = emptyList()

    /**
     * Every mapped item from the last successful fetch. Filters read from this list and never
     * change it.
     */
    private var filteredItems: List<BillItem> = emptyList()
    private var pages: List<List<BillItem>> = emptyList()
    /**
     * Chunks shown so far, joined in order. This is what pageState publishes.
     */
    private var currentPage: List<BillItem> = mutableListOf()

    private var selectedFilter: AlriTiaUiItem = AllTypeUiItem(true)
    /**
     * loadAlriTia sets month and year before fetchBill reads them, so it must run first.
     */
    private var month: String = ""
    private var year: String = ""

    fun loadAlriTia(
        productId: String,
        validationToken: String,
        startDate: Long,
        endDate: Long,
        totalAfterTax: Float
    ) {
        // The language result builds the Locale for the month and year strings and is also passed
        // on to the mappers.
        val langResult = getLanguageUseCase.execute()

        val locale = Locale(langResult.value)
        // Month and year come from startDate alone. endDate only feeds the details item.
        month = DateTimeUtils.formatDate(startDate, "MM", locale)
        year = DateTimeUtils.formatDate(startDate, "yyyy", locale)

        val details = alriTiaDetailsUiMapper.toPeriodItem(
            startDate = startDate,
            endDate = endDate,
            totalCost = totalAfterTax.toDouble(),
            languageResult = langResult
        )
        _details.value = details

        fetchBill(productId, validationToken, langResult)
    }

    private fun fetchBill(productId: String, validationToken: String, langResult: LanguageResult) {
        // _loading goes true before the 800 ms delay and false after the when block, so it covers
        // at least that delay plus the request.
        launchInViewModelScope {
            _loading.value = true
            delay(800)

            when (
                val response = getAlriTiaUseCase(
                    productId,
                    year,
                    month,
                    validationToken
                )
            ) {
                is BillSuccess -> {
                    // mapNotNull drops items the mapper returns null for, so a non-empty response
                    // can still yield an empty list here.
                    filteredItems = response.items.mapNotNull { domainItem ->
                        alriTiaUiMapper.toListItem(domainItem, langResult)
                    }
                    // Paginating first means pageState already holds the first page when the
                    // status is published.
                    paginate(filteredItems)
                    selectableItems = alriTiaTypeUiMapper.buildDistinctItems(filteredItems)
                    _items.value = selectableItems

                    // Status depends on the mapped list, so a response whose items all map to null
                    // shows empty content.
                    if (filteredItems.isEmpty()) {
                        _status.value = AlriTiaHasEmptyContent
                    } else {
                        _status.value = AlriTiaSuccess
                    }
                }
                is AlriTiaResult.DocNotSignedResult -> {
                    _status.value = AlriTiaDocNotSigned
                }
                else -> {
                    // Any result other than BillSuccess or DocNotSignedResult becomes a retry
                    // state. Its action reruns fetchBill with the same arguments and the stored
                    // year and month.
                    _status.value = AlriTiaRetry {
                        fetchBill(productId, validationToken, langResult)
                    }
                }
            }
            _loading.value = false
        }
    }

    /**
     * Only emits an event. What happens next is left to the observer, as with requestNextPage.
     */
    fun retry() {
        _retryEvent.send(Unit)
    }

    fun requestNextPage() {
        _nextPageEvent.send(Unit)
    }

    fun showNextPage() {
        // The pre-increment moves to the following chunk, and nothing is published when that chunk
        // is missing. Example: 23 items give chunks of 10, 10 and 3, so one call shows 20 items
        // with more pages, and a second shows all 23 with none.
        pages.getOrNull(++pageIndex)?.let { nextPage ->
            currentPage = (currentPage + nextPage).toMutableList()
            val hasMorePages = pages.getOrNull(pageIndex + 1) != null
            _pageState.value = Pair(currentPage, hasMorePages)
        }
    }

    // Splits the list into pages and publishes the first one.
    private fun paginate(currentPage: List<BillItem>) {
        pages = currentPage.chunked(PAGE_SIZE)
        this.currentPage = pages.firstOrNull()?.toMutableList() ?: mutableListOf()
        // pageIndex is reset here so a reload after paging computes hasMore against the first page.
        pageIndex = 0
        val hasMore = pages.getOrNull(pageIndex + 1) != null
        _pageState.value = Pair(this.currentPage, hasMore)
    }

    fun navigateToDestination() {
        _navigation.send(Triple(BillDestination.ITEMISED_BILL_TARGET, null, null))
    }

    fun selectFilter(item: AlriTiaUiItem) {
        selectableItems = selectableItems.toMutableList().apply {
            // The first entry whose isSelectable() is true is cleared unless it equals the tapped
            // item, and the tapped item is then flagged. If the item is absent, indexOf returns -1
            // and nothing is flagged.
            val selectedIndex = indexOfFirst { it.isSelectable() }
            if (selectedIndex in indices && item != this[selectedIndex]) {
                this[selectedIndex] = this[selectedIndex].copyWithFlag(false)
            }

            val newIndex = indexOf(item)
            if (newIndex in indices) {
                this[newIndex] = this[newIndex].copyWithFlag(true)
            }
        }.toList()
        _items.value = selectableItems
        pageIndex = 0
        filterByItem(item)
    }

    private fun filterByItem(item: AlriTiaUiItem) {
        selectedFilter = item
        // Each chip keeps one subtype, for example CallTypeUiItem keeps AlriTiaUnitItem entries.
        // AllTypeUiItem and any other type keep the full list.
        val filtered = when (item) {
            is AllTypeUiItem -> filteredItems
            is CallTypeUiItem -> filteredItems.filterIsInstance<AlriTiaUnitItem>()
            is DataTypeUiItem -> filteredItems.filterIsInstance<AlriTiaItem>()
            is SmsTypeUiItem -> filteredItems.filterIsInstance<AlriTiaTertiaryItem>()
            is MmsTypeUiItem -> filteredItems.filterIsInstance<AlriTiaSecondaryItem>()
            else -> filteredItems
        }

        paginate(filtered)
    }

    companion object {
        /**
         * Example: 25 items become chunks of 10, 10 and 5.
         */
        private const val PAGE_SIZE = 10
    }

}
