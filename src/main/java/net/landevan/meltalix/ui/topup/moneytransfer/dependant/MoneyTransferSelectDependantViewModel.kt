package net.landevan.meltalix.ui.topup.moneytransfer.dependant

import analytics.AnalyticEvent
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.topup.DependantMapper
import app.product.GetTimestampUseCase
import app.product.TimestampFormatter
import result.ResultState
import screentracking.ScreenAnalyticsTracker
import ui.topup.selectdependant.SelectDependantViewModel
import dependant.ui.selection.SelectDependantErrorUiEvent
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiStateHolder
import Za.StringResIds
import util.model.TextBuilder
import topup.TopUpUiManager
import tracking.AnalyticsTracker
import app.usecase.FetchDependantListUseCase
import app.usecase.FetchDependantsUseCase
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase

/**
 * Money-transfer screen for choosing a dependant. It starts with an empty list and replaces it
 * with the mapped dependants on each successful load.
 */
class MoneyTransferSelectDependantViewModel constructor(
    private val getDependantsUseCase: FetchDependantListUseCase,
    private val dependantUiMapper: DependantMapper,
    private val clearDependantsUseCase: FetchDependantsUseCase,
    refreshDependantsUseCase: RefreshDependantsUseCase,
    getProductNameForMsisdnUseCase: TimestampFormatter,
    getSelectedPrepaidMsisdnUseCase: GetTimestampUseCase,
    isValidPrepaidMsisdnUseCase: FetchProductStatusUseCase,
    topUpUiManager: TopUpUiManager
) : SelectDependantViewModel(
    topUpUiManager,
    refreshDependantsUseCase,
    getProductNameForMsisdnUseCase,
    getSelectedPrepaidMsisdnUseCase,
    isValidPrepaidMsisdnUseCase
) {
    override val analyticsTracker: AnalyticsTracker = ScreenAnalyticsTracker()

    override fun logEvent(analyticCase: AnalyticEvent) = Unit

    /**
     * Must stay declared above stateFlow. Properties initialise in order, so otherwise stateFlow
     * would read it as null.
     */
    protected val initialContent: TextBuilder =
        TextBuilder.ResourceText(StringResIds.moneyTransferSelectDependant)

    /**
     * Starts with an empty list, nothing selected and Next enabled, until the first Success
     * result.
     */
    private val stateFlow = MutableStateFlow(
        SelectDependantUiStateHolder(
            MutableStateFlow(
                SelectDependantState.DefaultState(
                    dependant = mutableStateOf(null),
                    unregisteredDependant = mutableStateOf(null),
                    dependantList = listOf(),
                    dependantListController = dependantsController
                )
            ),
            isNextEnabled = mutableStateOf(true),
            initialContent = initialContent,
            dependantActions = dependantActions
        )
    )

    override fun getUiStateFlow(): MutableStateFlow<SelectDependantUiStateHolder> = stateFlow
    /**
     * Read-only view of the same flow that getUiStateFlow() returns.
     */
    val dependantsFlow = getUiStateFlow().asStateFlow()

    init {
        collectUiState()
        // Cached dependants are cleared before the list is observed and refreshed
        launch {
            clearDependantsUseCase.fetchDependants()
            loadDependants()
            refreshDependants()
        }
    }

    protected fun loadDependants() {
        launch {
            getDependantsUseCase.fetchDependantList()
                .collectLatest {
                    when (it) {
                        is ResultState.Loading -> {
                            with(getUiStateFlow().value) {
                                // Only the flag changes, so the list or error already shown stays
                                // visible while loading.
                                isLoading.value = true
                            }
                        }
                        is ResultState.FailureReason -> {
                            // Replaces the whole state, so the list is dropped. Retry calls
                            // refreshDependants and does not start a second collector. Close does
                            // nothing.
                            getUiStateFlow().value.selectDependantUiState.update {
                                SelectDependantState.ErrorState(
                                    errorUiEvent = SelectDependantErrorUiEvent(
                                        onRetryClicked = ::refreshDependants,
                                        onCloseClicked = {}
                                    )
                                )
                            }
                            getUiStateFlow().value.isLoading.value = false
                        }

                        is ResultState.Success -> {
                            // Must run before the state below is built, which reads dependants.
                            setDependants(it.data.run(dependantUiMapper::toDependantItems))
                            getUiStateFlow().value.selectDependantUiState.update {
                                // Every Success builds a fresh state, so an earlier selection of
                                // either kind is reset to null.
                                SelectDependantState.DefaultState(
                                    dependant = mutableStateOf(null),
                                    unregisteredDependant = mutableStateOf(null),
                                    dependantList = dependants,
                                    dependantListController = dependantsController
                                )
                            }
                            getUiStateFlow().value.isLoading.value = false
                        }
                    }
                }
        }
    }
}
