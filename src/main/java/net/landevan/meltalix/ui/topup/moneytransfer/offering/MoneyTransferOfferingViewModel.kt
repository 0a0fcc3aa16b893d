/*
 * Loads the amounts that can be transferred to a recipient and shows them next to that recipient's
 * balance. It lets the user pick one amount, runs the balance transfer and turns each possible
 * result into a confirmation screen or a navigation request. All screen state lives in one
 * MutableStateFlow, exposed read-only, and the UI's callbacks travel inside that state as function
 * references. setupMoneyTransferInfo has to run first, because it sets the recipient and history
 * flag that loading, transferring and refreshing read. The transfer reads the selected amount from
 * the loaded Default offering state.
 */
package net.landevan.meltalix.ui.topup.moneytransfer.offering

import action.TransferAction
import action.TransferClick
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import balance.TransferBalanceResult
import app.ui.fragment.BaseViewModel
import app.offering3.SuccessProductOfferingResult
import confirmation.ConfirmationEvent
import ui.payment.confirmation.ConfirmationState
import domain.usecase.RefreshDashboardUseCase
import dependant.DependantTitleUiMapper
import destination.MoneyTransferOfferingDestination
import app.product2.ProductDetailsResult
import app.fetch.formatSignedEuro
import extensions.createNavOptions
import galtarex.RefreshGaltaRexUseCase as BuyPrepaidESimRouteType
import app.moneytransfer.MoneyTransferOfferingHolderUiEvent
import app.moneytransfer.MoneyTransferOfferingUiHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import app.offering.items.OfferingItemMapper
import navigation.NoNavigation
import app.ui.ribbon.AmountRibbonTile
import money.transfer.MoneyTransferSetUpInfo
import moneytransfer.offering.ui.MoneyTransferOfferingUiEvent
import moneytransfer.offering.ui.MoneyTransferOfferingUiState
import offering.OfferingRetry
import app.product.FetchItemUseCase
import app.product.SyncProductUseCase
import ui.composable.model.NavigationRequest
import Za.BillDestination
import Za.StringResIds
import route.MoneyTransferOfferingRoute
import util.model.TextBuilder
import topup.TopUpUiManager
import transfer.TransferBalanceProductOfferingCatalogUseCase
import transfer.TransferBalanceUseCase

class MoneyTransferOfferingViewModel(
    private val transferBalanceProductOfferingCatalogUseCase: TransferBalanceProductOfferingCatalogUseCase,
    private val moneyTransferAmountUiMapper: OfferingItemMapper,
    private val refreshDashboardUseCase: RefreshDashboardUseCase,
    private val refreshProductDetailsUseCase: SyncProductUseCase,
    private val getProductDetailsUseCase: FetchItemUseCase,
    private val refreshGaltaRexUseCase: BuyPrepaidESimRouteType,
    private val transferBalanceUseCase: TransferBalanceUseCase,
    private val dependantTitleUiMapper: DependantTitleUiMapper,
    topUpUiManager: TopUpUiManager,
) : BaseViewModel() {

    /**
     * Both values are read once, from a snapshot of the top-up state taken at construction, so
     * later changes there are not seen here; a null becomes an empty string.
     */
    private val customerMsisdn = topUpUiManager.uiState.value.msisdn.orEmpty()
    private val customerName = topUpUiManager.uiState.value.dependantName.orEmpty()
    /**
     * Holds the running transfer so that cancelPayment, or a new transfer, can cancel it and at
     * most one transfer from this view model is in flight.
     */
    private var navigationJob: Job? = null

    /**
     * Empty until setupMoneyTransferInfo copies it from the set-up info's senderMsisdn;
     * isFromHistory decides whether recipient-specific data is refreshed after a successful
     * transfer.
     */
    private var recipientMsisdn = ""
    private var isFromHistory = false

    /**
     * The initial state starts loading with no offerings; a null offeringUiState is also what lets
     * setupMoneyTransferInfo know the first load has not run yet.
     */
    private val uiState = MutableStateFlow(
        MoneyTransferOfferingUiHolder(
            offeringUiState = null,
            transferAction = TransferAction(
                transferClick = TransferClick(::transferBalance)
            ),
            resultUiState = null,
            isLoading = true,
            dependantTitle = topUpUiManager.uiState.value.toDisplayText(),
            onEvent = MoneyTransferOfferingHolderUiEvent(
                cancelPayment = ::cancelPayment,
                initializeNavigationDestination = ::initializeNavigationDestination,
                initializeParentNavigationDestination = ::initializeParentNavigationDestination,
                setupMoneyTransferInfo = ::setupMoneyTransferInfo
            ),
        )
    )

    val stateFlow = uiState.asStateFlow()

    private fun cancelPayment() {
        navigationJob?.cancel()
        navigationJob = null
        // Cancelling the job means handleResult never runs for that transfer, so the loading flag
        // has to be cleared here.
        uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Returns null while nothing is loaded or after a load error, and callers then do nothing or
     * fall back to an empty amount.
     */
    private fun findSuccessState() = uiState.value.offeringUiState as? MoneyTransferOfferingUiState.Default

    private fun getTransferBalanceOfferings() {
        launchInViewModelScope {
            uiState.update { it.copy(isLoading = true) }

            // Both requests start at once and are awaited afterwards, so the wait is set by the
            // slower of the two rather than by their sum.
            val productOfferingsCatalogDeferred = viewModelScope.async {
                transferBalanceProductOfferingCatalogUseCase.fetchOfferings(recipientMsisdn)
            }
            val productDetailsItemDeferred = viewModelScope.async {
                getProductDetailsUseCase.fetchItem(recipientMsisdn)
            }

            val result = productOfferingsCatalogDeferred.await()
            // A failed details request only leaves the balance null, so currentBalance is null and
            // the offerings still show.
            val balance = (productDetailsItemDeferred.await() as? ProductDetailsResult.SuccessProductDetailsResult)
                ?.productDetailsItem?.balance

            // Only the offerings result decides between the Default and Error states.
            val state =
                if (result is SuccessProductOfferingResult) {
                    MoneyTransferOfferingUiState.Default(
                        currentBalance = balance?.formatSignedEuro(),
                        offeringList = moneyTransferAmountUiMapper.createItems(result.entries),
                        onEvent = MoneyTransferOfferingUiEvent(
                            onAmountClick = ::onOfferingClick,
                            onContinueClick = ::onContinueClick
                        ),
                    )
                } else {
                    // Retry runs the whole load again, product details included.
                    MoneyTransferOfferingUiState.Error(
                        onRetryClick = OfferingRetry(::getTransferBalanceOfferings)
                    )
                }

            uiState.update { it.copy(offeringUiState = state, isLoading = false) }
        }
    }

    private suspend fun handleResult(result: TransferBalanceResult) {
        when (result) {
            is TransferBalanceResult.Success -> {
                // Refresh the affected data before showing the confirmation
                buildList {
                    // The refreshes run in parallel and joinAll waits for all of them, so the
                    // confirmation appears only once the data is fresh; that is three jobs from
                    // history and one otherwise.
                    add(launchInViewModelScope { refreshDashboardUseCase() })
                    if (isFromHistory) {
                        add(launchInViewModelScope { refreshGaltaRexUseCase.refresh(recipientMsisdn) })
                        add(launchInViewModelScope { refreshProductDetailsUseCase.sync(recipientMsisdn) })
                    }
                }.joinAll()

                // The argument order (new balance, customer title, transferred amount) has to
                // match the placeholders of the string resource.
                val resultUiState = ConfirmationState.Success(
                    description = TextBuilder.ResourceText(
                        resId = StringResIds.successDescription,
                        params = arrayOf(
                            result.balance.formatSignedEuro(),
                            dependantTitleUiMapper.map(customerName, customerMsisdn),
                            result.amount.formatSignedEuro(),
                        )
                    ),
                )
                uiState.update {
                    it.copy(
                        resultUiState = resultUiState,
                        isLoading = false,
                        navigationDestination = NoNavigation,
                    )
                }
            }

            is TransferBalanceResult.Failed -> {
                uiState.update {
                    it.copy(
                        resultUiState = ConfirmationState.Error(
                            title = TextBuilder.ResourceText(StringResIds.transferTitle),
                            description = TextBuilder.ResourceText(StringResIds.failedDescription),
                            primaryButton = StringResIds.primaryButton,
                            cause = result,
                            event = ConfirmationEvent { },
                        ),
                        isLoading = false,
                        navigationDestination = NoNavigation,
                    )
                }
            }

            is TransferBalanceResult.Error -> {
                // Unlike the other error results, this one offers a retry: its event calls
                // transferBalance again, which picks up whatever amount is currently selected.
                uiState.update {
                    it.copy(
                        resultUiState = ConfirmationState.Error(
                            title = TextBuilder.ResourceText(StringResIds.errorTitle),
                            description = null,
                            primaryButton = StringResIds.errorPrimaryButton,
                            secondaryButton = StringResIds.errorSecondaryButton,
                            cause = result,
                            event = ConfirmationEvent(::transferBalance),
                        ),
                        isLoading = false,
                        navigationDestination = NoNavigation,
                    )
                }
            }

            is TransferBalanceResult.NotEnoughBalance -> {
                // No confirmation is shown here; the offering state is flagged with
                // showBalanceError, which changes what onContinueClick does.
                uiState.update {
                    it.copy(
                        offeringUiState = (it.offeringUiState as? MoneyTransferOfferingUiState.Default)
                            ?.copy(showBalanceError = true),
                        isLoading = false,
                        navigationDestination = MoneyTransferOfferingDestination {
                            launchSingleTop = true
                            restoreState = true
                            popUpTo<MoneyTransferOfferingRoute> {
                                inclusive = true
                                saveState = true
                            }
                        },
                    )
                }
            }

            is TransferBalanceResult.NotValidReceiver -> {
                uiState.update {
                    it.copy(
                        resultUiState = ConfirmationState.Error(
                            title = TextBuilder.ResourceText(StringResIds.transferTitle),
                            description = TextBuilder.ResourceText(StringResIds.notValidReceiverDescription),
                            primaryButton = StringResIds.primaryButton,
                            cause = result,
                            event = ConfirmationEvent { },
                        ),
                        isLoading = false,
                        navigationDestination = NoNavigation,
                    )
                }
            }

            is TransferBalanceResult.Cancellation -> {
                // Nothing to do here
            }
        }
    }

    /**
     * Resets the request to null; the UI calls this after acting on a destination so that it is
     * not acted on again.
     */
    private fun initializeNavigationDestination() {
        uiState.update { it.copy(navigationDestination = null) }
    }

    /**
     * Does the same reset as initializeNavigationDestination, for requests aimed at the parent
     * graph.
     */
    private fun initializeParentNavigationDestination() {
        uiState.update { it.copy(parentNavigationDestination = null) }
    }

    /**
     * After a balance error, continuing leaves this graph for the parent money transfer
     * destination, passing the recipient, the history flag and a preselected plan option;
     * otherwise it navigates to the offering route.
     */
    private fun onContinueClick() = uiState.update { state ->
        if (findSuccessState()?.showBalanceError == true) {
            state.copy(
                parentNavigationDestination = NavigationRequest(
                    destinationId = BillDestination.moneyTransferDestinationId,
                    args = bundleOf(
                        "msisdn" to recipientMsisdn,
                        "isFromHistory" to isFromHistory,
                        "preSelectedDigitalOption" to "DIGITAL_OPTION_PLAN"
                    ),
                    navOptions = createNavOptions(BillDestination.moneyTransferNavGraphRes, true, true),
                )
            )
        } else {
            state.copy(
                navigationDestination = MoneyTransferOfferingRoute
            )
        }
    }

    private fun setupMoneyTransferInfo(setUpInfo: MoneyTransferSetUpInfo) {
        recipientMsisdn = setUpInfo.senderMsisdn.orEmpty()
        isFromHistory = setUpInfo.isFromHistory

        // Only the first call loads data; later calls still overwrite the recipient and the
        // history flag but do not reload.
        if (uiState.value.offeringUiState == null) {
            getTransferBalanceOfferings()
        }
    }

    private fun transferBalance() {
        // Any earlier transfer is cancelled first, so handleResult only ever runs for the latest
        // request.
        navigationJob?.cancel()
        navigationJob = launchInViewModelScope {
            uiState.update { it.copy(isLoading = true) }
            // Uses the amount of the first selected tile, or an empty string when no tile is
            // selected or the offerings are not in the Default state.
            val transferAmount = findSuccessState()
                ?.offeringList
                ?.find { it.ribbon.isSelected.value }
                ?.amount.orEmpty()

            val result = transferBalanceUseCase.transfer(
                recipientMsisdn = recipientMsisdn,
                senderNumber = customerMsisdn,
                transferAmount = transferAmount
            )
            handleResult(result)
        }
    }

    /**
     * Selection lives in each tile's mutable isSelected value, and this keeps at most one tile
     * selected: with A selected, clicking B sets A to false and B to true. Clicking A again
     * changes nothing, so a selected tile cannot be deselected here.
     */
    fun onOfferingClick(amount: AmountRibbonTile) {
        // Returns early while the offerings are not loaded in the Default state.
        val ribbons = findSuccessState()?.ribbons ?: return
        val currentSelection = ribbons.find { it.isSelected.value }
        if (currentSelection == amount) return

        currentSelection?.isSelected?.value = false
        amount.isSelected.value = true
    }

}
