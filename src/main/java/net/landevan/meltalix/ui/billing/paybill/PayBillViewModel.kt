package net.landevan.meltalix.ui.billing.paybill

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import androidx.lifecycle.MutableLiveData
import app.ui.fragment.BaseViewModel
import billdetails.RefreshBillDetailsUseCase
import billing.usecase.SelectedProductBillingLoader
import topup.payment.flow.PaymentProcessor
import app.billing.BillStatus
import logging.LogEventUseCase
import event.EventChannel
import kotlinx.coroutines.joinAll
import app.settings.usecase.GetLanguageUseCase
import app.logging.Logger
import billsummary.AggregateBillSummaryMapper
import app.navigation.Destination
import app.navigation.GridPosition
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import nextbill.RefreshNextBillUseCase
import app.bills.outstanding.OutstandingAggregateBill
import app.bills.outstanding.NordaRiaResult
import app.billing2.BillingProductLoader
import app.billing2.SelectedProductBillingLoader as ProductDetailsBillingLoader
import app.payment4.PaymentMethodType
import app.payment4.PaymentMethodsResult
import app.ui.payment.PaymentMethodMapper
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import app.payment.model.PaymentMethodUiType
import app.payment5.PaymentResult
import Za.BillDestination
import Za.StringResIds
import navigation.NavIds
import review.HandleReviewAppPointsUseCase
import ui.state.BillItem
import ui.state.ScreenState
import app.fetch.DateTimeUtils
import utils.ErrorMessageBuilder
import java.util.Locale

/**
 * ViewModel responsible for handling the bill payment flow.
 *
 * This ViewModel orchestrates the payment process, including:
 * - Displaying bill summary and payment methods
 * - Handling payment submission
 * - Managing JCC webview callbacks
 * - Updating the UI based on loading, success, or error states
 * - Logging analytics and app-review prompts
 *
 * It also coordinates multiple use cases to refresh relevant data models such as
 * next bill, bill history, outstanding bills and bill details after a successful payment.
 */
class PayBillViewModel(
    /** Maps the selected outstanding bills to a UI-facing [BillItem]. */
    private val payBillUiMapper: AggregateBillSummaryMapper,

    /** Use case to refresh the stored payment methods. */
    private val refreshPaymentMethodsUseCase: SetPlanUseCase,

    /** Use case to fetch the list of payment methods available to the user. */
    private val getPaymentMethodsUseCase: FetchStatusUseCase,

    /** Use case to refresh the next billing cycle information. */
    private val refreshNextBillUseCase: RefreshNextBillUseCase,

    /** Use case to refresh the bill history overview. */
    private val refreshBillHistoryOverviewUseCase: SelectedProductBillingLoader,

    /** Maps raw payment methods to UI-friendly payment method types. */
    private val paymentMethodUiMapper: PaymentMethodMapper,

    /** Use case responsible for processing the actual payment transaction. */
    private val billPaymentMethodUseCase: PaymentProcessor,

    /** Use case responsible for logging analytic events. */
    private val logEventUseCase: LogEventUseCase,

    /** Use case to retrieve the user’s language preference. */
    private val languageUseCase: GetLanguageUseCase,

    /** Use case to load current outstanding bills. */
    private val getNordaRiaUseCase: BillingProductLoader,

    /** Use case to refresh the list of outstanding bills. */
    private val refreshNordaRiaUseCase: ProductDetailsBillingLoader,

    /** Use case to refresh detailed bill information. */
    private val refreshBillDetailsUseCase: RefreshBillDetailsUseCase,

    /** Use case responsible for evaluating whether to show the in-app review prompt. */
    private val handleReviewAppPointsUseCase: HandleReviewAppPointsUseCase

) : BaseViewModel() {

    /** Include-all flag passed to [startBillPayment]. */
    private var includeAll: Boolean = false

    /** Type of the bills being paid for analytics, e.g., “Overdue”, “Unpaid”. */
    private var billType: String? = null

    /** Bill type passed to [startBillPayment], used to refresh bill details. */
    private var selectedBillType: String? = null

    /** Final bill amount to be paid. */
    private var billAmount = 0.0

    /** Event emitted when a refresh is requested. */
    private val refreshTrigger = EventChannel<Unit>()
    val refreshTriggerLiveData = refreshTrigger as LiveData<Unit>

    /** Summary bill shown in the UI. */
    private val billState = MutableLiveData<BillItem>()
    val billStateLiveData = billState as LiveData<BillItem>

    /** List of available payment methods. */
    private val selectionState = MutableLiveData<List<PaymentMethodUiType>>()
    val selectionLiveData = selectionState as LiveData<List<PaymentMethodUiType>>

    /** General UI state: loading, jcc result, error, etc. */
    private val uiState = MutableLiveData<ScreenState>()
    val uiStateLiveData = uiState as LiveData<ScreenState>

    /** Whether the “Pay Now” button should be enabled. */
    private val payButtonEnabled = MutableLiveData<Boolean>()
    val payButtonEnabledLiveData = payButtonEnabled as LiveData<Boolean>

    /** Navigation events: destination id, an unused value and optional arguments. */
    private val messageEvents = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val messageEventsLiveData = messageEvents as LiveData<Triple<Int, Bundle?, NavOptions?>>

    /** Cached list of UI payment methods. */
    private var payMethods = emptyList<PaymentMethodUiType>()

    /** Months associated with bills included in analytics. */
    private var analyticMonths = emptyList<String>()

    /**
     * Executes the payment flow:
     * - Displays loading
     * - Retrieves the selected payment method
     * - Processes the payment
     * - Displays JCC URL or error if needed
     */
    private fun submitPayment(): kotlinx.coroutines.Job = launchInViewModelScope {
        uiState.value = ScreenState.LoadingState(StringResIds.processingPayment)

        // This pays with the first method whose selected state is true; when none is selected,
        // null goes to the payment processor.
        val selectedPaymentMethod = payMethods.firstOrNull { it.selectedState.value }

        val paymentResult = billPaymentMethodUseCase.processPayment(billAmount, selectedPaymentMethod)

        when (paymentResult) {
            is PaymentResult.Pending -> {
                // A pending result hands the authorization code and payment id to the webview, and
                // its result comes back through handleJccResult.
                uiState.value = ScreenState.JccResultState(
                    paymentResult.paymentItem.authorizationCode,
                    paymentResult.paymentItem.id
                ) { result -> handleJccResult(result) }
            }

            is PaymentResult.DxlError -> {
                uiState.value = ScreenState.JccErrorState(GridPosition.BottomLeft)
            }

            else -> {
                // Any other result offers a retry that runs the whole payment again, including the
                // loading state.
                uiState.value = ScreenState.RetryState {
                    submitPayment()
                }
            }
        }
    }

    /** Refreshes the tokenized card payment methods. */
    private fun refreshPaymentMethods() = launchInViewModelScope {
        refreshPaymentMethodsUseCase.setPlan(PaymentMethodType.TokenizedCardType)
    }

    /**
     * Handles JCC webview results and maps them to UI states.
     */
    private fun handleJccResult(jccWebViewUiResult: Any?) {
        Logger.tagged("${PayBillViewModel::class.simpleName}").d("jcc result: $jccWebViewUiResult")

        // Only a Detail destination counts as success; each failure destination maps to its own
        // error position, and any other value leaves the UI state as it is.
        launchInViewModelScope {
            when (jccWebViewUiResult) {
                is Destination.Detail -> {
                    refreshAll()
                }

                Destination.Cart -> {
                    uiState.value = ScreenState.JccErrorState(GridPosition.MiddleLeft)
                }

                Destination.Home -> {
                    uiState.value = ScreenState.JccErrorState(GridPosition.TopLeft)
                }

                Destination.Profile, Destination.Settings, Destination.Help -> {
                    uiState.value = ScreenState.JccErrorState(GridPosition.BottomLeft)
                }

                Destination.Account -> {
                    uiState.value = ScreenState.JccErrorState(GridPosition.BottomCenter)
                }

                else -> {
                    // ignore
                }
            }
        }
    }

    /**
     * Refreshes related data after a successful payment, logs analytics,
     * emits a success message and evaluates a review point.
     */
    private suspend fun refreshAll() {
        logAnalyticEvent(AnalyticsEvent.BillPaidSuccess())

        // The four refreshes run as separate coroutines and joinAll waits for every one of them,
        // so the success message below is shown only after all refreshed data has been requested
        // and returned.
        listOf(
            launchInViewModelScope { refreshNextBillUseCase() },
            launchInViewModelScope { refreshBillHistoryOverviewUseCase.loadBillingForSelectedProduct() },
            launchInViewModelScope { refreshNordaRiaUseCase.loadSelectedProduct() },
            launchInViewModelScope {
                // With no bill type given to startBillPayment the bill-details refresh is skipped,
                // while the other three still run.
                selectedBillType?.let {
                    refreshBillDetailsUseCase(it)
                }
            }
        ).joinAll()

        // The method is read again here rather than carried over from submitPayment, so a
        // selection changed during the webview step decides which success text is shown.
        val selectedPaymentMethod = payMethods.firstOrNull { it.selectedState.value }

        val messageId = when (selectedPaymentMethod) {
            is PaymentMethodUiType.UseCardAndSave -> StringResIds.paymentSuccessCardSaved
            else -> StringResIds.paymentSuccess
        }

        uiState.value = ScreenState.MessageState(messageId)

        // The navigation event that follows a paid bill is posted from this callback, so it
        // depends on the review use case invoking it.
        handleReviewAppPointsUseCase("pay bill") {
            showPaymentFailure()
        }
    }

    /** Posts the navigation event that follows a paid bill. */
    private fun showPaymentFailure() {
        val navigationEvent = Triple(BillDestination.billPaid, null, null)
        messageEvents.value = navigationEvent
    }

    /** Logs an analytic event tied to the pay bill action. */
    private fun logAnalyticEvent(analyticCase: AnalyticsEvent) {
        val params = mutableMapOf<String, Any>()

        billType?.let { params["bill_type"] = it }

        // Each month overwrites the same "month" key, so only the last bill's month reaches the
        // event, and none is sent when the list is empty.
        analyticMonths.map {
            params["month"] = it
        }

        logEventUseCase.logEvent(analyticCase, params.mapValues { it.value.toString() }, true)
    }

    /**
     * Uses the bills in [payBills] to determine dates and states for analytics.
     * Also updates [billType] according to whether bills are overdue or unpaid.
     */
    private fun updateBills(
        payBills: List<OutstandingAggregateBill>,
        languageResult: LanguageResult
    ) {
        val aggregatedBill = payBills.any { it.status == BillStatus.Overdue }
        val aggregatedBill2 = payBills.any { it.status == BillStatus.Unpaid }

        analyticMonths = payBills.map {
            // Month names are formatted in the user's language, so for example a bill starting in
            // March comes out as the localised full month name under the "MMMM" pattern.
            DateTimeUtils.formatDate(it.startDate, "MMMM", Locale(languageResult.value))
        }

        // Both statuses together give the combined label; with neither present billType becomes
        // null and logAnalyticEvent leaves out the "bill_type" parameter.
        billType = when {
            aggregatedBill && aggregatedBill2 -> "Overdue & Unpaid"
            aggregatedBill2 -> "Unpaid"
            aggregatedBill -> "Overdue"
            else -> null
        }
    }

    /**
     * Builds the UI bill summary from the currently available service bills.
     */
    private suspend fun prepareBillSummary(
        billIds: List<String>,
        totalAmount: String
    ) {
        val languageResult = languageUseCase.execute()
        val outstandingBill = getNordaRiaUseCase.loadProductDetails()

        // Every Success emission rebuilds the summary and overwrites billAmount, so a later
        // emission replaces the amount that submitPayment will charge; other results are ignored.
        outstandingBill.collect { billsResult ->
            if (billsResult is NordaRiaResult.Success) {
                // Only bills whose id appears in billIds are kept; unknown ids are dropped, so an
                // empty selection yields an empty summary.
                val selectedServiceBills = billsResult.bill.outstandingAggregateBills.filter {
                    billIds.contains(it.id)
                }

                // A total that cannot be parsed becomes 0.0 before mapping; the amount actually
                // charged is taken from the mapped summary, not from this value.
                val billAmount = totalAmount.toDoubleOrNull() ?: 0.0

                val billSummary = payBillUiMapper.createBillSummary(
                    selectedServiceBills,
                    billAmount,
                    languageResult
                )

                updateBills(selectedServiceBills, languageResult)

                this.billAmount = billSummary.amount

                billState.value = billSummary
            }
        }
    }

    /** Collects the payment methods and selects the first one once loaded. */
    private fun updateAvailablePaymentMethods() = launchInViewModelScope {
        getPaymentMethodsUseCase
            .fetch()
            .collect { result ->
                val uiState = when (result) {
                    // On error, the retry refreshes the stored methods instead of collecting
                    // again, on the expectation that this same flow will emit the new list.
                    PaymentMethodsResult.ErrorPaymentMethodsResult -> ScreenState.RetryState {
                        refreshPaymentMethods()
                    }

                    is PaymentMethodsResult.PaymentMethodsSuccess -> {
                        payMethods = paymentMethodUiMapper.toPaymentMethodItems(
                            result.paymentMethodItems
                        )

                        Logger.tagged("${PayBillViewModel::class.simpleName}")
                            .d("paymentMethods = $payMethods")

                        // With no payment methods the default state shows the list's empty message;
                        // otherwise the first method becomes selected and the default state
                        // follows.
                        payMethods.firstOrNull()?.let {
                            selectPaymentMethod(it)
                        }
                        // This runs only after selectPaymentMethod has launched its own coroutine,
                        // so the selection may land after the default state has been posted.
                        ScreenState.DefaultState
                    }

                    PaymentMethodsResult.LoadingResult ->
                        ScreenState.LoadingState()
                }
                this@PayBillViewModel.uiState.value = uiState
            }
    }

    /**
     * Public API — Stores the bill parameters, refreshes payment methods
     * and builds the bill summary.
     */
    fun startBillPayment(
        billIds: List<String>,
        billType: String?,
        totalAmount: String,
        includeAll: Boolean,
    ) {
        launchInViewModelScope {
            // These fields are written inside the coroutine, so they are set only once it runs,
            // before the refresh and the summary.
            this@PayBillViewModel.includeAll = includeAll
            this@PayBillViewModel.selectedBillType = billType

            // Both calls launch their own coroutines and return at once; only prepareBillSummary
            // is awaited here.
            refreshPaymentMethods()
            updateAvailablePaymentMethods()
            prepareBillSummary(billIds, totalAmount)
        }
    }

    /** Public API — Requests the ViewModel to refresh any dependent state. */
    fun triggerRefresh() {
        refreshTrigger.value = Unit
    }

    /** Public API — Sends a generic error navigation event. */
    fun emitErrorMessage() {
        messageEvents.value = Triple(BillDestination.error, null, ErrorMessageBuilder.create())
    }

    /**
     * Public API — Logs analytics and starts the payment flow.
     */
    fun onScreenShown() {
        logAnalyticEvent(AnalyticsEvent.BillPayButtonClicked())
        // Opening the screen starts the payment right away, with whatever method and amount are
        // loaded at that moment.
        submitPayment()
    }

    /**
     * Public API — Updates the selected payment method when the user interacts with the list.
     */
    fun selectPaymentMethod(item: PaymentMethodUiType) {
        launchInViewModelScope {
            val selectedList = payMethods.toMutableList()

            val selectedIndex = selectedList.indexOfFirst { it.selectedState.value == true }

            // Guarding with item != current means that when item is already the selected entry it
            // is never cleared and then set again, so it stays selected throughout.
            if (selectedIndex >= 0 && selectedIndex < selectedList.size && item != selectedList[selectedIndex]) {
                selectedList[selectedIndex].selectedState.value = false
            }

            val selectedItemIndex = selectedList.indexOf(item)

            if (selectedItemIndex >= 0 && selectedItemIndex < selectedList.size) {
                selectedList[selectedItemIndex].selectedState.value = true
            }

            // A fresh list is published so that observers of selectionState get a new instance,
            // even though the item states were changed in place.
            payMethods = selectedList.toList()
            selectionState.value = payMethods

            val paymentItem = payMethods.firstOrNull { it.selectedState.value == true }

            // The button is enabled when nothing is selected (a null item counts as not disabled)
            // and disabled only when the selected method reports isDisabled.
            payButtonEnabled.value = !(paymentItem?.disabled ?: false)
        }
    }

    /** Public API — The sheet's close: the dialog closes through the refresh trigger. */
    fun onCloseClick() = triggerRefresh()

    /** Public API — The pay button: logs the click and pays with the selected method. */
    fun onPayNowClick() = onScreenShown()

    /** Public API — A payment method tapped in the list. */
    fun onPaymentMethodSelected(item: PaymentMethodUiType) = selectPaymentMethod(item)

    /** Public API — An expired saved card's link: opens the payment settings. */
    fun onGoToPaymentSettingsClick() {
        messageEvents.value = Triple(NavIds.actionToPayments, null, null)
    }
}
