/*
 * Drives the eSIM payment-method screen by publishing one state holder through a MutableStateFlow
 * that starts in Loading. It fills that holder with the payment methods fetched for the route,
 * then moves it through the payment and card-authorization steps. The route read from
 * savedStateHandle picks the path: prepaid routes pay by card for the activation price, and other
 * routes go straight to confirmation. The latest Default state is also kept in paymentUiState, so
 * the mapper and the pay step read the current method list even while the flow shows another
 * state. Navigation and browser requests are set as holder fields and cleared again through the
 * holder's callbacks.
 */
package net.landevan.meltalix.ui.esim.selectpayment

import app.fetch.formatSignedEuro
import app.navigation.Destination
import app.navigation.GridPosition
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolder
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolderEvent
import app.payment.ui.PaymentInfoUiModel
import app.payment.ui.PaymentUiState
import app.payment2.PaymentMethodSelector
import app.payment.ui.BaseESimSelectPaymentMethodUiEvent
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
import util.model.TextBuilder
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
     * Decoded once at construction; isPrepaid picks card payment versus direct confirmation, and
     * activationPrice is both shown and charged.
     */
    private val destination = savedStateHandle.toRoute<ESimSelectPaymentMethodDestination>()

    /**
     * Screen-level callbacks, matched by position: the first and ninth clear the navigation and
     * browser fields, the second starts loading and the third returns to the default state, while
     * the empty lambdas make the other events no-ops here.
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

    /**
     * Item-level callbacks placed inside every Default state: method click, pay, and the text
     * button, which forwards only its preLoginWebUiType.
     */
    private val paymentMethodCallback = BaseESimSelectPaymentMethodUiEvent(
        ::onPaymentMethodClick,
        ::onPayClick,
        { onTextUiButtonClick(it.preLoginWebUiType) }
    )

    /**
     * Every update below uses copy, so fields that are not named, such as a pending navigation
     * request, carry over from one state change to the next.
     */
    private val _uiStateFlow = MutableStateFlow(
        BaseESimSelectPaymentMethodUiStateHolder(
            baseESimSelectPaymentMethodUiState = PaymentUiState.Loading(),
            daneESimSelectPaymentMethodTabsUiModelUiState,
        )
    )

    /**
     * Starts with no methods, an empty title and the formatted activation price; only setUiState
     * replaces it, and only after a successful fetch.
     */
    private var paymentUiState: PaymentUiState.Default =
        PaymentUiState.Default(
            paymentMethodUiTypeItems = listOf(),
            price = formatSignedEuro(destination.activationPrice),
            paymentTitle = TextBuilder.EmptyText,
            onEvent = paymentMethodCallback
        )

    override val paymentSetup: PaymentUiState.Default get() = paymentUiState

    private fun setUiState(newPaymentUiState: PaymentUiState.Default) {
        paymentUiState = newPaymentUiState
    }

    /**
     * Returns the mutable flow itself, so callers can update it as this class does.
     */
    override fun getStateFlow(): MutableStateFlow<BaseESimSelectPaymentMethodUiStateHolder> = _uiStateFlow

    /**
     * Read and written through SaveStateDelegate with savedStateHandle and this key; null until
     * initESimSelectPaymentMethod first sets it.
     */
    private var isAlreadyCreated: Boolean? by SaveStateDelegate<Boolean?>(
        savedStateHandle,
        "SAVE_STATE_ESIM_SELECT_PAYMENT_METHOD"
    )
    /**
     * Plain field, false in every new instance; together with isAlreadyCreated it gates
     * initESimSelectPaymentMethod.
     */
    private var isLoadStarted = false

    /**
     * Prepaid routes set the tokenized card plan, and other routes remove the item by productId;
     * the work runs in a launched coroutine, so this returns at once.
     */
    override fun onPaymentMethodRendered(productId: String?) {
        launchInViewModelScope {
            if (destination.isPrepaid) {
                refreshPaymentMethodsUseCase.setPlan(PaymentMethodType.TokenizedCardType)
            } else {
                emitStaticAddToBillPaymentMethodUseCase.remove(itemId = productId ?: "")
            }
        }
    }

    /**
     * Collects every emission of the fetch flow while the coroutine lives, mapping each one to a
     * screen state and publishing it.
     */
    override fun onPaymentMethodLoaded(productId: String?) {
        launchInViewModelScope {
            getPaymentMethodsUseCase.fetch().collect { paymentMethodsResult ->
                val uiState: PaymentUiState = when (paymentMethodsResult) {
                    // Retry reruns onPaymentMethodRendered with the same productId; it does not
                    // start a new fetch.
                    PaymentMethodsResult.ErrorPaymentMethodsResult ->
                        PaymentUiState.Error(
                            onRetryClick = { onPaymentMethodRendered(productId) }
                        )

                    PaymentMethodsResult.LoadingResult ->
                        PaymentUiState.Loading()

                    is PaymentMethodsResult.PaymentMethodsSuccess -> {
                        // The mapper merges the fetched items into the current Default state,
                        // using isPrepaid as the tokenized flag and productId as the selected id;
                        // it is stored first, so the published state and paymentSetup are the same
                        // object.
                        setUiState(
                            eSimSelectPaymentMethodDefaultUiStateMapper.selectPaymentMethod(
                                tokenized = destination.isPrepaid,
                                selectedMethodId = productId,
                                paymentMethodItems = paymentMethodsResult.paymentMethodItems,
                                uiState = paymentSetup
                            )
                        )
                        paymentSetup
                    }
                }
                getStateFlow().update {
                    it.copy(
                        baseESimSelectPaymentMethodUiState = uiState,
                    )
                }
            }
        }
    }

    /**
     * Maps the web view result, typed Any?, to the next step. A Detail destination navigates to
     * confirmation with its target and the payment id. Four groups of destinations each show a
     * JccError at a different grid position, with a back button to the default state. Anything
     * else, null included, leaves the state unchanged.
     */
    private fun handleJccWebViewUiResult(
        jccWebViewUiResult: Any?,
        paymentId: String
    ) {
        launchInViewModelScope {
            when (jccWebViewUiResult) {
                is Destination.Detail ->
                    updatePaymentInfo(PaymentInfoUiModel(jccWebViewUiResult.target, paymentId))

                Destination.Cart -> getStateFlow().update {
                    it.copy(
                        baseESimSelectPaymentMethodUiState =
                            PaymentUiState.JccError(
                                jccErrorUiState = GridPosition.MiddleLeft,
                                hasBackButton = true,
                                onBackClick = ::backToDefaultState
                            )
                    )
                }

                Destination.Home -> getStateFlow().update {
                    it.copy(
                        baseESimSelectPaymentMethodUiState =
                            PaymentUiState.JccError(
                                jccErrorUiState = GridPosition.TopLeft,
                                hasBackButton = true,
                                onBackClick = ::backToDefaultState
                            )
                    )
                }

                Destination.Profile, Destination.Settings, Destination.Help -> getStateFlow().update {
                    it.copy(
                        baseESimSelectPaymentMethodUiState =
                            PaymentUiState.JccError(
                                jccErrorUiState = GridPosition.BottomLeft,
                                hasBackButton = true,
                                onBackClick = ::backToDefaultState
                            )
                    )
                }

                Destination.Account -> getStateFlow().update {
                    it.copy(
                        baseESimSelectPaymentMethodUiState =
                            PaymentUiState.JccError(
                                jccErrorUiState = GridPosition.BottomCenter,
                                hasBackButton = true,
                                onBackClick = ::backToDefaultState
                            )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * On a fresh screen isAlreadyCreated is null, so it loads. A second call on the same instance
     * finds both flags set and returns. A new instance whose isAlreadyCreated reads true still
     * loads, because its isLoadStarted starts false.
     */
    private fun initESimSelectPaymentMethod(productId: String?) {
        // Only the first call per saved state and process starts loading
        if (isAlreadyCreated == true && isLoadStarted) return
        isLoadStarted = true
        loadPaymentMethods(productId)
        isAlreadyCreated = true
    }

    /**
     * Sets a one-shot navigation request; the first holder callback,
     * initializeSoltaRoConfirmationDestination, resets it to null.
     */
    private fun updatePaymentInfo(paymentInfoUiItem: PaymentInfoUiModel) {
        getStateFlow().update {
            it.copy(
                navigateToSoltaRoConfirmation = paymentInfoUiItem,
            )
        }
    }

    /**
     * Non-prepaid routes skip payment and navigate with a PaymentInfoUiModel whose two fields are
     * both null.
     */
    private fun onPayClick() {
        if (destination.isPrepaid) {
            observePaymentResults()
        } else {
            updatePaymentInfo(PaymentInfoUiModel(null, null))
        }
    }

    private fun observePaymentResults() {
        launchInViewModelScope {
            // Shows Loading for the length of the payment call; each branch below then replaces
            // it.
            getStateFlow().update {
                it.copy(
                    baseESimSelectPaymentMethodUiState = PaymentUiState.Loading(),
                )
            }
            // First item whose selectedState is true, or null when none is selected; that value is
            // passed to processPayment unchanged.
            val selectedPaymentMethod =
                paymentSetup.paymentMethodUiTypeItems.firstOrNull { it.selectedState.value }
            val paymentAmount = destination.activationPrice
            when (val rememberCardResult =
                eSimPaymentMethodUseCase.processPayment(
                    amount = paymentAmount,
                    method = selectedPaymentMethod
                )) {
                is PaymentResult.Pending -> {
                    // Pending means the card still needs authorization in the web view: the Jcc
                    // state carries the authorization code and payment id, and its callback passes
                    // the result to handleJccWebViewUiResult with that same id.
                    getStateFlow().update {
                        it.copy(
                            baseESimSelectPaymentMethodUiState =
                                PaymentUiState.Jcc(
                                    authorizationCode = rememberCardResult.paymentItem.authorizationCode,
                                    paymentId = rememberCardResult.paymentItem.id,
                                    onJccResult = { jccWebViewUiResult ->
                                        handleJccWebViewUiResult(
                                            jccWebViewUiResult,
                                            rememberCardResult.paymentItem.id
                                        )
                                    },
                                )
                        )
                    }
                }

                // Uses the same BottomLeft error layout as the Profile, Settings and Help web view
                // results.
                PaymentResult.DxlError -> {
                    getStateFlow().update {
                        it.copy(
                            baseESimSelectPaymentMethodUiState =
                                PaymentUiState.JccError(
                                    jccErrorUiState = GridPosition.BottomLeft,
                                    hasBackButton = true,
                                    onBackClick = { backToDefaultState() }
                                )
                        )
                    }
                }

                else -> {
                    // Any other result shows a payment error whose retry runs this whole method
                    // again, starting with Loading.
                    getStateFlow().update {
                        it.copy(
                            baseESimSelectPaymentMethodUiState =
                                PaymentUiState.PaymentError(
                                    onRetryClick = { observePaymentResults() },
                                    hasBackButton = true,
                                    onBackClick = { backToDefaultState() }
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores the link's urlPathRes for the screen to open in an external browser; the ninth holder
     * callback resets it to null.
     */
    override fun onTextUiButtonClick(preLoginWebUiType: PreLoginWebUiType) {
        getStateFlow().update {
            it.copy(
                openOnExternalBrowser = preLoginWebUiType.urlPathRes
            )
        }
    }

    /**
     * Resets the request set by updatePaymentInfo, so a later state copy does not carry it
     * forward.
     */
    private fun initializeSoltaRoConfirmationDestination() {
        getStateFlow().update {
            it.copy(
                navigateToSoltaRoConfirmation = null,
            )
        }
    }

    /**
     * Resets the value set by onTextUiButtonClick, so a later state copy does not carry it
     * forward.
     */
    private fun initializeOpenOnExternalBrowser() {
        getStateFlow().update {
            it.copy(
                openOnExternalBrowser = null,
            )
        }
    }

    companion object {}
}
