package net.landevan.meltalix.ui.esim.selectpayment

import formatting.formatSignedEuro
import app.navigation.Destination
import jcc.JccErrorType
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolder
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolderEvent
import app.payment.ui.PaymentInfoUiModel
import app.payment.ui.PaymentUiState
import app.payment2.PaymentMethodSelector
import app.payment.ui.PaymentMethodCallbacks
import app.payment4.PaymentMethodType
import app.payment4.PaymentMethodsResult
import app.payment5.PaymentResult
import app.subscription.FetchStatusUseCase
import app.subscription.RemoveItemUseCase
import app.subscription.SetPlanUseCase
import payment.checkout.PaymentProcessor
import esimselectpayment.ESimSelectPaymentMethodDestination
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import offering.ProductOfferingMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ESimSelectPaymentMethodViewModel(
    private val getPaymentMethodsUseCase: FetchStatusUseCase,
    private val refreshPaymentMethodsUseCase: SetPlanUseCase,
    private val eSimPaymentMethodUseCase: PaymentProcessor,
    private val eSimSelectPaymentMethodDefaultUiStateMapper: PaymentMethodSelector,
    private val emitStaticAddToBillPaymentMethodUseCase: RemoveItemUseCase,
    savedStateHandle: SavedStateHandle
) : SelectPaymentBaseViewModel() {

    /**
     * The route is decoded once from the saved state, so isPrepaid and activationPrice stay fixed
     * for the whole life of this ViewModel.
     */
    private val destination = savedStateHandle.toRoute<ESimSelectPaymentMethodDestination>()

    /**
     * The arguments are positional, so their order must match the event holder's parameter list.
     * The empty lambdas are events this screen ignores.
     */
    private val daneESimSelectPaymentMethodTabsUiModelUiState = BaseESimSelectPaymentMethodUiStateHolderEvent(
        ::initializeSoltaRoConfirmationDestination,
        ::initESimSelectPaymentMethod,
        ::backToDefaultState,
        {},
        {},
        {},
        {},
        {},
        ::initializeOpenOnExternalBrowser,
        {}
    )

    private val paymentMethodCallback = PaymentMethodCallbacks(
        ::onPaymentMethodClick,
        ::onPayClick,
        ::onTextUiButtonClick
    )

    private val _uiStateFlow = MutableStateFlow(
        BaseESimSelectPaymentMethodUiStateHolder(
            paymentUiState = PaymentUiState.LoadingState(),
            daneESimSelectPaymentMethodTabsUiModelUiState,
        )
    )

    /**
     * This default state is kept outside the flow so that it survives loading and error states;
     * backToDefaultState and payment both read it back.
     */
    private var paymentUiState: PaymentUiState.DefaultState =
        PaymentUiState.DefaultState(
            paymentMethodUiTypeItems = listOf(),
            plannedAmountAfterDiscount = formatSignedEuro(activationPrice = destination.activationPrice),
            selectedPaymentOption = ProductOfferingMapper.Empty,
            daneESimSelectPaymentMethodListUiModelCallbacks = paymentMethodCallback
        )

    override fun getUiState(): PaymentUiState.DefaultState = paymentUiState

    override fun setUiState(newPaymentUiState: PaymentUiState.DefaultState) {
        paymentUiState = newPaymentUiState
    }

    override fun getStateFlow(): MutableStateFlow<BaseESimSelectPaymentMethodUiStateHolder> = _uiStateFlow

    private var isAlreadyCreated: Boolean? by SaveStateDelegate<Boolean>(
        savedStateHandle,
        "SAVE_STATE_ESIM_SELECT_PAYMENT_METHOD"
    )

    override fun onPaymentMethodRendered(productId: String?) {
        launchInViewModelScope {
            // Prepaid fetches tokenized cards, while postpaid emits the static add-to-bill method.
            // A null productId is sent as an empty string.
            if (destination.isPrepaid) {
                refreshPaymentMethodsUseCase.fetch(PaymentMethodType.TokenizedCardType)
            } else {
                emitStaticAddToBillPaymentMethodUseCase.remove(productId = productId ?: "")
            }
        }
    }

    override fun onPaymentMethodLoaded(productId: String?) {
        launchInViewModelScope {
            // Every emission replaces the screen state, so a later Loading or Error result hides a
            // default state that was already shown.
            getPaymentMethodsUseCase.paymentMethods().collect { paymentMethodsResult ->
                val uiState: PaymentUiState = when (paymentMethodsResult) {
                    PaymentMethodsResult.ErrorPaymentMethodsResult ->
                        PaymentUiState.FetchErrorState(
                            onRetryClick = { onPaymentMethodRendered(productId) }
                        )

                    PaymentMethodsResult.LoadingResult ->
                        PaymentUiState.LoadingState()

                    is PaymentMethodsResult.PaymentMethodsSuccess -> {
                        // On success the mapped default state is stored first and then published,
                        // so onPayClick and the JCC handlers read the same list and selection that
                        // the screen shows.
                        setUiState(
                            eSimSelectPaymentMethodDefaultUiStateMapper.selectPaymentMethod(
                                isForPrepaid = destination.isPrepaid,
                                productId = productId,
                                arguments = paymentMethodsResult.paymentMethodItems,
                                paymentUiState = getUiState()
                            )
                        )
                        getUiState()
                    }
                }
                getStateFlow().update {
                    it.copy(
                        paymentUiState = uiState,
                    )
                }
            }
        }
    }

    private fun handleJccWebViewUiResult(
        jccWebViewUiResult: Destination,
        paymentId: String
    ) {
        launchInViewModelScope {
            // Each JCC outcome maps to its own error type. Failed, Rejected and Expired share the
            // General type, and any other result leaves the state as it is.
            when (jccWebViewUiResult) {
                is Destination.Completed ->
                    updatePaymentInfo(PaymentInfoUiModel(jccWebViewUiResult.transactionId ?: "", paymentId))

                Destination.Cancelled -> getStateFlow().update {
                    it.copy(
                        paymentUiState =
                            PaymentUiState.JccErrorState(
                                navigateCheckSubscription = JccErrorType.Cancelled,
                                viewIsActivate = true,
                                onBackPressed = ::backToDefaultState
                            )
                    )
                }

                Destination.Declined -> getStateFlow().update {
                    it.copy(
                        paymentUiState =
                            PaymentUiState.JccErrorState(
                                navigateCheckSubscription = JccErrorType.Declined,
                                viewIsActivate = true,
                                onBackPressed = ::backToDefaultState
                            )
                    )
                }

                Destination.Failed, Destination.Rejected, Destination.Expired -> getStateFlow().update {
                    it.copy(
                        paymentUiState =
                            PaymentUiState.JccErrorState(
                                navigateCheckSubscription = JccErrorType.General,
                                viewIsActivate = true,
                                onBackPressed = ::backToDefaultState
                            )
                    )
                }

                Destination.TimedOut -> getStateFlow().update {
                    it.copy(
                        paymentUiState =
                            PaymentUiState.JccErrorState(
                                navigateCheckSubscription = JccErrorType.TimedOut,
                                viewIsActivate = true,
                                onBackPressed = ::backToDefaultState
                            )
                    )
                }

                else -> {}
            }
        }
    }

    private fun initESimSelectPaymentMethod(productId: String?) {
        // Only the first call per saved state starts loading
        if (isAlreadyCreated == true) return
        loadPaymentMethods(productId)
        // The flag is set only after loadPaymentMethods returns; a second call made while that
        // call is still running would still pass the check above.
        isAlreadyCreated = true
    }

    private fun updatePaymentInfo(paymentInfoUiItem: PaymentInfoUiModel) {
        getStateFlow().update {
            it.copy(
                paymentInfoUiItem = paymentInfoUiItem,
            )
        }
    }

    private fun onPayClick() {
        if (destination.isPrepaid) {
            observePaymentResults()
        } else {
            // Postpaid has no card step: empty payment info is published straight away so the
            // screen can move on.
            updatePaymentInfo(PaymentInfoUiModel(null, null))
        }
    }

    private fun observePaymentResults() {
        launchInViewModelScope {
            getStateFlow().update {
                it.copy(
                    paymentUiState = PaymentUiState.LoadingState(),
                )
            }
            // The card is read from the stored default state, not from the flow, because the flow
            // now holds LoadingState. If nothing is selected, null is passed as the card.
            val selectedPaymentMethod =
                getUiState().paymentMethodUiTypeItems.firstOrNull { it.isSelected.value }
            val paymentAmount = destination.activationPrice
            when (val rememberCardResult =
                eSimPaymentMethodUseCase.paymentAndSaveCardUseCase(
                    amount = paymentAmount,
                    card = selectedPaymentMethod
                )) {
                is PaymentResult.Pending -> {
                    getStateFlow().update {
                        it.copy(
                            paymentUiState =
                                PaymentUiState.ErrorState(
                                    tId = rememberCardResult.paymentItem.title,
                                    pg = rememberCardResult.paymentItem.id,
                                    onRetry = { jccWebViewUiResult ->
                                        handleJccWebViewUiResult(
                                            jccWebViewUiResult,
                                            rememberCardResult.paymentItem.id
                                        )
                                    },
                                )
                        )
                    }
                }

                PaymentResult.DxlError -> {
                    getStateFlow().update {
                        it.copy(
                            paymentUiState =
                                PaymentUiState.JccErrorState(
                                    navigateCheckSubscription = JccErrorType.General,
                                    viewIsActivate = true,
                                    onBackPressed = { backToDefaultState() }
                                )
                        )
                    }
                }

                else -> {
                    getStateFlow().update {
                        it.copy(
                            paymentUiState =
                                PaymentUiState.PaymentErrorState(
                                    onProceedToPlansClick = { observePaymentResults() },
                                    viewIsActivate = true,
                                    onBackPressed = { backToDefaultState() }
                                )
                        )
                    }
                }
            }
        }
    }

    override fun onTextUiButtonClick(preLoginWebUiType: PreLoginWebUiType) {
        getStateFlow().update {
            it.copy(
                urlPathRes = preLoginWebUiType.urlPathRes
            )
        }
    }

    private fun initializeSoltaRoConfirmationDestination() {
        // Clearing paymentInfoUiItem after navigation stops the confirmation from firing again
        // when the state is collected again.
        getStateFlow().update {
            it.copy(
                paymentInfoUiItem = null,
            )
        }
    }

    private fun initializeOpenOnExternalBrowser() {
        // urlPathRes is reset once the browser opens, so the same link is not opened again on the
        // next collection.
        getStateFlow().update {
            it.copy(
                urlPathRes = null,
            )
        }
    }

    companion object {}
}
