/*
 * Abstract base view model for top-up payment screens: subclasses supply the MutableStateFlow of
 * SelectPaymentMethodUiStateHolder, the two destinations, data reloading, method mapping, the
 * payment call and success handling. refreshData starts collecting payment-method statuses and
 * then clears and reloads. Each status updates nested flows inside the holder, and selection is
 * kept in each item's selectedState. UI callbacks arrive through delegate objects built from bound
 * method references. Navigation is signalled by writing a destination into the holder, and the UI
 * clears it again through the dispatcher.
 */
package topup2

import app.analytics.AnalyticsEvent
import logging.LogEventUseCase
import app.animation.NavigationDestination
import app.jcc.JccWebViewUiMapper
import app.navigation.Destination
import app.payment.model.PaymentMethodUiType
import app.payment4.PaymentMethodsResult
import app.payment5.SuccessMessageType
import app.settings.usecase.HasPermissionUseCase
import app.settings.usecase.SetPermissionUseCase
import app.subscription.FetchStatusUseCase
import app.subscription.RefreshUseCase
import app.subscription.StoreCredentialsUseCase
import app.topup.history.GetTopUpReceiptInfoUseCase
import app.topup.history.RefreshGaltaRexUseCase
import app.topup.item.TopUpUiItem
import app.topup.paymentresult.TopUpPaymentResultUiState
import topup.TopUpUiManager
import Za.Dimens
import Za.StringResIds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import payment.selection.PaymentMethodsUiState
import payment.selection.RetryUiEvent
import payment.selection.SelectPaymentMethodDefaultUiEvent
import payment.selection.SelectPaymentMethodHolderUiEvent
import payment.selection.SelectPaymentMethodUiStateHolder
import permission.Permission
import com.google.accompanist.permissions.PermissionStatus
import permission.isGranted
import ui.payment.TopUpPaymentHandler
import util.model.TextBuilder

internal abstract class TopUpViewModel(
    private val topUpUiManager: TopUpUiManager,
    private val clearPaymentMethodsUseCase: RefreshUseCase,
    private val getPaymentMethodsUseCase: FetchStatusUseCase,
    private val refreshGaltaRexUseCase: RefreshGaltaRexUseCase,
    private val refreshProductDetailsUseCase: app.product.SyncProductUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val downloadFileUseCase: StoreCredentialsUseCase,
    private val getTopUpReceiptInfoUseCase: GetTopUpReceiptInfoUseCase,
    private val topUpPaymentResultUiMapper: JccWebViewUiMapper,
    private val hasAlreadyRequestedPermissionUseCase: HasPermissionUseCase,
    private val updateHasAlreadyRequestedPermissionUseCase: SetPermissionUseCase
) : app.ui.fragment.BaseViewModel() {
    /**
     * Cancelled and cleared by cancelPayment; nothing in this class assigns it, so subclasses own
     * starting it.
     */
    protected var paymentJob: Job? = null
    /**
     * Top-level fields such as navigationDestination and productOwnerMsisdn change by replacing
     * the holder with copy. isLoading, isCloseClicked, selectPaymentMethodUiState and
     * topUpPaymentResultUiState are inner flows mutated in place on the current holder.
     */
    protected abstract val stateFlow: MutableStateFlow<SelectPaymentMethodUiStateHolder>
    protected abstract val errorMessageSource: NavigationDestination
    protected abstract val paymentErrorSource: NavigationDestination

    abstract suspend fun reloadData()
    abstract fun mapPaymentMethods(items: List<PaymentMethodUiType>): List<PaymentMethodUiType>

    /**
     * Passed into every Default state so item clicks and Continue reach this instance.
     */
    protected val paymentMethodsDelegate: SelectPaymentMethodDefaultUiEvent =
        SelectPaymentMethodDefaultUiEvent(::onPaymentMethodClick, ::onContinueClick)
    /**
     * Read fresh from topUpUiManager on each access, never cached.
     */
    protected val uiState: TopUpUiItem
        get() = topUpUiManager.uiState.value
    /**
     * Null whenever the methods state is Error or anything other than Default.
     */
    private val paymentMethodsState: PaymentMethodsUiState.Default?
        get() = stateFlow.value.selectPaymentMethodUiState.value as? PaymentMethodsUiState.Default

    /**
     * Returns the first item whose selectedState is true, or null if none is selected or the state
     * is not Default.
     */
    private fun findSelectedPaymentMethod(): PaymentMethodUiType? =
        paymentMethodsState?.paymentMethodUiTypeItems?.firstOrNull { it.selectedState.value }

    private fun updatePaymentMethods(list: List<PaymentMethodUiType>) {
        // Example: the subclass maps five methods down to three, the first of the three is marked
        // selected, and the others keep their current selectedState. An empty list yields a
        // Default with no selection.
        val items = mapPaymentMethods(list)
        // The first payment method starts out selected
        items.firstOrNull()?.selectedState?.value =
            true
        stateFlow.value.selectPaymentMethodUiState.update {
            PaymentMethodsUiState.Default(items, paymentMethodsDelegate)
        }
    }

    /**
     * Arguments are positional: the three no-argument callbacks before cancelPayment share one
     * type, as do the two Boolean ones, so swapping them would still compile but wire the wrong
     * actions.
     */
    protected val topUpActionDispatcher: SelectPaymentMethodHolderUiEvent = SelectPaymentMethodHolderUiEvent(
        ::updateProductOwnerMsisdn,
        ::updateFromHistory,
        ::updateFromManage,
        ::initializeNavigationDestination,
        ::initializeParentNavigationDestination,
        ::initializeCloseClick,
        ::cancelPayment
    )

    protected val topUpPaymentHandler: TopUpPaymentHandler =
        TopUpPaymentHandler(::topUpPayment)
    abstract fun topUpPayment()

    private fun initializeCloseClick() {
        // Resets the flag after a close click so the next click registers as a change.
        stateFlow.value.isCloseClicked.value = false
    }

    private fun initializeNavigationDestination() {
        // Clears the destination after the UI has handled it; a StateFlow replays its current
        // value, so leaving it set would repeat the navigation.
        stateFlow.update {
            it.copy(navigationDestination = null)
        }
    }

    private fun initializeParentNavigationDestination() {
        stateFlow.update { it.copy(parentNavigation = null) }
    }

    protected fun updateState() {
        // Called after a payment outcome is recorded so the UI navigates to errorMessageSource.
        stateFlow.update { it.copy(navigationDestination = errorMessageSource) }
    }

    private fun onContinueClick() {
        // Does nothing without a selection; otherwise removes the chosen method from the manager
        // and navigates to paymentErrorSource.
        findSelectedPaymentMethod()?.let {
            topUpUiManager.removePaymentMethod(it)
            stateFlow.update { state ->
                state.copy(
                    navigationDestination = paymentErrorSource
                )
            }
        }
    }

    private fun onPaymentMethodClick(item: PaymentMethodUiType) {
        // Clears the old selection before setting the new one, keeping a single selection.
        // Clicking the already selected item sets it false, then true, so it stays selected.
        findSelectedPaymentMethod()?.selectedState?.value = false
        item.selectedState.value = true
    }

    protected fun onPermissionResult(permissionStatus: PermissionStatus) {
        // A denied status is ignored, so no download starts and nothing is retried.
        if (permissionStatus.isGranted()) {
            continuePayment()
        }
    }

    abstract suspend fun handleSuccessPaymentResult(
        paymentId: String,
        target: String,
        extra: String = "",
        messageType: SuccessMessageType?
    )

    fun getState(): StateFlow<SelectPaymentMethodUiStateHolder> {
        return stateFlow.asStateFlow()
    }

    private fun loadProductDetails() {
        launchInViewModelScope {
            // collectLatest drops work for an older status when a newer one arrives. The loading
            // flag is true only for LoadingResult and is cleared on success or error.
            getPaymentMethodsUseCase.fetch()
                .collectLatest { status ->
                    when (status) {
                        is PaymentMethodsResult.PaymentMethodsSuccess -> {
                            updatePaymentMethods(status.paymentMethodItems)
                            stateFlow.value.isLoading.value = false
                        }

                        PaymentMethodsResult.ErrorPaymentMethodsResult -> {
                            stateFlow.value.selectPaymentMethodUiState.update {
                                // The Error state carries a retry callback that calls reloadData.
                                PaymentMethodsUiState.Error(RetryUiEvent(::retryRefreshPaymentMethods))
                            }
                            stateFlow.value.isLoading.value = false
                        }

                        PaymentMethodsResult.LoadingResult -> {
                            stateFlow.value.isLoading.value = true
                        }
                    }
                }
        }
    }

    private fun retryRefreshPaymentMethods() {
        launchInViewModelScope {
            // Reloads without starting a new collector, so its results can reach the UI only
            // through the collection begun in loadProductDetails.
            reloadData()
        }
    }

    private fun updateProductOwnerMsisdn(msisdn: String) {
        stateFlow.update {
            it.copy(productOwnerMsisdn = msisdn)
        }
    }

    private fun updateFromHistory(fromHistory: Boolean) {
        stateFlow.update {
            it.copy(isFromHistory = fromHistory)
        }
    }

    private fun updateFromManage(fromManage: Boolean) {
        stateFlow.update {
            it.copy(isFromManage = fromManage)
        }
    }

    protected fun continuePayment() {
        launchInViewModelScope {
            // If the result is not Success, both ids stay null and are still passed to the lookup.
            val paymentResultState =
                stateFlow.value.topUpPaymentResultUiState.value as? TopUpPaymentResultUiState.Success
            val paymentId = paymentResultState?.paymentId
            val invoiceId = paymentResultState?.invoiceId
            // A null receipt skips storing; otherwise the pair's first and second go to store.
            getTopUpReceiptInfoUseCase.getReceiptInfo(paymentId, invoiceId)?.let {
                downloadFileUseCase.store(it.first, it.second)
            }
        }
    }

    protected fun handleJccWebViewResult(
        jccWebViewUiResult: Destination,
        paymentId: String,
        messageType: SuccessMessageType?
    ) {
        launchInViewModelScope {
            if (jccWebViewUiResult is Destination.Detail) {
                // A Detail destination counts as success: a null target becomes an empty string,
                // and extra keeps its default.
                handleSuccessPaymentResult(
                    paymentId,
                    jccWebViewUiResult.target ?: "",
                    messageType = messageType
                )
            } else {
                val paymentResultState = topUpPaymentResultUiMapper.mapToUiModel(
                    jccWebViewUiResult
                ) ?: return@launchInViewModelScope
                stateFlow.value.topUpPaymentResultUiState.update { paymentResultState }
            }
            updateState()
        }
    }

    protected fun showPaymentError() {
        // Shows a fixed business-error result built from resource ids, navigates, then stops
        // loading.
        stateFlow.value.topUpPaymentResultUiState.update {
            TopUpPaymentResultUiState.BusinessError(
                Dimens.paymentErrorIcon,
                TextBuilder.ResourceText(StringResIds.paymentErrorTitle),
                TextBuilder.ResourceText(StringResIds.paymentErrorMessage),
                TextBuilder.ResourceText(StringResIds.paymentErrorButton)
            )
        }
        updateState()
        stateFlow.value.isLoading.value = false
    }

    /**
     * Both this and setPermissionRequested use the same WriteExternalStorage key, so they read and
     * write one flag.
     */
    protected fun isPermissionRequested() =
        hasAlreadyRequestedPermissionUseCase.execute(Permission.WriteExternalStorage)

    protected fun refreshData() {
        // The collector is launched first. In the second coroutine, clearing finishes before
        // reloadData starts because the two calls run in sequence.
        loadProductDetails()
        launchInViewModelScope {
            clearPaymentMethodsUseCase.refresh()
            reloadData()
        }
    }

    protected fun logEvent(case: AnalyticsEvent) {
        logEventUseCase.logEvent(case)
    }

    protected fun setPermissionRequested() {
        updateHasAlreadyRequestedPermissionUseCase.execute(Permission.WriteExternalStorage)
    }

    protected fun handleNavigation() {
        launchInViewModelScope {
            val productOwnerMsisdn =
                getState().value.productOwnerMsisdn ?: return@launchInViewModelScope
            refreshGaltaRexUseCase.refresh(productOwnerMsisdn)
            // Product details sync only when the owner is the current dependant. Example:
            // dependantName "A" and msisdn "A" trigger both refresh and sync, while msisdn "B"
            // triggers only the refresh.
            if (uiState.dependantName == productOwnerMsisdn) {
                refreshProductDetailsUseCase.sync(productOwnerMsisdn)
            }
        }
    }

    protected fun cancelPayment() {
        // Safe to call with no job running, since the null job is skipped and loading is still
        // cleared.
        paymentJob?.cancel()
        paymentJob = null
        stateFlow.value.isLoading.value = false
    }
}
