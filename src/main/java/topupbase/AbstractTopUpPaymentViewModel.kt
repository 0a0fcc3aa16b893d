/*
 * Runs the shared part of a top-up payment step on a TopUpPaymentUiState whose holders it mutates
 * in place. refresh starts one collection of the published payment methods, then clears them and
 * lets the subclass reload. Paying copies the selected method into TopUpUiManager before
 * topUpPayment runs, and topUpData reads it back from there. A gateway verdict goes through
 * handleJccResult to handlePaymentResult and onPaymentFinished, which sets navigationDestination
 * until onNavigated clears it.
 */
package topupbase

import app.analytics.AnalyticsEvent
import app.animation.NavigationDestination
import app.navigation.Destination
import app.payment.model.PaymentMethodUiType
import app.payment4.PaymentMethodsResult
import app.payment5.SuccessMessageType
import app.product.SyncProductUseCase
import app.settings.usecase.HasPermissionUseCase
import app.settings.usecase.SetPermissionUseCase
import app.topup.paymentresult.TopUpPaymentResultUiState
import app.ui.fragment.BaseViewModel
import galtarex.GetTopUpReceiptInfoUseCase
import galtarex.RefreshGaltaRexUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import logging.LogEventUseCase
import payment.selection.PaymentMethodsUiState
import payment.selection.SelectPaymentMethodDefaultUiEvent
import payment.selection.SelectPaymentMethodErrorUiEvent
import paymentmethod.ClearPaymentMethodsUseCase
import paymentmethod.DownloadFileUseCase
import paymentmethod.GetPaymentMethodsUseCase
import paymentmethod.PaymentMethodItem
import permission.Permission
import topup.TopUpUiManager
import topupmapper.TopUpPaymentResultUiMapper
import topuppaymentstate.TopUpPaymentActions
import topuppaymentstate.TopUpPaymentUiState
import util.model.TextBuilder

/**
 * A top-up flow's payment step: it lists the payment methods, pays the flow's amount for its number by
 * the chosen one (through the card gateway's page where the card needs it), and shows the result with
 * its receipt. Subclasses make the payment and build the success.
 */
abstract class AbstractTopUpPaymentViewModel(
    private val topUpUiManager: TopUpUiManager,
    private val clearPaymentMethodsUseCase: ClearPaymentMethodsUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val updatePermissionRequestedUseCase: SetPermissionUseCase,
    private val hasAlreadyRequestedPermissionUseCase: HasPermissionUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getTopUpReceiptInfoUseCase: GetTopUpReceiptInfoUseCase,
    private val refreshGaltaRexUseCase: RefreshGaltaRexUseCase,
    private val refreshProductDetailsUseCase: SyncProductUseCase,
    private val topUpPaymentResultUiMapper: TopUpPaymentResultUiMapper,
) : BaseViewModel() {

    protected abstract val mutableUiState: MutableStateFlow<TopUpPaymentUiState>
    protected abstract val backDestination: NavigationDestination
    protected abstract val paymentResultDestination: NavigationDestination

    // A getter: the subclass sets the state after this class is built
    val uiState: StateFlow<TopUpPaymentUiState>
        get() = mutableUiState

    /**
     * Held for the subclasses' payment coroutine; this class does not touch it itself.
     */
    protected var paymentJob: Job? = null
    /**
     * Non-null once refresh has launched the collector, which keeps later refreshes from
     * collecting a second time.
     */
    private var paymentMethodsJob: Job? = null

    /**
     * Built anew from the manager's current item on every read, so it reflects the latest choice,
     * including the method onPayClick stores.
     */
    protected val topUpData: TopUpPaymentData
        get() = TopUpPaymentData(topUpUiManager.uiState.value)

    protected val headerDescription: TextBuilder?
        get() = topUpUiManager.uiState.value.toDisplayText()

    /**
     * Bound function references, so the screens call this view model's private handlers.
     */
    protected val paymentMethodActions = SelectPaymentMethodDefaultUiEvent(::onPaymentMethodClick, ::onPayClick)
    protected val paymentActions = TopUpPaymentActions(::onPayClick, ::onBackClick, ::onNavigated)

    abstract fun mapPaymentMethods(paymentMethodItems: List<PaymentMethodItem>): List<PaymentMethodUiType>

    abstract suspend fun reloadData()

    abstract fun topUpPayment()

    abstract suspend fun handlePaymentResult(
        paymentId: String?,
        invoiceId: String?,
        serviceBillId: String?,
        successMessageType: SuccessMessageType?,
    )

    /** Follows the published payment methods (once) and asks for them again, the old list dropped first. */
    protected fun refresh() {
        // Only the first refresh launches the collector; later calls reuse it and just repeat the
        // clear and reload below.
        if (paymentMethodsJob == null) {
            paymentMethodsJob = launchInViewModelScope {
                getPaymentMethodsUseCase.fetch().collectLatest(::showPaymentMethods)
            }
        }
        // Runs in its own coroutine on every call, so the clear and reload never wait on the
        // collector above.
        launchInViewModelScope {
            clearPaymentMethodsUseCase()
            reloadData()
        }
    }

    private fun showPaymentMethods(result: PaymentMethodsResult) {
        val state = mutableUiState.value
        when (result) {
            is PaymentMethodsResult.PaymentMethodsSuccess -> {
                val items = mapPaymentMethods(result.paymentMethodItems)
                // The first method starts out chosen
                items.firstOrNull()?.selectedState?.value = true
                // Each item carries its own selectedState, so the selection lives in the list
                // itself, not in the state object.
                state.paymentMethodsState.value = PaymentMethodsUiState.Default(items, paymentMethodActions)
                state.isLoading.value = false
            }
            PaymentMethodsResult.ErrorPaymentMethodsResult -> {
                // The retry reloads without clearing, unlike refresh, and the collector refresh
                // launched picks up the new result.
                state.paymentMethodsState.value =
                    PaymentMethodsUiState.Error(SelectPaymentMethodErrorUiEvent { launchInViewModelScope { reloadData() } })
                state.isLoading.value = false
            }
            // Loading leaves the methods state as it is and only turns the spinner on.
            PaymentMethodsResult.LoadingResult -> state.isLoading.value = true
        }
    }

    /**
     * Null while the methods are loading or have failed, and when no item is selected.
     */
    private fun selectedPaymentMethod(): PaymentMethodUiType? =
        (mutableUiState.value.paymentMethodsState.value as? PaymentMethodsUiState.Default)
            ?.paymentMethodUiTypeItems?.firstOrNull { it.selectedState.value }

    /**
     * Deselecting before selecting keeps a single item chosen; tapping the item that is already
     * selected deselects it and then reselects it, so it stays chosen.
     */
    private fun onPaymentMethodClick(item: PaymentMethodUiType) {
        selectedPaymentMethod()?.selectedState?.value = false
        item.selectedState.value = true
    }

    private fun onPayClick() {
        // Stored first because topUpPayment reads the method back through topUpData, which is
        // rebuilt from the manager.
        topUpUiManager.selectPaymentMethod(selectedPaymentMethod())
        topUpPayment()
    }

    private fun onBackClick() {
        mutableUiState.update { it.copy(navigationDestination = backDestination) }
    }

    private fun onNavigated() {
        // Clearing the destination keeps the same move from being acted on twice.
        mutableUiState.update { it.copy(navigationDestination = null) }
    }

    /** Nothing to pay yet (no number, amount or method): the step stays as it is. */
    protected fun onPaymentNotReady() {
        // Only the spinner is turned off; no error or navigation is set.
        mutableUiState.value.isLoading.value = false
    }

    /** The payment's result is set: the result screen opens. */
    protected fun onPaymentFinished() {
        mutableUiState.update { it.copy(navigationDestination = paymentResultDestination) }
    }

    /**
     * The card gateway's verdict on the payment: paid (with its invoice id) completes it; a failure,
     * a cancelled page too, shows its result (the mapper's, none for a verdict it does not know).
     */
    protected fun handleJccResult(jccResult: Destination, paymentId: String, successMessageType: SuccessMessageType?) {
        launchInViewModelScope {
            // The gateway page closes first, whatever the verdict.
            mutableUiState.value.jccWebViewState.value = null
            if (jccResult is Destination.Detail) {
                // The Detail's target becomes the invoice id, and the chosen method's service bill
                // id falls back to an empty string.
                handlePaymentResult(paymentId, jccResult.target, topUpData.paymentMethod?.serviceBillId ?: "", successMessageType)
            } else {
                // An unmapped verdict returns here, so the page closes but onPaymentFinished is
                // skipped and no result screen opens.
                val failure = topUpPaymentResultUiMapper.mapToUiModel(jccResult) ?: return@launchInViewModelScope
                mutableUiState.value.paymentResultState.value = failure
            }
            onPaymentFinished()
        }
    }

    /** A payment started from the top-up history: the number's history and product are brought up to date. */
    protected suspend fun onPaymentFromHistory() {
        // Without a number nothing is refreshed.
        val msisdn = topUpData.msisdn ?: return
        refreshGaltaRexUseCase.refresh(msisdn)
        // The product is synced only when the dependant name stored in the manager equals the
        // number itself.
        if (topUpUiManager.uiState.value.dependantName == msisdn) {
            refreshProductDetailsUseCase.sync(msisdn)
        }
    }

    /** Whether the storage permission that the receipt's download needs has been asked for. */
    protected fun canDownloadReceipt(): Boolean =
        hasAlreadyRequestedPermissionUseCase.execute(Permission.WriteExternalStorage)

    protected fun logAnalyticEvent(event: AnalyticsEvent) {
        logEventUseCase.logEvent(event)
    }

    protected fun onPermissionUpdate(granted: Boolean) {
        // A refused permission ends here, with no download and no message.
        if (granted) handleDownloadReceipt()
    }

    protected fun handleDownloadReceipt() {
        launchInViewModelScope {
            // Any result other than Success passes null ids to the receipt lookup; the file is
            // stored only when the lookup returns info, split into its url and file name.
            val success = mutableUiState.value.paymentResultState.value as? TopUpPaymentResultUiState.Success
            getTopUpReceiptInfoUseCase.getReceiptInfo(success?.paymentId, success?.invoiceId)?.let { (url, fileName) ->
                downloadFileUseCase.store(url, fileName)
            }
        }
    }

    protected fun updateHasAlreadyRequestedPermission() {
        // Records that the storage permission was asked for, which canDownloadReceipt then
        // reports.
        updatePermissionRequestedUseCase.execute(Permission.WriteExternalStorage)
    }
}
