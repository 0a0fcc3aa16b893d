/*
 * Runs the payment step in three stages: it loads the saved cards, takes a card payment through
 * the JCC gateway, and then buys the eSIM with that payment's id. All screen output goes through
 * one MutableStateFlow holder. showState replaces only the displayed PaymentUiState. Single-shot
 * fields such as navigateDestination, closeSyroTro and callUs are set here and cleared by the
 * holder's initialize events once consumed. The price and the product instance come from the typed
 * navigation route, which is read once from the SavedStateHandle.
 */
package net.landevan.meltalix.ui.buyplan.prepaid.selectpayment

import Za.StringResIds
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.analytics.AnalyticsEvent
import app.businesserror.BusinessErrorActionMapper
import app.fetch.formatSignedEuro
import app.navigation.Destination
import app.navigation.GridPosition
import app.payment.ui.BaseESimSelectPaymentMethodUiEvent
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolder
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolderEvent
import app.payment.ui.PaymentUiState
import app.payment3.PaymentExecutor
import app.payment4.PaymentMethodType
import app.payment4.PaymentMethodsResult
import app.payment5.PaymentResult
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import buyplan.prepaid.navigation2.SyroTroSelectPaymentMethodDestination
import errors.BusinessErrorAction
import esim.brochure.ActivationResult
import esim.prepaid.PurchaseESimInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.LogEventUseCase
import net.landevan.meltalix.ui.esim.selectpayment.SelectPaymentBaseViewModel
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import topup.paymentmethods.PaymentMethodItemsMapper
import ui.composable.model.ErrorButtonsUiItem
import usecase.PurchaseSoEasyESimUseCase
import syrotro.navigation.SyroTroCompatibilityDestination
import util.model.TextBuilder

/**
 * The prepaid (SoEasy) eSIM purchase's payment step (M59): the plan's price is paid by card at the
 * gateway, then the plan is bought with the completed payment and the purchase is handed on to the
 * download.
 */
class SyroTroSelectPaymentMethodViewModel(
    private val getPaymentMethodsUseCase: FetchStatusUseCase,
    private val refreshPaymentMethodsUseCase: SetPlanUseCase,
    private val tokenizedPaymentMethodsUiMapper: PaymentMethodItemsMapper,
    private val buyPrepaidESimPaymentUseCase: PaymentExecutor,
    private val purchaseSoEasyESimUseCase: PurchaseSoEasyESimUseCase,
    private val businessErrorUiActionsMapper: BusinessErrorActionMapper,
    private val logEventUseCase: LogEventUseCase,
    savedStateHandle: SavedStateHandle,
) : SelectPaymentBaseViewModel() {

    /**
     * toRoute rebuilds SyroTroSelectPaymentMethodDestination from the saved state's arguments; its
     * normetorPrice and productInstanceId feed the price, the payment and the purchase.
     */
    private val destination = savedStateHandle.toRoute<SyroTroSelectPaymentMethodDestination>()

    /**
     * The event lambdas refer to uiStateHolder itself, which works because they run only after
     * construction. Each initialize event nulls one single-shot field once the screen has acted on
     * it, so a later collection does not see it again. initializeNavigationToSoltaRoConfirmation
     * does nothing here.
     */
    private val uiStateHolder: MutableStateFlow<BaseESimSelectPaymentMethodUiStateHolder> = MutableStateFlow(
        BaseESimSelectPaymentMethodUiStateHolder(
            baseESimSelectPaymentMethodUiState = PaymentUiState.Loading(),
            onEvent = BaseESimSelectPaymentMethodUiStateHolderEvent(
                initializeNavigationToSoltaRoConfirmation = {},
                initESimSelectPaymentMethod = ::initSelectPaymentMethod,
                backToDefaultState = ::backToDefaultState,
                initializeNavigationDestination = { uiStateHolder.update { it.copy(navigateDestination = null) } },
                initializeParentNavigation = { uiStateHolder.update { it.copy(parentNavigation = null) } },
                initializeCallUs = { uiStateHolder.update { it.copy(callUs = null) } },
                initializeCloseSyroTro = { uiStateHolder.update { it.copy(closeSyroTro = null) } },
                initializePurchaseESimInfo = { uiStateHolder.update { it.copy(updatePurchaseESimInfo = null) } },
                initializeOpenOnExternalBrowser = { uiStateHolder.update { it.copy(openOnExternalBrowser = null) } },
                initializeNavigateBack = { uiStateHolder.update { it.copy(navigateBack = null) } },
            ),
        )
    )

    /** The card methods and the plan's price, kept apart from the flow so that loading and errors can go back to it. */
    override var paymentSetup: PaymentUiState.Default = PaymentUiState.Default(
        paymentMethodUiTypeItems = listOf(),
        price = formatSignedEuro(destination.normetorPrice),
        paymentTitle = TextBuilder.ResourceText(StringResIds.tokenizedPaymentTitle),
        onEvent = BaseESimSelectPaymentMethodUiEvent(::onPaymentMethodClick, ::onPayClick) { onTextUiButtonClick(it.preLoginWebUiType) },
    )

    /**
     * Hands SelectPaymentBaseViewModel the same holder that this class updates.
     */
    override fun getStateFlow(): MutableStateFlow<BaseESimSelectPaymentMethodUiStateHolder> = uiStateHolder

    /**
     * Restored with the saved state, unlike isLoadStarted, which starts false in every new
     * instance.
     */
    private var isAlreadyCreated: Boolean? by SaveStateDelegate<Boolean?>(savedStateHandle, SAVE_STATE_BUY_PREPAID_ESIM_SELECT_PAYMENT_METHOD)
    private var isLoadStarted = false

    private fun initSelectPaymentMethod(productId: String?) {
        // Loads unless both flags are set. The first call (null, false) loads; a second call on
        // the same instance (true, true) returns; after recreation from saved state (true, false)
        // it loads again.
        if (isAlreadyCreated == true && isLoadStarted) return
        isLoadStarted = true
        loadPaymentMethods(productId)
        isAlreadyCreated = true
    }

    // The plan is paid by card only, so only the saved cards are fetched.
    override fun onPaymentMethodRendered(validationToken: String?) {
        // Refreshes only the tokenized card methods; validationToken goes unused here.
        launchInViewModelScope { refreshPaymentMethodsUseCase.setPlan(PaymentMethodType.TokenizedCardType) }
    }

    override fun onPaymentMethodLoaded(validationToken: String?) {
        launchInViewModelScope {
            // Each emitted result replaces the screen state, so loading, error and success can
            // follow one another while the flow runs.
            getPaymentMethodsUseCase.fetch().collect { result ->
                val state = when (result) {
                    // Retry runs onPaymentMethodRendered, the card refresh, rather than starting
                    // this collection again.
                    PaymentMethodsResult.ErrorPaymentMethodsResult -> PaymentUiState.Error(onRetryClick = { onPaymentMethodRendered(validationToken) })
                    PaymentMethodsResult.LoadingResult -> PaymentUiState.Loading()
                    is PaymentMethodsResult.PaymentMethodsSuccess -> {
                        val items = tokenizedPaymentMethodsUiMapper.mapToItems(result.paymentMethodItems, true)
                        // Preselects the first card, so Pay works without a tap; an empty list
                        // selects nothing, and onPayClick then returns at once.
                        items.firstOrNull()?.selectedState?.value = true
                        // paymentSetup is updated before it is shown, so a later return to it
                        // keeps these cards.
                        paymentSetup = paymentSetup.copy(paymentMethodUiTypeItems = items)
                        paymentSetup
                    }
                }
                showState(state)
            }
        }
    }

    private fun onPayClick() {
        // Pays with the selected card; with none selected, the click is ignored.
        val method = paymentSetup.paymentMethodUiTypeItems.firstOrNull { it.selectedState.value } ?: return
        launchInViewModelScope {
            showState(PaymentUiState.Loading())
            // Pending leads to the gateway: the Jcc state gets the authorization code and payment
            // id, and its result comes back to onJccResult with that same id.
            when (val result = buyPrepaidESimPaymentUseCase.execute(destination.normetorPrice, destination.productInstanceId, method)) {
                is PaymentResult.Pending -> showState(
                    PaymentUiState.Jcc(result.paymentItem.authorizationCode, result.paymentItem.id, onJccResult = { jccResult ->
                        onJccResult(jccResult, result.paymentItem.id)
                    })
                )

                // DxlError shows the JCC error at BottomLeft; any other result offers a retry of
                // onPayClick or a return to the card list.
                PaymentResult.DxlError -> showJccError(GridPosition.BottomLeft)
                else -> showState(PaymentUiState.PaymentError(onRetryClick = ::onPayClick, hasBackButton = true, onBackClick = ::backToDefaultState))
            }
        }
    }

    /** The gateway's result: a completed payment buys the plan, the others show their JCC error. */
    private fun onJccResult(jccResult: Any?, paymentId: String) {
        // Only Destination.Detail continues, with its target used as the invoice id. Each other
        // listed value picks the GridPosition of its JCC error, and anything else, null included,
        // leaves the state as it is.
        when (jccResult) {
            is Destination.Detail -> purchase(jccResult.target, paymentId)
            Destination.Cart -> showJccError(GridPosition.MiddleLeft)
            Destination.Home -> showJccError(GridPosition.TopLeft)
            Destination.Profile, Destination.Settings, Destination.Help -> showJccError(GridPosition.BottomLeft)
            Destination.Account -> showJccError(GridPosition.BottomCenter)
            else -> {}
        }
    }

    private fun purchase(invoiceId: String?, paymentId: String) {
        launchInViewModelScope {
            // Loading replaces the previous state, so a retry from an error shows the loader
            // again.
            showState(PaymentUiState.Loading())
            // Passes the completed payment's id and the route's product instance; the third
            // argument is null in this call.
            when (val result = purchaseSoEasyESimUseCase(paymentId, destination.productInstanceId, null)) {
                is ActivationResult.SuccessResult -> uiStateHolder.update {
                    // Both fields are set in one update, so the screen sees the purchase info and
                    // the navigation together; they are the PurchaseESimInfo fields that
                    // SyroTroViewModel.updatePurchaseESimInfo stores.
                    it.copy(
                        updatePurchaseESimInfo = PurchaseESimInfo(
                            invoiceId, paymentId, result.qrImage, result.primaryMsisdn, result.iccid, result.puk, result.activationCode,
                        ),
                        // The bought eSIM goes on to this device's compatibility check.
                        navigateDestination = SyroTroCompatibilityDestination(result.puk),
                    )
                }

                is ActivationResult.BusinessError -> {
                    // The analytics event is logged only for a non-empty business error; an empty
                    // or null one still shows the error state, with empty text.
                    result.businessError?.takeIf { it.isNotEmpty() }?.let { logEventUseCase.logEvent(AnalyticsEvent.SoeasyNewEsimError(it)) }
                    // Each business error button gets a handler that carries this payment's
                    // invoice and id to onBusinessErrorActionClick.
                    showState(
                        PaymentUiState.BusinessErrorPurchase(
                            errorText = TextBuilder.PlainText(result.businessError.orEmpty()),
                            invoiceId = invoiceId,
                            paymentId = paymentId,
                            businessErrorUiActions = businessErrorUiActionsMapper.mapBusinessErrorActions(result.businessErrorActions) { action ->
                                onBusinessErrorActionClick(action, invoiceId, paymentId)
                            },
                        )
                    )
                }

                // Retry repeats the purchase with the same payment, without paying again; close
                // sets closeSyroTro so that the screen ends the flow.
                ActivationResult.ErrorResult -> showState(
                    PaymentUiState.ErrorPurchase(
                        errorText = TextBuilder.ResourceText(StringResIds.genericErrorText),
                        invoiceId = invoiceId,
                        paymentId = paymentId,
                        errorButtonsUiItems = listOf(
                            ErrorButtonsUiItem(StringResIds.retry, { purchase(invoiceId, paymentId) }),
                            ErrorButtonsUiItem(StringResIds.close, { uiStateHolder.update { it.copy(closeSyroTro = Unit) } }, true),
                        ),
                    )
                )
            }
        }
    }

    // As the business error's buttons say: retry the purchase, close the flow, or call the call center.
    private fun onBusinessErrorActionClick(action: BusinessErrorAction, invoiceId: String?, paymentId: String) {
        when (action) {
            // Retrying reuses the completed payment, as the error's retry button does.
            BusinessErrorAction.Error -> purchase(invoiceId, paymentId)
            BusinessErrorAction.Warning -> uiStateHolder.update { it.copy(closeSyroTro = Unit) }
            BusinessErrorAction.Action -> uiStateHolder.update { it.copy(callUs = CALL_CENTER_NUMBER) }
            // Info has no effect.
            BusinessErrorAction.Info -> Unit
        }
    }

    override fun onTextUiButtonClick(preLoginWebUiType: PreLoginWebUiType) {
        // Sets the resource of the text's page for the screen to open in an external browser;
        // initializeOpenOnExternalBrowser clears it afterwards.
        uiStateHolder.update { it.copy(openOnExternalBrowser = preLoginWebUiType.urlPathRes) }
    }

    /**
     * Every JCC error offers a back button that returns to the card list through
     * backToDefaultState.
     */
    private fun showJccError(position: GridPosition) =
        showState(PaymentUiState.JccError(jccErrorUiState = position, hasBackButton = true, onBackClick = ::backToDefaultState))

    private fun showState(state: PaymentUiState) {
        // Only the displayed state changes; pending single-shot fields stay as they are.
        uiStateHolder.update { it.copy(baseESimSelectPaymentMethodUiState = state) }
    }

    companion object {
        private const val SAVE_STATE_BUY_PREPAID_ESIM_SELECT_PAYMENT_METHOD = "SAVE_STATE_BUY_PREPAID_ESIM_SELECT_PAYMENT_METHOD"
        /**
         * Sent through callUs when a business error's Action button is tapped.
         */
        private const val CALL_CENTER_NUMBER = "132"
    }
}
