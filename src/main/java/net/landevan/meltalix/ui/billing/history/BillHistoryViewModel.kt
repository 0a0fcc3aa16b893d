/*
 * Drives a bill history screen by collecting a flow of BillHistoryResult values and exposing them
 * as a StateFlow of loading, error, empty or success states. On success it maps the overview into
 * one shared BillHistoryUiItem of Compose states, and the screen reads the bills, chart data,
 * load-more flag and next-bill banner from it. initializeIfNeeded must be called to start
 * collection once and to trigger the first refresh. The issued-bill list is paged six items at a
 * time, and onLoadMore adds the next page. Click handlers send one-shot navigation or message
 * events through EventChannels that are exposed as LiveData.
 */
package net.landevan.meltalix.ui.billing.history

import logging.LogEventUseCase
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.lifecycle.SavedStateHandle
import banner.UpdateLocalBannerStatusPerUserUseCase
import app.ui.fragment.BaseViewModel
import bill.history.AggregateIssuedBillUiItem
import bill.history.AggregateNextBillUiItem
import billing.usecase.BillingStatusFetcher
import billing.usecase.SelectedProductBillingLoader
import ui.composable.model.NavigationRequest
import event.EventChannel
import app.fetch.NavigationHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.bill.history.HistoryOverviewUiMapper
import Za.BillDestination
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import billing.model.BillHistoryResult
import app.settings.usecase.GetLanguageUseCase
import app.settings.usecase.GetStoredSettingsUseCase
import billing.ui.model.BillHistoryUiState as BillHistoryState
import billing.ui.model.BillHistoryUiItem
import app.analytics.AnalyticsEvent

class BillHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    private val updateLocalBannerStatusPerUserUseCase: UpdateLocalBannerStatusPerUserUseCase,
    private val getLocalBannersPerUserUseCase: GetStoredSettingsUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val languageUseCase: GetLanguageUseCase,
    private val getBillHistoryOverviewUseCase: BillingStatusFetcher,
    private val billHistoryOverviewUiItemMapper: HistoryOverviewUiMapper,
    private val refreshBillHistoryOverviewUseCase: SelectedProductBillingLoader,
) : BaseViewModel() {

    /**
     * Carries navigation to bill details, identified by the bill id.
     */
    private val _navigationEvents = EventChannel<NavDirections>()
    val navigationEvents: LiveData<NavDirections> = _navigationEvents

    private val _messageEvents = EventChannel<NavigationRequest>()
    val messageEvents: LiveData<NavigationRequest> = _messageEvents

    private val _reloadEvents = EventChannel<Unit>()
    val reloadEvents: LiveData<Unit> = _reloadEvents

    /**
     * Holds Loading until the collector's first emission replaces it.
     */
    private val _uiState = MutableStateFlow<BillHistoryState>(BillHistoryState.Loading)
    val uiState: StateFlow<BillHistoryState> = _uiState

    private val savedStateDelegate =
        SaveStateDelegate<Boolean?>(savedStateHandle, SAVE_STATE_BILLING)

    /**
     * Read and written through the delegate with the key SAVE_STATE_BILLING. The checks compare
     * against true, so a null value counts as not created.
     */
    private var isAlreadyCreated by savedStateDelegate

    /**
     * Kept only in memory, so every new instance starts at false. It stops a repeated
     * initializeIfNeeded call from starting a second collector.
     */
    private var isOverviewCollecting = false

    /**
     * Paging state: the full mapped list, the pages shown so far, the six-item chunks and the
     * index of the next chunk. Every Success emission resets all four.
     */
    private var overviewBills: List<AggregateIssuedBillUiItem> = emptyList()
    private var visibleBills: MutableList<AggregateIssuedBillUiItem> = mutableListOf()
    private var pagedBills: List<List<AggregateIssuedBillUiItem>> = emptyList()
    private var pageIndex = 0

    /**
     * A single instance serves every emission, and Success wraps this same object. onLoadMore and
     * onNextBillDismissed then update its states in place without emitting a new uiState.
     */
    private val billHistoryState = BillHistoryUiItem(
        showNextBillBanner = mutableStateOf(false),
        issuedBills = mutableStateOf(emptyList()),
        chartIssuedBills = mutableStateOf(emptyList()),
        showLoadMore = mutableStateOf(false),
        nextBill = mutableStateOf(null)
    )

    private inner class BillOverviewCollector : FlowCollector<BillHistoryResult> {

        override suspend fun emit(value: BillHistoryResult) {
            val billHistoryOverviewResult = value
            when (billHistoryOverviewResult) {
                BillHistoryResult.Error ->
                    _uiState.value = BillHistoryState.Error

                BillHistoryResult.Loading ->
                    _uiState.value = BillHistoryState.Loading

                is BillHistoryResult.Success -> {
                    // This local shadows the field of the same name, which is why the field is
                    // reached through the this@BillHistoryViewModel qualifier below.
                    val billHistoryState = billHistoryOverviewUiItemMapper.map(
                        overview = billHistoryOverviewResult.overview,
                        language = languageUseCase.execute()
                    )

                    // Resetting first makes a repeated success start again from page one instead
                    // of adding to the earlier pages.
                    pageIndex = 0
                    pagedBills = emptyList()
                    visibleBills = mutableListOf()
                    overviewBills = billHistoryState.aggregateIssuedBillUiItems

                    // The chart gets every bill; the list pages through the non-empty ones, six at a time
                    pagedBills = overviewBills.filterNot { it.isEmpty }.chunked(6)
                    // With 14 bills, 2 of them empty, the 12 left form two chunks of 6. This first
                    // call returns those 6 bills and true. With no non-empty bills it returns
                    // null, so the list stays empty and load-more stays hidden.
                    val nextPage = this@BillHistoryViewModel.nextPage()

                    billHistoryState.aggregateNextBillUiItem.also {
                        this@BillHistoryViewModel.billHistoryState.nextBill.value = it
                    }
                    // The banner shows only when the stored nextBill setting is true and the
                    // customer is legacy.
                    this@BillHistoryViewModel.billHistoryState.showNextBillBanner.value =
                        getLocalBannersPerUserUseCase.execute().nextBill &&
                                billHistoryState.customerIsLegacy

                    this@BillHistoryViewModel.billHistoryState.chartIssuedBills.value = overviewBills

                    this@BillHistoryViewModel.billHistoryState.issuedBills.value =
                        nextPage?.first.orEmpty()
                    this@BillHistoryViewModel.billHistoryState.showLoadMore.value =
                        nextPage?.second ?: false

                    _uiState.value = BillHistoryState.Success(this@BillHistoryViewModel.billHistoryState)
                }

                BillHistoryResult.Empty ->
                    _uiState.value = BillHistoryState.Empty
            }
        }
    }

    /**
     * pageIndex is post-incremented, so it already points at the following chunk when hasMorePages
     * is checked. For chunks sized 6, 6 and 3, the third call returns all 15 bills and false. A
     * fourth call returns null but still moves pageIndex on.
     */
    private fun nextPage(): Pair<List<AggregateIssuedBillUiItem>, Boolean>? {
        val page = pageIndex++
        pagedBills.getOrNull(page)?.let { items ->
            val hasMorePages = pagedBills.getOrNull(pageIndex) != null
            // A new list is built each time, so the list handed to issuedBills earlier is never
            // changed in place, and the state gets a new instance.
            visibleBills = visibleBills.toMutableList().apply { addAll(items) }
            return visibleBills to hasMorePages
        }
        return null
    }

    /**
     * When nextPage returns null, nothing changes, so extra load-more calls after the last page
     * leave the screen as it is.
     */
    private fun loadNextPage() {
        val nextPage = nextPage()
        if (nextPage != null) {
            billHistoryState.issuedBills.value = nextPage.first
            billHistoryState.showLoadMore.value = nextPage.second
        }
    }

    fun onLoadMore() {
        loadNextPage()
    }

    fun onNextBillDismissed() {
        // Records the dismissal under the NEXT_BILL key, then hides the banner at once without
        // waiting for a new emission.
        updateLocalBannerStatusPerUserUseCase.updateBannerStatus(BANNER_NEXT_BILL)
        billHistoryState.showNextBillBanner.value = false
    }

    private suspend fun refreshOverview() {
        refreshBillHistoryOverviewUseCase.loadBillingForSelectedProduct()
    }

    /**
     * Collection runs in the view model scope, and nothing here cancels it.
     */
    private fun loadOverview() {
        launchInViewModelScope {
            val flow = getBillHistoryOverviewUseCase.fetchStatus()
            flow.collect(BillOverviewCollector())
        }
    }

    /**
     * Does not touch uiState. Any visible change has to come through the collector.
     */
    fun refresh() {
        launchInViewModelScope { refreshOverview() }
    }

    fun initializeIfNeeded() {
        launchInViewModelScope {
            // Collection starts in its own coroutine before the refresh, so results that the
            // refresh produces can reach the collector.
            // A new instance, also one restored after process death, clears the saved flag so
            // that it refreshes too.
            if (!isOverviewCollecting) {
                isOverviewCollecting = true
                isAlreadyCreated = false
                loadOverview()
            }
            // The flag is set only after refreshOverview returns, so a
            // failure or cancellation before that lets a later call retry.
            if (isAlreadyCreated == true) return@launchInViewModelScope
            refreshOverview()
            isAlreadyCreated = true
        }
    }

    fun onServiceClicked() {
        // Screen-level destinations go out as NavigationRequest messages, while bill details use
        // the navigationEvents channel.
        _messageEvents.send(NavigationRequest(destinationId = BillDestination.SERVICE))
    }

    fun onHelpClicked() {
        _messageEvents.send(NavigationRequest(destinationId = BillDestination.HELP))
    }

    fun onBillClicked(billUiItem: AggregateNextBillUiItem) {
        _navigationEvents.send(
            BillingHistoryDirections.actionToBillDetails(billUiItem.id)
        )
    }

    fun onBillIdClicked(id: String) {
        _navigationEvents.send(BillingHistoryDirections.actionToBillDetails(id))
    }

    /**
     * Sends a null bill id and pop-up options that target PAY_BILL inclusively.
     */
    fun onPayBillClicked() {
        _messageEvents.send(
            NavigationRequest(
                destinationId = BillDestination.PAY_BILL,
                args = bundleOf(EXTRA_BILL_ID to null),
                navOptions = NavigationHelper.navOptions(
                    popUpToId = BillDestination.PAY_BILL,
                    inclusive = true
                )
            )
        )
    }

    fun onContactClicked() {
        _messageEvents.send(NavigationRequest(destinationId = BillDestination.CONTACT))
    }

    fun onRetryClicked() {
        // Does not reload by itself; it only sends an event for the observer to act on.
        _reloadEvents.send(Unit)
    }

    fun onHistoryClicked() {
        _messageEvents.send(NavigationRequest(destinationId = BillDestination.HISTORY))
    }

    fun onBillDetailsClicked(billUiItem: AggregateIssuedBillUiItem) {
        _navigationEvents.send(
            BillingHistoryDirections.actionToBillDetails(billUiItem.id)
        )
    }

    /**
     * Of the handlers that open bill details, only this one accepts null, returning without
     * action, and logs an analytics event before navigating.
     */
    fun onIssuedBillClicked(issuedBillUiItem: AggregateIssuedBillUiItem?) {
        val billUiItem = issuedBillUiItem ?: return
        logEventUseCase.logEvent(AnalyticsEvent.BillViewBillDetailsClicked())
        _navigationEvents.send(
            BillingHistoryDirections.actionToBillDetails(billUiItem.id)
        )
    }

    companion object {
        /**
         * SAVE_STATE_BILLING is the saved-state key, NEXT_BILL is the banner id sent when the
         * banner is dismissed, and billId is the argument key for the pay-bill request.
         */
        private const val SAVE_STATE_BILLING = "SAVE_STATE_BILLING"
        private const val BANNER_NEXT_BILL = "NEXT_BILL"
        private const val EXTRA_BILL_ID = "billId"
    }
}
