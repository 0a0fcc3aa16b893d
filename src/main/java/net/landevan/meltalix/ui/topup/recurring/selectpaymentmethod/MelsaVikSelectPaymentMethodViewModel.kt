/*
 * Drives the recurring top-up's card payment screen. Init calls the base's refresh(), and the
 * overrides reloadData (tokenized cards only) and mapPaymentMethods supply how the card list is
 * loaded and mapped. topUpPayment() reads the flow's state from TopUpUiManager, sends a monthly
 * subscription and branches on the PaymentResult. The result goes either straight to
 * handlePaymentResult or through the JCC web view, whose callback reports to the base's
 * handleJccResult. All screen state lives in one MutableStateFlow of TopUpPaymentUiState, whose
 * inner loading, web view and result states are changed in place, while paymentJob holds the
 * payment coroutine.
 */
package net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod

import Za.StringResIds
import androidx.compose.runtime.mutableStateOf
import app.animation.NavigationDestination
import app.payment.model.PaymentMethodUiType
import app.payment4.PaymentMethodType
import app.payment5.PaymentFrequency
import app.payment5.PaymentRecurringSubscription
import app.payment5.PaymentResult
import app.payment5.SuccessMessageType
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import app.topup.paymentresult.SuccessDescription
import app.topup.paymentresult.TopUpPaymentResultUiState
import app.topup.recurring4.MelsaVikPaymentResultDestination
import galtarex.GetTopUpReceiptInfoUseCase
import jcc.JccWebViewCallbacks
import jcc.JccWebViewUiState
import jcc.MelsaVikJccDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase
import net.landevan.meltalix.ui.topup.recurring.navigation.OfferingNavigationHandler
import payment.selection.PaymentMethodsUiState
import paymentmethod.ClearPaymentMethodsUseCase
import paymentmethod.PaymentMethodItem
import paymentresult.RetryAction
import paymentresult.SuccessActions
import resources.R
import topup.TopUpUiManager
import topup.paymentmethods.PaymentMethodItemsMapper
import topupbase.AbstractTopUpPaymentViewModel
import topupheader.TopUpHeader
import topupmapper.TopUpPaymentResultUiMapper
import topuppayment.TopUpPaymentMethodUseCase
import topuppaymentstate.TopUpPaymentUiState
import util.model.TextBuilder

/**
 * The recurring top-up's payment step (M53), on the top-up payment steps' base: the card that pays the
 * amount chosen in the flow for its number every month on its day. The first payment carries the
 * monthly subscription through the card gateway (JCC, [MelsaVikJccDestination]); once the gateway has
 * settled it, the subscriptions are refreshed and the result ([MelsaVikPaymentResultDestination])
 * shows the number, amount and day. Built by the DI component (Za/DaggerAppComponent) with its full
 * dependency list, in the component's order; the language, dashboard, next bill and review-points use
 * cases are handed in with them and not read.
 */
@Suppress("UNUSED_PARAMETER")
class MelsaVikSelectPaymentMethodViewModel(
    private val refreshPaymentMethodsUseCase: SetPlanUseCase,
    private val paymentMethodUiMapper: PaymentMethodItemsMapper,
    getLanguageUseCase: app.settings.usecase.GetLanguageUseCase,
    private val refreshMelsaVikSubscriptionsUseCase: RefreshMelsaVikSubscriptionsUseCase,
    private val topUpPaymentMethodUseCase: TopUpPaymentMethodUseCase,
    refreshDashboardUseCase: domain.usecase.RefreshDashboardUseCase,
    refreshNextBillUseCase: nextbill.RefreshNextBillUseCase,
    handleReviewAppPointsUseCase: review.HandleReviewAppPointsUseCase,
    private val topUpUiManager: TopUpUiManager,
    clearPaymentMethodsUseCase: ClearPaymentMethodsUseCase,
    getPaymentMethodsUseCase: FetchStatusUseCase,
    refreshGaltaRexUseCase: galtarex.RefreshGaltaRexUseCase,
    syncProductUseCase: app.product.SyncProductUseCase,
    logEventUseCase: logging.LogEventUseCase,
    storeCredentialsUseCase: app.subscription.StoreCredentialsUseCase,
    getTopUpReceiptInfoUseCase: GetTopUpReceiptInfoUseCase,
    topUpPaymentResultUiMapper: TopUpPaymentResultUiMapper,
    setPermissionUseCase: app.settings.usecase.SetPermissionUseCase,
    hasPermissionUseCase: app.settings.usecase.HasPermissionUseCase,
) : AbstractTopUpPaymentViewModel(
    topUpUiManager, clearPaymentMethodsUseCase, getPaymentMethodsUseCase, setPermissionUseCase, hasPermissionUseCase,
    logEventUseCase, storeCredentialsUseCase, getTopUpReceiptInfoUseCase, refreshGaltaRexUseCase, syncProductUseCase,
    topUpPaymentResultUiMapper,
) {

    // Back leads to OfferingNavigationHandler, the recurring flow's day step.
    override val backDestination: NavigationDestination = OfferingNavigationHandler
    override val paymentResultDestination: NavigationDestination = MelsaVikPaymentResultDestination()

    // Initial state: no payment methods, no gateway page, loading on and the recurring top-up's
    // title in the header; productName and msisdn are read from topUpData once, at construction.
    override val mutableUiState: MutableStateFlow<TopUpPaymentUiState> = MutableStateFlow(
        TopUpPaymentUiState(
            paymentMethodsState = MutableStateFlow(PaymentMethodsUiState.Default(emptyList(), paymentMethodActions)),
            jccWebViewState = mutableStateOf(null),
            paymentResultState = MutableStateFlow(TopUpPaymentResultUiState.GeneralError(RetryAction {})),
            headerState = mutableStateOf(TopUpHeader(StringResIds.melsaVikTitle, headerDescription)),
            productName = topUpData.productName,
            msisdn = topUpData.msisdn,
            paymentActions = paymentActions,
            introText = TextBuilder.ResourceText(StringResIds.tokenizedPaymentTitle),
            isLoading = mutableStateOf(true),
            confirmLabel = TextBuilder.ResourceText(R.string.continue_text),
            cancelLabel = TextBuilder.ResourceText(R.string.cancel),
        ),
    )

    /** The step's state under the name its routes read it by. */
    val state: StateFlow<TopUpPaymentUiState> get() = uiState

    // Kotlin runs property initializers and init blocks in source order, so refresh() here finds
    // mutableUiState and both destinations already set; an init placed above them would see them
    // still null.
    init {
        refresh()
    }

    // Maps every fetched item through the shared items mapper, always with its second argument set
    // to true.
    override fun mapPaymentMethods(paymentMethodItems: List<PaymentMethodItem>): List<PaymentMethodUiType> =
        paymentMethodUiMapper.mapToItems(paymentMethodItems, true)

    // A recurring top-up is paid by card: the saved cards, then a new card
    override suspend fun reloadData() {
        refreshPaymentMethodsUseCase.setPlan(PaymentMethodType.TokenizedCardType)
    }

    override fun topUpPayment() {
        // Cancelling the previous job first means a second tap restarts the payment rather than
        // running two payment calls side by side.
        paymentJob?.cancel()
        paymentJob = launchInViewModelScope {
            val flow = topUpUiManager.uiState.value
            // When the flow is not ready, onPaymentNotReady() runs and the coroutine ends before
            // loading is switched on or anything is sent, so the isLoading reset at the end is not
            // reached either.
            if (!flow.isRecurringReady()) {
                onPaymentNotReady()
                return@launchInViewModelScope
            }
            mutableUiState.value.isLoading.value = true
            val method = flow.paymentMethod
            // The day is sent as text: a recurringDay of 15 becomes
            // PaymentRecurringSubscription(Monthly, 15 as a string).
            val subscription = PaymentRecurringSubscription(PaymentFrequency.Monthly, flow.recurringDay.toString())
            // The !! on msisdn and offering throw a NullPointerException inside the coroutine if
            // either is null; method may be null and is passed on as it is.
            when (val result = topUpPaymentMethodUseCase(flow.msisdn!!, flow.offering!!.cardId, method, subscription)) {
                is PaymentResult.Pending -> {
                    val payment = result.paymentItem
                    // Pending means the gateway must still settle: its page (authorizationCode, as
                    // redirectUrl names it) and the payment id go into the web view state, and the
                    // web view's callback returns the gateway's outcome to handleJccResult with
                    // that same id.
                    mutableUiState.value.jccWebViewState.value = JccWebViewUiState(payment.authorizationCode, payment.id,
                        JccWebViewCallbacks { jccResult -> handleJccResult(jccResult, payment.id, null) })
                    mutableUiState.update { it.copy(navigationDestination = MelsaVikJccDestination()) }
                }
                is PaymentResult.Success -> {
                    // Settled at once: the result is built here with no invoice or message type,
                    // and the bill id comes from the chosen method, or is null when no method is
                    // set.
                    handlePaymentResult(result.paymentItem.id, null, method?.serviceBillId, null)
                    onPaymentFinished()
                }
                // A cancelled payment shows no result and leaves the screen as it was; only the
                // loading flag is cleared below.
                PaymentResult.Cancellation -> Unit
                else -> {
                    // Failure and every other result share one general error, whose retry runs
                    // topUpPayment() again from the start, including the readiness check.
                    mutableUiState.value.paymentResultState.value = TopUpPaymentResultUiState.GeneralError(RetryAction { topUpPayment() })
                    onPaymentFinished()
                }
            }
            // Reached after every branch, Pending included, so loading ends once the gateway page
            // is opened, not when the gateway settles.
            mutableUiState.value.isLoading.value = false
        }
    }

    /** The subscription is set up: the subscriptions are brought up to date and the success names the number, amount and day. */
    override suspend fun handlePaymentResult(
        paymentId: String?,
        invoiceId: String?,
        serviceBillId: String?,
        successMessageType: SuccessMessageType?,
    ) {
        // refresh() is awaited before the success state is published, so the result never shows
        // ahead of the subscription refresh.
        refreshMelsaVikSubscriptionsUseCase.refresh()
        val flow = topUpUiManager.uiState.value
        val data = topUpData
        // The number and product come from topUpData, while the day comes from TopUpUiManager's
        // state. With no offer the amount is empty text. The boolean after the description is true
        // for every method except a new card, so it is false when the user paid with a newly
        // entered card.
        mutableUiState.value.paymentResultState.value = TopUpPaymentResultUiState.Success(
            paymentId, invoiceId, serviceBillId, R.string.topUp_success, data.msisdn,
            SuccessDescription.MelsaVikDefault(data.productName, data.offer?.amountText ?: TextBuilder.EmptyText, flow.recurringDay.toString()),
            data.paymentMethod !is PaymentMethodUiType.NewCard, canDownloadReceipt(),
            SuccessActions(::logAnalyticEvent, ::onPermissionUpdate, ::handleDownloadReceipt, ::updateHasAlreadyRequestedPermission),
        )
    }
}
