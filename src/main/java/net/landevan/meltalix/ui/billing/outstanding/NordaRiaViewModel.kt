/*
 * Drives the outstanding-bills screen: it collects billing results from a loader, maps each one to
 * a UI state held in a state flow, and turns user actions into one-shot navigation, dismiss and
 * retry events. Nothing loads until updateBillId is called, which stores the bill id, starts
 * collection once per instance and may ask the second loader to refresh. The stored id, or the
 * first open bill's id from the first successful result, is what navigateToBillDetails sends.
 */
package net.landevan.meltalix.ui.billing.outstanding

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.fragment.BaseViewModel
import bill.history.AggregateIssuedBillUiItem
import Za.BillDestination
import event.EventChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.settings.usecase.GetLanguageUseCase
import billing.outstanding.ui.NordaRiaUiMapper
import ui.composable.model.NavigationRequest
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import app.bills.outstanding.NordaRiaResult
import app.fetch.NavigationHelper
import app.nordaria.NordaRiaUiState
import app.billing2.BillingProductLoader
import app.billing2.SelectedProductBillingLoader

@Suppress("TooManyFunctions")
class NordaRiaViewModel(
    savedStateHandle: SavedStateHandle,
    private val languageUseCase: GetLanguageUseCase,
    private val getNordaRiaUseCase: BillingProductLoader,
    private val nordaRiaUiMapper: NordaRiaUiMapper,
    private val refreshNordaRiaUseCase: SelectedProductBillingLoader,
) : BaseViewModel() {

    private var billId: String? = null
    private val _navigation = EventChannel<NavigationRequest>()
    val navigation = _navigation as LiveData<NavigationRequest>
    private val _dismissEventChannel = EventChannel<Unit>()
    private val _retryEventChannel = EventChannel<Unit>()
    val dismissEvents = _dismissEventChannel as LiveData<Unit>
    val retryEvents = _retryEventChannel as LiveData<Unit>
    /**
     * Starts as Loading, so the screen shows a loading state until the collector's first emission
     * replaces it.
     */
    private val _billState = MutableStateFlow<NordaRiaUiState>(NordaRiaUiState.Loading)
    val statez = _billState

    // Kept in the saved state so the initial load runs only once
    private var isAlreadyCreated: Boolean? by SaveStateDelegate<Boolean?>(savedStateHandle, "SAVE_STATE_OUTSTANDING_BILLS")

    // Not saved, so a view model restored after the process was killed still starts collecting
    private var isLoadStarted = false

    private fun loadBills() {
        launchInViewModelScope {
            // The collect call suspends for as long as the flow keeps emitting. Because
            // launchInViewModelScope runs it in its own coroutine, loadBills returns at once.
            getNordaRiaUseCase.loadProductDetails().collect(BillStateCollector())
        }
    }

    fun navigateToBillDetails() {
        // Sends the stored billId, which may still be null if no successful result has arrived,
        // along with a flag that marks the source as this screen.
        _navigation.send(
            NavigationRequest(
                destinationId = BillDestination.billDetailsFromOutstanding,
                destinationNavGraphRes = arrayOf(BillDestination.billNavGraph),
                args = bundleOf("isFromNordaRia" to true, "billId" to billId),
            ),
        )
    }

    /**
     * Only asks the refresh loader to load. It never writes _billState, so any new state has to
     * arrive through the flow collected in loadBills.
     */
    fun refresh() {
        launchInViewModelScope {
            refreshBills()
        }
    }

    fun navigateUp() {
        _navigation.send(NavigationRequest(destinationId = BillDestination.navigateUp))
    }

    fun navigateToHome() {
        _navigation.send(
            NavigationRequest(
                destinationId = BillDestination.home,
                destinationNavGraphRes = arrayOf(BillDestination.billNavGraph),
            ),
        )
    }

    private suspend fun refreshBills() {
        refreshNordaRiaUseCase.loadSelectedProduct()
    }

    fun updateBillId(skipRefresh: Boolean, newBillId: String?) {
        launchInViewModelScope {
            // Once the flag is true and this instance has started loading, later calls do nothing,
            // so a new bill id passed after the first load is ignored and billId keeps its first value.
            if (isAlreadyCreated == true && isLoadStarted) {
                return@launchInViewModelScope
            }
            // Read later by navigateToBillDetails; null (no bill given) until the bills load, then
            // the newest open bill's (BillStateCollector).
            billId = newBillId
            // loadBills returns without waiting for data, so the optional refresh below runs
            // alongside the collection.
            loadBills()
            isLoadStarted = true
            if (!skipRefresh) {
                refreshBills()
            }
            // This flag is set only after the refresh finishes. With skipRefresh false, a second
            // call made while the refresh is still running passes the guard above.
            isAlreadyCreated = true
        }
    }

    private inner class BillStateCollector : FlowCollector<NordaRiaResult> {
        override suspend fun emit(value: NordaRiaResult) {
            // Opened with no bill (the bill history's repayment link, PAY_BILL): the pay button goes on to the newest
            // open bill's details, which pay the open bills.
            if (billId == null && value is NordaRiaResult.Success) billId = value.bill.outstandingAggregateBills.firstOrNull()?.id
            // For example, if the ids are ["A", "B"], billId becomes "A". An empty list leaves it
            // null. Once billId is set, later results never change it.
            handleResult(value)
        }

        @Suppress("SuspendFunWithoutCoroutineScopeOrAnnotation")
        private suspend fun handleResult(result: NordaRiaResult) {
            // The language is fetched again for every Success result, so each mapped Content
            // reflects the current setting.
            val newState = when (result) {
                NordaRiaResult.Error -> NordaRiaUiState.Error
                NordaRiaResult.Empty -> NordaRiaUiState.Empty
                NordaRiaResult.Loading -> NordaRiaUiState.Loading
                is NordaRiaResult.Success -> NordaRiaUiState.Content(
                    nordaRiaUiMapper
                        .map(result.bill.outstandingAggregateBills, result.bill.nordaRiaOverview.total, result.bill.customerNumber, languageUseCase.execute()),
                )
            }
            // The previous state is ignored, so each emission fully replaces what the screen
            // shows.
            _billState.update { newState }
        }
    }

    fun dismiss() {
        // The view model only signals here. Closing the screen is left to whoever observes
        // dismissEvents.
        _dismissEventChannel.send(Unit)
    }

    fun navigateToBill(aggregateIssuedBillUiItem: AggregateIssuedBillUiItem) {
        // Uses the tapped item's own id instead of the stored billId, and adds navOptions built
        // for the billDetails destination.
        _navigation.send(
            NavigationRequest(
                destinationId = BillDestination.billDetails,
                destinationNavGraphRes = arrayOf(BillDestination.billNavGraph),
                args = bundleOf("billId" to aggregateIssuedBillUiItem.id),
                navOptions = NavigationHelper.navOptions(
                    BillDestination.billDetails,
                    true,
                ),
            ),
        )
    }

    fun retry() {
        // Only emits an event. Nothing here reloads, so the observer of retryEvents has to call
        // refresh or take some other action.
        _retryEventChannel.send(Unit)
    }

    companion object
}
