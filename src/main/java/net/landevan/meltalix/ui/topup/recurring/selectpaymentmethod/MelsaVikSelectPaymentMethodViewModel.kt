package net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod

import Za.StringResIds
import app.animation.NavigationDestination
import app.navigation.Destination
import app.navigation.GridPosition
import app.payment.model.PaymentMethodUiType
import app.payment.ui.BaseESimSelectPaymentMethodUiEvent
import app.payment.ui.PaymentUiState
import app.payment4.PaymentMethodType
import app.payment4.PaymentMethodsResult
import app.payment5.PaymentFrequency
import app.payment5.PaymentRecurringSubscription
import app.payment5.PaymentResult
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import app.topup.recurring4.MelsaVikPaymentResultDestination
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase
import topup.TopUpUiManager
import topup.paymentmethods.PaymentMethodItemsMapper
import topuppayment.TopUpPaymentMethodUseCase
import util.model.TextBuilder

/**
 * The recurring top-up's payment step (M53): the card that pays the amount chosen in the flow for its
 * number every month on its day. The first payment carries the monthly subscription through the card
 * gateway (JCC); once the gateway has settled it, the subscriptions are refreshed and the result opens.
 */
class MelsaVikSelectPaymentMethodViewModel(
    private val refreshPaymentMethodsUseCase: SetPlanUseCase,
    private val paymentMethodUiMapper: PaymentMethodItemsMapper,
    private val refreshMelsaVikSubscriptionsUseCase: RefreshMelsaVikSubscriptionsUseCase,
    private val topUpPaymentMethodUseCase: TopUpPaymentMethodUseCase,
    private val topUpUiManager: TopUpUiManager,
    private val getPaymentMethodsUseCase: FetchStatusUseCase,
) : BaseViewModel() {

    /**
     * The form the DI component (Za/DaggerAppComponent) creates it in: the recurring payment step's
     * full dependency list, in the component's order. The step uses the six it runs on; the others
     * (language, dashboard, next bill, review points, payment-method clearing, top-up receipt and
     * result mapping, product sync, logging, stored credentials, permissions) are handed in with them.
     * Three of their classes (payment-method clearing, the top-up receipt use case and the payment
     * result mapper) are not in the tree yet, so they are taken as [Any].
     */
    constructor(
        refreshPaymentMethodsUseCase: SetPlanUseCase,
        paymentMethodUiMapper: PaymentMethodItemsMapper,
        getLanguageUseCase: app.settings.usecase.GetLanguageUseCase,
        refreshMelsaVikSubscriptionsUseCase: RefreshMelsaVikSubscriptionsUseCase,
        topUpPaymentMethodUseCase: TopUpPaymentMethodUseCase,
        refreshDashboardUseCase: domain.usecase.RefreshDashboardUseCase,
        refreshNextBillUseCase: nextbill.RefreshNextBillUseCase,
        handleReviewAppPointsUseCase: review.HandleReviewAppPointsUseCase,
        topUpUiManager: TopUpUiManager,
        clearPaymentMethodsUseCase: Any,
        getPaymentMethodsUseCase: FetchStatusUseCase,
        refreshGaltaRexUseCase: galtarex.RefreshGaltaRexUseCase,
        syncProductUseCase: app.product.SyncProductUseCase,
        logEventUseCase: logging.LogEventUseCase,
        storeCredentialsUseCase: app.subscription.StoreCredentialsUseCase,
        getTopUpReceiptInfoUseCase: Any,
        topUpPaymentResultUiMapper: Any,
        setPermissionUseCase: app.settings.usecase.SetPermissionUseCase,
        hasPermissionUseCase: app.settings.usecase.HasPermissionUseCase,
    ) : this(
        refreshPaymentMethodsUseCase,
        paymentMethodUiMapper,
        refreshMelsaVikSubscriptionsUseCase,
        topUpPaymentMethodUseCase,
        topUpUiManager,
        getPaymentMethodsUseCase,
    )

    private var paymentSetup = PaymentUiState.Default(
        paymentMethodUiTypeItems = emptyList(),
        price = topUpUiManager.uiState.value.offering?.amount,
        paymentTitle = TextBuilder.ResourceText(StringResIds.tokenizedPaymentTitle),
        onEvent = BaseESimSelectPaymentMethodUiEvent(::onPaymentMethodClick, ::onPayClick) {},
    )

    private val mutableUiState = MutableStateFlow<PaymentUiState>(PaymentUiState.Loading())
    val uiState: StateFlow<PaymentUiState> = mutableUiState.asStateFlow()

    private val mutableNavigationDestination = MutableStateFlow<NavigationDestination?>(null)
    val navigationDestination: StateFlow<NavigationDestination?> = mutableNavigationDestination.asStateFlow()

    init {
        launchInViewModelScope {
            getPaymentMethodsUseCase.fetch().collect { result ->
                mutableUiState.value = when (result) {
                    PaymentMethodsResult.ErrorPaymentMethodsResult -> PaymentUiState.Error(onRetryClick = ::refresh)
                    PaymentMethodsResult.LoadingResult -> PaymentUiState.Loading()
                    is PaymentMethodsResult.PaymentMethodsSuccess -> {
                        val items = paymentMethodUiMapper.mapToItems(result.paymentMethodItems, true)
                        items.firstOrNull()?.selectedState?.value = true
                        paymentSetup = paymentSetup.copy(paymentMethodUiTypeItems = items)
                        paymentSetup
                    }
                }
            }
        }
        refresh()
    }

    // A recurring top-up is paid by card: the saved cards, then a new card
    private fun refresh() {
        launchInViewModelScope { refreshPaymentMethodsUseCase.setPlan(PaymentMethodType.TokenizedCardType) }
    }

    private fun onPaymentMethodClick(paymentMethod: PaymentMethodUiType) {
        paymentSetup.paymentMethodUiTypeItems.forEach { it.selectedState.value = false }
        paymentMethod.selectedState.value = true
    }

    private fun onPayClick() {
        val method = paymentSetup.paymentMethodUiTypeItems.firstOrNull { it.selectedState.value } ?: return
        topUpUiManager.selectPaymentMethod(method)
        val flow = topUpUiManager.uiState.value
        if (!flow.isRecurringReady()) return
        launchInViewModelScope {
            mutableUiState.value = PaymentUiState.Loading()
            val subscription = PaymentRecurringSubscription(PaymentFrequency.Monthly, flow.recurringDay.toString())
            when (val result = topUpPaymentMethodUseCase(flow.msisdn!!, flow.offering!!.cardId, method, subscription)) {
                is PaymentResult.Pending -> mutableUiState.value = PaymentUiState.Jcc(
                    result.paymentItem.authorizationCode, result.paymentItem.id, onJccResult = ::onJccResult,
                )
                is PaymentResult.Success -> onPaid()
                PaymentResult.DxlError -> showJccError(GridPosition.BottomLeft)
                PaymentResult.Cancellation -> mutableUiState.value = paymentSetup
                else -> mutableUiState.value = PaymentUiState.PaymentError(::onPayClick, true) { mutableUiState.value = paymentSetup }
            }
        }
    }

    /** The gateway's verdict: a completed payment has set the subscription up, the others show their JCC error. */
    private fun onJccResult(jccResult: Any?) {
        when (jccResult) {
            is Destination.Detail -> launchInViewModelScope { onPaid() }
            Destination.Cart -> showJccError(GridPosition.MiddleLeft)
            Destination.Home -> showJccError(GridPosition.TopLeft)
            Destination.Profile, Destination.Settings, Destination.Help -> showJccError(GridPosition.BottomLeft)
            Destination.Account -> showJccError(GridPosition.BottomCenter)
            else -> {}
        }
    }

    private suspend fun onPaid() {
        refreshMelsaVikSubscriptionsUseCase.refresh()
        mutableNavigationDestination.value = MelsaVikPaymentResultDestination()
    }

    private fun showJccError(position: GridPosition) {
        mutableUiState.value = PaymentUiState.JccError(position, hasBackButton = true, onBackClick = { mutableUiState.value = paymentSetup })
    }

    fun onNavigated() {
        mutableNavigationDestination.value = null
    }
}
