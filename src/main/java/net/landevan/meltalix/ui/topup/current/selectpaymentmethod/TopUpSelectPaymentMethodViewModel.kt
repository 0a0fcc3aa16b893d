/*
 * Drives the top-up payment-method screen: it keeps one TopUpPaymentUiState in a MutableStateFlow,
 * refreshes payment methods on creation, and turns the outcome of a top-up payment into either a
 * JCC web-view step or a payment result state. topUpPayment reads the shared topUpData, calls the
 * payment use case and branches on the PaymentResult. A success goes on to handlePaymentResult,
 * which logs analytics, refreshes the dashboard and next bill, builds the success state and then
 * handles review points. The payment job, topUpData and most lifecycle helpers come from
 * AbstractTopUpPaymentViewModel, which this class feeds through its overrides for mapping,
 * reloading and destinations. Holders nested inside the UI state are changed in place, while
 * navigation and reward messages are set by copying the outer state.
 */
package net.landevan.meltalix.ui.topup.current.selectpaymentmethod

import logging.LogEventUseCase
import androidx.compose.runtime.mutableStateOf
import dashboard.RefreshDashboardUseCase
import jcc.JccWebViewCallbacks
import jcc.JccWebViewUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import app.animation.NavigationDestination
import nextbill.RefreshNextBillUseCase
import app.payment5.PaymentResult
import app.payment5.SuccessMessageType
import paymentmethod.ClearPaymentMethodsUseCase
import paymentmethod.DownloadFileUseCase
import paymentmethod.GetPaymentMethodsUseCase
import paymentmethod.PaymentMethodItem
import paymentmethod.RefreshPaymentMethodsUseCase
import app.payment.model.PaymentMethodUiType as PaymentMethodUiModel
import paymentmethodui.PaymentMethodUiMapper
import paymentresult.RetryAction
import paymentresult.SuccessActions
import app.topup.paymentresult.TopUpDescription
import app.topup.paymentresult.TopUpPaymentResultUiState
import app.settings.usecase.HasPermissionUseCase
import app.settings.usecase.SetPermissionUseCase
import app.product.SyncProductUseCase
import resources.R
import review.HandleReviewAppPointsUseCase
import reward.RewardMessage
import util.model.TextBuilder as UiText
import topupbase.AbstractTopUpPaymentViewModel
import topupevent.LogTopUpNowEventUseCase
import topupexit.TopUpExitDestination
import topupgraph.TopUpGraphRoute
import topupheader.TopUpHeader
import galtarex.GetTopUpReceiptInfoUseCase
import galtarex.RefreshGaltaRexUseCase
import topupjcc.TopUpJccDestination
import topup.TopUpUiManager
import topupmapper.TopUpNowAnalyticCaseUiMapper
import topupmapper.TopUpPaymentResultUiMapper
import topuppayment.TopUpPaymentMethodUseCase
import topuppaymentresult.TopUpPaymentResultDestination
import payment.selection.PaymentMethodsUiState
import topuppaymentstate.TopUpPaymentUiState

/**
 * Only the first eight dependencies are kept as fields here; the rest go straight to the base
 * class constructor and are used there.
 */
class TopUpSelectPaymentMethodViewModel(
    private val refreshPaymentMethodsUseCase: RefreshPaymentMethodsUseCase,
    private val paymentMethodUiMapper: PaymentMethodUiMapper,
    private val topUpPaymentMethodUseCase: TopUpPaymentMethodUseCase,
    private val logTopUpNowEventUseCase: LogTopUpNowEventUseCase,
    private val refreshDashboardUseCase: RefreshDashboardUseCase,
    private val refreshNextBillUseCase: RefreshNextBillUseCase,
    private val handleReviewAppPointsUseCase: HandleReviewAppPointsUseCase,
    private val topUpNowAnalyticCaseUiMapper: TopUpNowAnalyticCaseUiMapper,
    logEventUseCase: LogEventUseCase,
    downloadFileUseCase: DownloadFileUseCase,
    getTopUpReceiptInfoUseCase: GetTopUpReceiptInfoUseCase,
    refreshGaltaRexUseCase: RefreshGaltaRexUseCase,
    refreshProductDetailsUseCase: SyncProductUseCase,
    topUpPaymentResultUiMapper: TopUpPaymentResultUiMapper,
    topUpUiManager: TopUpUiManager,
    clearPaymentMethodsUseCase: ClearPaymentMethodsUseCase,
    getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    updatePermissionRequestedUseCase: SetPermissionUseCase,
    hasAlreadyRequestedPermissionUseCase: HasPermissionUseCase,
) : AbstractTopUpPaymentViewModel(
    topUpUiManager = topUpUiManager,
    clearPaymentMethodsUseCase = clearPaymentMethodsUseCase,
    getPaymentMethodsUseCase = getPaymentMethodsUseCase,
    updatePermissionRequestedUseCase = updatePermissionRequestedUseCase,
    hasAlreadyRequestedPermissionUseCase = hasAlreadyRequestedPermissionUseCase,
    logEventUseCase = logEventUseCase,
    downloadFileUseCase = downloadFileUseCase,
    getTopUpReceiptInfoUseCase = getTopUpReceiptInfoUseCase,
    refreshGaltaRexUseCase = refreshGaltaRexUseCase,
    refreshProductDetailsUseCase = refreshProductDetailsUseCase,
    topUpPaymentResultUiMapper = topUpPaymentResultUiMapper,
) {
    protected val introText: UiText =
        UiText.ResourceText(R.string.topUp_introduction, formatArg = R.string.topUp_continue)

    override val backDestination: NavigationDestination = TopUpExitDestination

    protected val jccDestination: NavigationDestination =
        TopUpJccDestination {
            launchSingleTop = true
            restoreState = true
            // Popping up to and including the top-up graph route takes the whole flow off the back
            // stack, so going back from the JCC screen does not return to payment selection.
            popUpTo(TopUpGraphRoute::class) {
                inclusive = true
            }
        }

    // Uses the same navigation options as the JCC destination, so the result screen also replaces
    // the top-up flow instead of stacking on it.
    override val paymentResultDestination: NavigationDestination =
        TopUpPaymentResultDestination {
            launchSingleTop = true
            restoreState = true
            popUpTo(TopUpGraphRoute::class) {
                inclusive = true
            }
        }

    protected val cancelLabel: UiText = UiText.ResourceText(R.string.cancel)
    protected val titleResId: Int = R.string.topUp_title
    protected val confirmLabel: UiText = UiText.ResourceText(R.string.continue_text)

    // The screen starts loading with an empty method list and no JCC state. The result slot holds
    // a general error whose retry does nothing until a payment outcome replaces it.
    override val mutableUiState: MutableStateFlow<TopUpPaymentUiState> =
        MutableStateFlow(
            TopUpPaymentUiState(
                paymentMethodsState =
                    MutableStateFlow(
                        PaymentMethodsUiState.Content(
                            emptyList(),
                            paymentMethodActions,
                        ),
                    ),
                jccWebViewState = mutableStateOf(null),
                paymentResultState = MutableStateFlow(TopUpPaymentResultUiState.GeneralError(RetryAction {})),
                headerState = mutableStateOf(TopUpHeader(titleResId, headerDescription)),
                productName = topUpData.productName,
                msisdn = topUpData.msisdn,
                paymentActions = paymentActions,
                introText = introText,
                isLoading = mutableStateOf(true),
                confirmLabel = confirmLabel,
                cancelLabel = cancelLabel,
            ),
        )

    // Kotlin runs property initializers and init blocks in the order they are written, so this
    // block must stay below mutableUiState for refresh to see a built state.
    init {
        refresh()
    }

    // Mapping is fully delegated to PaymentMethodUiMapper; this class adds no filtering or
    // ordering of its own.
    override fun mapPaymentMethods(paymentMethodItems: List<PaymentMethodItem>): List<PaymentMethodUiModel> =
        paymentMethodUiMapper.toPaymentMethodItems(paymentMethodItems)

    // Only payment methods are refreshed here; the dashboard and next bill are refreshed after a
    // successful payment instead.
    override suspend fun reloadData() {
        refreshPaymentMethodsUseCase()
    }

    override fun topUpPayment() {
        // An earlier payment job still in flight is cancelled first, so a repeated tap starts a
        // fresh attempt rather than a second parallel one.
        paymentJob?.cancel()
        paymentJob = launchInViewModelScope {
            mutableUiState.value.isLoading.value = true
            // topUpData is read once into data, so the readiness check, the request and the result
            // handling all use the same value.
            val data = topUpData
            val paymentMethod = data.paymentMethod

            // When the data is not ready, control returns here and skips the loading reset at the
            // end of this job.
            if (!data.isReadyForPayment) {
                onPaymentNotReady()
                return@launchInViewModelScope
            }

            // A missing msisdn or offer is sent as an empty string rather than stopping the
            // request.
            val result =
                topUpPaymentMethodUseCase(
                    data.msisdn ?: "",
                    data.offer?.offerId ?: "",
                    paymentMethod,
                )
            // The nested result flow is fetched once and each branch updates it in place, leaving
            // the outer state object unchanged.
            val paymentResultState = mutableUiState.value.paymentResultState
            when (result) {
                is PaymentResult.Success -> {
                    // The service bill id comes from the chosen payment method and becomes "" when
                    // none is set; the payment and invoice ids come from the result.
                    handlePaymentResult(
                        result.payment.paymentId,
                        result.payment.invoiceId,
                        paymentMethod?.serviceBillId ?: "",
                        result.payment.successMessageType,
                    )
                    // onPaymentFinished runs only after handlePaymentResult has returned, so the
                    // success state is already stored.
                    onPaymentFinished()
                }
                is PaymentResult.Pending -> {
                    // The card needs a JCC verification step before the payment completes
                    mutableUiState.value.jccWebViewState.value =
                        JccWebViewUiState(
                            result.payment.redirectUrl,
                            result.payment.paymentId,
                            JccWebViewCallbacks { jccResult ->
                                handleJccResult(
                                    jccResult,
                                    result.payment.paymentId,
                                    result.payment.successMessageType,
                                )
                            },
                        )
                    // Navigation is set after the JCC state, so the JCC screen finds its redirect
                    // URL and callbacks already in place.
                    mutableUiState.update { it.copy(navigationDestination = jccDestination) }
                }
                is PaymentResult.Failure -> {
                    // A server message is shown as given, for example "Card declined"; when it is
                    // null the generic failure text is used instead.
                    val message = result.message
                    val messageText =
                        if (message != null) {
                            UiText.PlainText(message)
                        } else {
                            UiText.ResourceText(R.string.topUp_paymentResult_failedMessage)
                        }
                    paymentResultState.update {
                        TopUpPaymentResultUiState.Failure(
                            R.drawable.ic_error,
                            UiText.ResourceText(R.string.topUp_paymentResult_failedTitle),
                            messageText,
                            UiText.ResourceText(R.string.ok),
                        )
                    }
                    onPaymentFinished()
                }
                is PaymentResult.Timeout -> {
                    // A timeout is shown as a no-connection failure, with the same icon and OK
                    // button as a payment failure.
                    paymentResultState.update {
                        TopUpPaymentResultUiState.Failure(
                            R.drawable.ic_error,
                            UiText.ResourceText(R.string.noConnection_title),
                            UiText.ResourceText(R.string.noConnection_message),
                            UiText.ResourceText(R.string.ok),
                        )
                    }
                    onPaymentFinished()
                }
                is PaymentResult.Pending -> {
                    paymentResultState.update {
                        TopUpPaymentResultUiState.Failure(
                            R.drawable.ic_pending,
                            UiText.ResourceText(R.string.topUp_paymentPending_title),
                            UiText.ResourceText(
                                R.string.topUp_paymentPending_message,
                                formatArg = R.string.topUp_paymentPending_highlight,
                            ),
                            UiText.ResourceText(R.string.ok),
                            true,
                        )
                    }
                    onPaymentFinished()
                }
                is PaymentResult.Cancellation -> Unit
                else -> {
                    // Any other result becomes a general error whose retry calls topUpPayment
                    // again, which cancels this job and starts over.
                    paymentResultState.update {
                        TopUpPaymentResultUiState.GeneralError(RetryAction { topUpPayment() })
                    }
                    onPaymentFinished()
                }
            }
            // Every branch reaches this line, including pending and cancellation; only the
            // not-ready return skips it.
            mutableUiState.value.isLoading.value = false
        }
    }

    override suspend fun handlePaymentResult(
        paymentId: String?,
        invoiceId: String?,
        serviceBillId: String?,
        successMessageType: SuccessMessageType?,
    ) {
        val data = topUpData
        // isFromHistory is read from the public uiState rather than from mutableUiState.
        val isFromHistory = uiState.value.isFromHistory

        if (isFromHistory) {
            onPaymentFromHistory()
        }

        val paymentMethod = data.paymentMethod
        // Any value other than a new card counts as saved, including a null payment method.
        val isSavedPaymentMethod = paymentMethod !is PaymentMethodUiModel.NewCard
        val offer = data.offer
        // With no offer the analytics amount is "0.0" and the amount text is empty.
        val paymentAmount: String = offer?.amount ?: "0.0"
        val amountText = offer?.amountText ?: UiText.EmptyText
        // Analytics are logged only when a payment method is known, because the event needs its
        // analytic name.
        if (paymentMethod != null) {
            // If the analytic source maps to no case, only the analytics event is skipped; the
            // refresh, success state and review points still follow.
            val topUpNowAnalyticCase = topUpNowAnalyticCaseUiMapper.map(data.analyticSource)
            if (topUpNowAnalyticCase != null) {
                logTopUpNowEventUseCase(
                    topUpNowAnalyticCase,
                    paymentAmount,
                    paymentMethod.analyticName,
                )
            }
        }

        // Refresh dashboard and next bill in parallel and wait for both
        val refreshDashboardJob = launchInViewModelScope { refreshDashboardUseCase() }
        val refreshNextBillJob = launchInViewModelScope { refreshNextBillUseCase() }
        // joinAll suspends until both refresh jobs end, so the success state below appears only
        // after the dashboard and next bill have been refreshed.
        joinAll(refreshDashboardJob, refreshNextBillJob)

        // Payments started from history get their own success title; all others use the top-up
        // title.
        val title = if (isFromHistory) R.string.topUpDetails_paymentResult_success else R.string.topUp_success
        val paymentResultState = mutableUiState.value.paymentResultState

        val description =
            when (successMessageType) {
                // With the default message type, the offer's own success message is shown, or an
                // empty text when there is no offer.
                SuccessMessageType.Default ->
                    TopUpDescription.Message(UiText.PlainText(offer?.successMessage ?: ""))
                // With no message type, a detail description is built from the product name and
                // amount. For example, a new card selects the descriptionNewCard string.
                null ->
                    TopUpDescription.Details(
                        if (isSavedPaymentMethod) {
                            R.string.topUp_paymentResult_description
                        } else {
                            R.string.topUp_paymentResult_descriptionNewCard
                        },
                        data.productName,
                        amountText,
                    )
            }

        // The invoice id is passed only for saved methods, so a new-card success carries null
        // there. canDownloadReceipt is evaluated once, at this point.
        val successState =
            TopUpPaymentResultUiState.Success(
                paymentId,
                if (isSavedPaymentMethod) invoiceId else null,
                serviceBillId,
                title,
                data.msisdn,
                description,
                isSavedPaymentMethod,
                canDownloadReceipt(),
                actions =
                    SuccessActions(
                        ::logAnalyticEvent,
                        ::onPermissionUpdate,
                        ::handleDownloadReceipt,
                        ::updateHasAlreadyRequestedPermission,
                    ),
            )
        // The success state replaces whatever result the nested flow held before.
        paymentResultState.update { successState }

        // Review points are handled after the success state is set; if the callback fires, a
        // reward animation message is added by copying the outer state.
        handleReviewAppPointsUseCase(originSource = "top-up") {
            mutableUiState.update { it.copy(rewardMessage = RewardMessage(R.raw.reward_points)) }
        }
    }
}
