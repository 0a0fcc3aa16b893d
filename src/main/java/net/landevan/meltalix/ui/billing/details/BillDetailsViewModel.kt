/*
 * Backs a bill details screen by merging a bill-details flow and an outstanding-bills flow into
 * two Compose states: the screen state and the outstanding item. initialize starts one collecting
 * coroutine and two refresh coroutines, guarded so a live instance loads only once. Fields
 * captured from the latest successful bill (dates, total) and the billId passed to initialize are
 * reused by the click handlers. Those handlers emit NavigationRequest events or a NavDirections
 * clear signal through EventChannel-backed LiveData for the screen to act on.
 */
package net.landevan.meltalix.ui.billing.details

import app.analytics.AnalyticsEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import banner.UpdateLocalBannerStatusPerUserUseCase
import app.ui.fragment.BaseViewModel
import billdetails.BillDetailsResult
import billdetails.ClearBillDetailsUseCase
import billdetails.GetBillDetailsUseCase
import billdetails.RefreshBillDetailsUseCase
import Za.BillDestination
import event.EventChannel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import logging.LogEventUseCase
import app.billdetails.ui.BillDetailsUiMapper
import billing.ui.AggregateBillDetailsUiItem
import model.BillDetailsUiState
import billing.ui.OutstandingBillDetailsUiItem
import billing.ui.PaymentActionUiStatus
import app.billing3.BillDetailsModule
import ui.composable.model.NavigationRequest
import app.fetch.NavigationHelper.navOptions
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import app.billing2.BillingProductLoader
import app.billing2.BillingRefresher
import app.billing2.SelectedProductBillingLoader
import app.bills.outstanding.NordaRiaResult
import billing.outstanding.ui.OutstandingBillMonthUiMapper
import app.checkout.PurchaseRequestBuilder
import app.product.HasSessionUseCase
import app.settings.usecase.GetLanguageUseCase
import app.settings.usecase.GetStoredSettingsUseCase

class BillDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val alriTiaOtpDestinationUseCase: PurchaseRequestBuilder,
    private val isContractOwnerUseCase: HasSessionUseCase,
    private val getLocalBannersPerUserUseCase: GetStoredSettingsUseCase,
    private val updateLocalBannerStatusPerUserUseCase: UpdateLocalBannerStatusPerUserUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val getBillDetailsUseCase: GetBillDetailsUseCase,
    private val billDetailsUiMapper: BillDetailsUiMapper,
    private val getNordaRiaUseCase: BillingProductLoader,
    private val refreshNordaRiaUseCase: SelectedProductBillingLoader,
    private val outstandingBillDetailsUiMapper: OutstandingBillMonthUiMapper,
    private val refreshBillDetailsUseCase: RefreshBillDetailsUseCase,
    private val clearNordaRiaUseCase: BillingRefresher,
    private val clearBillDetailsUseCase: ClearBillDetailsUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
) : BaseViewModel() {

    /**
     * Persisted through SavedStateHandle; initialize runs once per view model instance, so a
     * restored process loads again. It is null until the first initialize completes.
     */
    private var isAlreadyCreated: Boolean? by SaveStateDelegate(savedStateHandle, SAVE_STATE_BILL_DETAILS)
    /**
     * In-memory only, so it is false on every new instance even when isAlreadyCreated was restored
     * as true; initialize needs both to be true before it skips loading.
     */
    private var isLoadStarted: Boolean = false

    /**
     * These three are written only by a BillDetailsResult.Success emission; a click before that
     * sends 0L and 0.0 in its arguments.
     */
    private var startDate: Long = 0L
    private var endDate: Long = 0L
    private var totalAfterTax: Double = 0.0
    private var billId: String = ""

    /**
     * Emits only when the payment action is disabled, carrying the directions returned by
     * BillDetailsModule.provideNavigator.
     */
    private val _clearSignal = EventChannel<NavDirections>()
    val clearSignal: LiveData<NavDirections> = _clearSignal

    private val _navigation = EventChannel<NavigationRequest>()
    val navigation: LiveData<NavigationRequest> = _navigation

    private val _loading = MutableLiveData<Boolean>()
    private val loading: LiveData<Boolean> = _loading

    private val _retry = EventChannel<Unit>()
    val retry: LiveData<Unit> = _retry

    private val _reload = EventChannel<Unit>()
    val reload: LiveData<Unit> = _reload

    /**
     * The collector in loadBillDetails is the only writer, so it shows Loading until the combined
     * flow first emits.
     */
    private var _uiState: MutableState<BillDetailsUiState> = mutableStateOf<BillDetailsUiState>(BillDetailsUiState.Loading)
    val uiState: State<BillDetailsUiState> = _uiState

    private var _outstandingBillState: MutableState<OutstandingBillDetailsUiItem?> = mutableStateOf<OutstandingBillDetailsUiItem?>(null)
    val outstandingState: State<OutstandingBillDetailsUiItem?> = _outstandingBillState

    /**
     * Both clear calls finish before the flows are obtained, since all steps run in order in one
     * coroutine.
     */
    private fun loadBillDetails() {
        launchInViewModelScope {
            clearBillDetailsUseCase()
            clearNordaRiaUseCase()

            val billDetailsFlow = getBillDetailsUseCase()

            val nordaRiaFlow = getNordaRiaUseCase()

            val languageFlow = getLanguageUseCase.execute()

            // combine emits only after both flows have produced a value, then again on every
            // emission from either one.
            combine(
                billDetailsFlow,
                nordaRiaFlow
            ) { billDetails, nordaRia ->
                val uiState = when (billDetails) {
                    is BillDetailsResult.Success -> {
                        // A side effect of the transform: each successful bill overwrites the
                        // fields the payment and download actions send; a null totalAmount becomes
                        // 0.0.
                        startDate = billDetails.bill.startDate
                        endDate = billDetails.bill.endDate
                        totalAfterTax = billDetails.bill.totalAmount ?: 0.0

                        BillDetailsUiState.BillDetails(
                            billDetailsUiMapper.map(
                                billDetails.bill,
                                isContractOwnerUseCase.hasSession(),
                                languageFlow
                            )
                        )
                    }

                    is BillDetailsResult.Error -> BillDetailsUiState.Error
                    is BillDetailsResult.Loading -> BillDetailsUiState.Loading
                }

                // Only a Success gives an outstanding item; Loading or Error yields null, which
                // removes any item shown before.
                val outstandingBillDetails = when (nordaRia) {
                    is NordaRiaResult.Success -> {
                        // The banner setting is read again on each emission, and billId must
                        // already hold the value set by initialize.
                        outstandingBillDetailsUiMapper.map(
                            currentBillId = billId,
                            outstandingAggregateBills = nordaRia.bill.outstandingAggregateBills,
                            isBannerEnabled = getLocalBannersPerUserUseCase.execute().clearNordaRia,
                            nordaRiaOverview = nordaRia.bill.nordaRiaOverview,
                            languageResult = languageFlow
                        )
                    }

                    else -> null
                }

                // A failed outstanding bills load shows the error state
                val newState = when (nordaRia) {
                    is NordaRiaResult.Error -> BillDetailsUiState.Error
                    else -> uiState
                }

                // Worked case: bill Success with outstanding Loading gives BillDetails plus null,
                // while bill Success with outstanding Error gives Error, because the outstanding
                // error wins.
                newState to outstandingBillDetails
            }.collectLatest { (newState, outstandingBillDetails) ->
                _uiState.value = newState
                _outstandingBillState.value = outstandingBillDetails
            }
        }
    }

    /**
     * Two coroutines so neither refresh waits for the other; neither writes UI state, which only
     * the collector above sets.
     */
    private fun refreshBillData() {
        launchInViewModelScope {
            refreshBillDetailsUseCase(billId)
        }
        launchInViewModelScope {
            refreshNordaRiaUseCase()
        }
    }

    /**
     * Saves the dismissal under CLEAR_OUTSTANDING_BILLS and hides the banner at once through the
     * item's own state; with no outstanding item, only the save happens.
     */
    fun clearNordaRia() {
        updateLocalBannerStatusPerUserUseCase(CLEAR_OUTSTANDING_BILLS)
        _outstandingBillState.value?.showNordaRiaBanner?.value = false
    }

    /**
     * Traced: first call on a fresh instance has null and false, so it loads; a repeat call sees
     * true and true and returns; after process restore the saved flag is true but isLoadStarted is
     * false, so it loads again.
     */
    fun initialize(billId: String) {
        if (isAlreadyCreated == true && isLoadStarted) return
        isLoadStarted = true
        // Set before loading and refreshing because both read billId.
        this.billId = billId
        loadBillDetails()
        refreshBillData()
        isAlreadyCreated = true
    }

    /**
     * Only raises an event; nothing here reloads, so the observer of retry must act on it.
     */
    fun onRetry() {
        _retry.setValue(Unit)
    }

    fun onReload() {
        _reload.setValue(Unit)
    }

    /**
     * Only startDate goes to the download and share screen.
     */
    fun onViewBillClicked() {
        logEventUseCase.logEvent(
            event = AnalyticsEvent.BillDownloadAndShareClicked(),
            trackEvent = true
        )
        _navigation.setValue(
            NavigationRequest(
                destinationId = BillDestination.billDownloadAndShare,
                args = bundleOf("startDate" to startDate),
            )
        )
    }

    fun onHelpClicked() {
        _navigation.setValue(
            NavigationRequest(
                destinationId = BillDestination.help,
                navOptions = navOptions()
            )
        )
    }

    /**
     * PinPending builds its request inline with billId added, while Enabled delegates to the
     * request builder with the bill's dates and total.
     */
    fun onAlriTiaClicked(alriTiaUiStatus: PaymentActionUiStatus, productId: String) {
        when (alriTiaUiStatus) {
            is PaymentActionUiStatus.DisabledUiStatus ->
                _clearSignal.setValue(BillDetailsModule.provideNavigator())
            is PaymentActionUiStatus.EnabledUiStatus -> {
                logEventUseCase.logEvent(
                    event = AnalyticsEvent.BillViewAlriTiaClicked(),
                    trackEvent = true
                )
                _navigation.setValue(
                    alriTiaOtpDestinationUseCase(
                        startDate = startDate,
                        endDate = endDate,
                        totalAfterTax = totalAfterTax,
                        productId = productId
                    )
                )
            }
            // totalAfterTax goes into the bundle as a Float, so 12.345 becomes 12.345f and may
            // lose precision.
            PaymentActionUiStatus.PinPendingUiStatus -> {
                logEventUseCase.logEvent(
                    event = AnalyticsEvent.BillViewAlriTiaClicked(),
                    trackEvent = true
                )
                _navigation.setValue(
                    NavigationRequest(
                        destinationId = BillDestination.alriTiaOtpPin,
                        args = bundleOf(
                            "startDate" to startDate,
                            "endDate" to endDate,
                            "totalAfterTax" to totalAfterTax.toFloat(),
                            "billId" to billId,
                            "productId" to productId
                        )
                    )
                )
            }
        }
    }

    fun onBackClicked() {
        _navigation.setValue(NavigationRequest(destinationId = BillDestination.back, args = null))
    }

    /**
     * Carries only billId; amounts are not passed to the payment screen.
     */
    fun onPayBillClicked() {
        _navigation.setValue(
            NavigationRequest(
                BillDestination.billPayment,
                args = bundleOf("billId" to billId),
                navOptions = navOptions(BillDestination.billPayment, true)
            )
        )
    }

    /**
     * A positive overdue total routes to the overdue payment screen with billId alone; otherwise
     * the tapped item's single id and the outstanding total go to the outstanding payment screen.
     */
    fun onPayClicked(aggregateBillDetailsUiItem: AggregateBillDetailsUiItem) {
        val totalOverdue = _outstandingBillState.value?.totalOverdue
        // Sent as text; with no outstanding item or a null total it becomes "0.0", and it is
        // computed even when the overdue branch ignores it.
        val totalAmount = (_outstandingBillState.value?.totalAmount ?: 0.0).toString()
        when {
            // Null or 0.0 overdue falls to the else branch; 25.5 takes this one.
            totalOverdue != null && totalOverdue > 0.0 -> {
                _navigation.setValue(
                    NavigationRequest(
                        destinationId = BillDestination.overdueBillPayment,
                        args = bundleOf("billId" to billId)
                    )
                )

            }
            else -> {
                _navigation.setValue(
                    NavigationRequest(
                        destinationId = BillDestination.nordaRiaPayment,
                        args = bundleOf(
                            "outstandingBillIds" to listOf(aggregateBillDetailsUiItem.id).toTypedArray(),
                            "billId" to billId,
                            "totalAmount" to totalAmount
                        )
                    )
                )
            }
        }
    }

    /**
     * Neither clears data nor restarts collection; results appear only through the flows collected
     * since initialize.
     */
    fun refresh() {
        refreshBillData()
    }

    fun onReturnToHome() {
        _navigation.setValue(NavigationRequest(destinationId = BillDestination.home))
    }

    /**
     * The first key names the saved-state entry for isAlreadyCreated; the second is passed to the
     * banner status update.
     */
    companion object {
        private const val SAVE_STATE_BILL_DETAILS = "SAVE_STATE_BILL_DETAILS"
        private const val CLEAR_OUTSTANDING_BILLS = "CLEAR_OUTSTANDING_BILLS"
    }
}
