/*
 * Drives the money-transfer dependant picker by feeding one nested state holder from a
 * dependant-list stream. The outer flow holds a single holder. Its inner flow swaps between a
 * default list state and an error state, and a separate loading flag is set around each result.
 * Construction clears cached dependants, starts collecting the list and then asks for a refresh.
 * Most constructor arguments go straight to the base class.
 */
package net.landevan.meltalix.ui.topup.moneytransfer.dependant

import app.analytics.AnalyticsEvent as AnalyticEvent
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.topup.DependantMapper
import app.product.GetTimestampUseCase
import app.product.TimestampFormatter
import dependants.DependantsResult as ResultState
import destination.MoneyTransferOfferingDestination
import ui.topup.selectdependant.SelectDependantViewModel
import dependant.ui.selection.SelectDependantErrorUiEvent
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiStateHolder
import Za.StringResIds
import util.model.TextBuilder
import topup.TopUpUiManager
import app.animation.NavigationDestination
import app.usecase.FetchDependantListUseCase
import app.usecase.FetchDependantsUseCase
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase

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
    /**
     * Gives the base class the money-transfer offering destination as its tracker.
     */
    override val analyticsTracker: NavigationDestination = MoneyTransferOfferingDestination()

    override fun logEvent(analyticCase: AnalyticEvent) = Unit

    /**
     * This must stay declared above stateFlow. Property initializers run top to bottom, so moving
     * it below would hand a null title to the initial holder.
     */
    protected val initialContent: TextBuilder =
        TextBuilder.ResourceText(StringResIds.moneyTransferSelectDependant)

    /**
     * Starts with loading on, an empty default list and no selection. The flag stays true until
     * the first Success or FailureReason sets it false.
     */
    private val stateFlow = MutableStateFlow(
        SelectDependantUiStateHolder(
            MutableStateFlow(
                SelectDependantState.DefaultState(
                    melsaVikButtonUiStatus = mutableStateOf(null),
                    selectedDependant = mutableStateOf(null),
                    dependantUiItems = listOf(),
                    onEvent = dependantsController
                )
            ),
            isLoading = mutableStateOf(true),
            title = initialContent,
            selectDependantUiEventHolder = dependantActions
        )
    )

    /**
     * This class never replaces the holder itself. It only updates the holder's inner state flow
     * and its loading flag.
     */
    override val uiStateFlow: MutableStateFlow<SelectDependantUiStateHolder> get() = stateFlow
    /**
     * This read-only view emits only when the outer holder is reassigned, so list and error
     * changes surface through the inner flow instead.
     */
    val dependantsFlow = uiStateFlow.asStateFlow()

    init {
        collectUiState()
        // Cached dependants are cleared before the list is observed and refreshed
        launchInViewModelScope {
            clearDependantsUseCase.fetchDependants()
            // loadDependants launches its own coroutine and returns at once, so refreshDependants
            // is not held up by the long-running collection.
            loadDependants()
            refreshDependants()
        }
    }

    /**
     * Maps each result from the dependant-list stream onto the holder. collectLatest abandons an
     * unfinished handler when a newer result arrives.
     */
    protected fun loadDependants() {
        launchInViewModelScope {
            getDependantsUseCase.fetchDependantList()
                .collectLatest {
                    when (it) {
                        is ResultState.Loading -> {
                            with(uiStateFlow.value) {
                                // Only the flag changes here. The current list or error state
                                // stays as it is.
                                isLoading.value = true
                            }
                        }
                        is ResultState.FailureReason -> {
                            uiStateFlow.value.selectDependantUiState.update {
                                // Retry calls refreshDependants rather than loadDependants, so no
                                // second collector is started.
                                SelectDependantState.ErrorState(
                                    onEvent = SelectDependantErrorUiEvent(
                                        onPrimaryButtonClick = ::refreshDependants,
                                        onBackClickSetToDefault = {}
                                    )
                                )
                            }
                            // The flag is cleared after the state swap, so it never drops before
                            // the error state is in place.
                            uiStateFlow.value.isLoading.value = false
                        }

                        is ResultState.Success -> {
                            // The mapped items are kept in dependants as well as in the new state.
                            dependants = it.dependants.run(dependantUiMapper::toDependantItems)
                            // If the current state is ErrorState, as after a failed load, the safe
                            // cast yields null and the new state starts with nothing selected.
                            uiStateFlow.value.selectDependantUiState.update {
                                // Every Success builds a fresh state that keeps an earlier selection.
                                SelectDependantState.DefaultState(
                                    melsaVikButtonUiStatus = mutableStateOf(null),
                                    selectedDependant = mutableStateOf((it as? SelectDependantState.DefaultState)?.selectedDependant?.value),
                                    dependantUiItems = dependants,
                                    onEvent = dependantsController
                                )
                            }
                            uiStateFlow.value.isLoading.value = false
                        }
                    }
                }
        }
    }
}
