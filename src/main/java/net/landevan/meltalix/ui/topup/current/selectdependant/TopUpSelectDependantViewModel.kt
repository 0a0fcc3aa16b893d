/*
 * Drives a dependant-selection screen for top-ups by merging a stream of dependant results with
 * the recurring top-up status, then showing a loading flag, an error state with retry, or a list
 * state with the mapped button status. Startup calls fetchDependants on clearDependantsUseCase
 * before loading and refreshing dependants in one coroutine, while the status is fetched in a
 * separate coroutine. statusState is shared between these paths, and its Idle value means the
 * status is not known yet, which keeps the screen loading. Retrying from the error state resets a
 * failed status to Idle and refreshes the dependants.
 */
package net.landevan.meltalix.ui.topup.current.selectdependant

import app.analytics.AnalyticsEvent
import androidx.compose.runtime.mutableStateOf
import app.animation.NavigationDestination
import dependants.DependantsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import logging.LogEventUseCase
import topup.TopUpUiManager
import util.model.TextBuilder
import topup.navigation4.EvteVoNavGraph
import settings.privacy.MelsaVikStatusResult as BuyPrepaidESimRouteType
import app.product.GetTimestampUseCase
import app.product.TimestampFormatter
import recurring.GetRecurringTopUpStatusUseCase
import Za.StringResIds
import ui.topup.selectdependant.SelectDependantViewModel
import dependant.ui.selection.MelsaVikAction
import dependant.ui.selection.SelectDependantErrorUiEvent
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiStateHolder
import app.topup.DependantMapper
import app.topup.TopUpStatusMapper
import app.usecase.FetchDependantListUseCase
import app.usecase.FetchDependantsUseCase
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase

/**
 * Only the last five constructor parameters go to the base class. The rest are used for status
 * lookup, mapping, the list stream and analytics.
 */
class TopUpSelectDependantViewModel(
    private val getMelsaVikStatusUseCase: GetRecurringTopUpStatusUseCase,
    private val melsaVikButtonUiStatusMapper: TopUpStatusMapper,
    private val getDependantsUseCase: FetchDependantListUseCase,
    private val dependantUiMapper: DependantMapper,
    private val clearDependantsUseCase: FetchDependantsUseCase,
    private val logEventUseCase: LogEventUseCase,
    refreshDependantsUseCase: RefreshDependantsUseCase,
    getProductNameForMsisdnUseCase: TimestampFormatter,
    getSelectedPrepaidMsisdnUseCase: GetTimestampUseCase,
    isValidPrepaidMsisdnUseCase: FetchProductStatusUseCase,
    topUpUiManager: TopUpUiManager,
) : SelectDependantViewModel(
    topUpUiManager = topUpUiManager,
    refreshDependantsUseCase = refreshDependantsUseCase,
    getProductNameForMsisdnUseCase = getProductNameForMsisdnUseCase,
    getSelectedPrepaidMsisdnUseCase = getSelectedPrepaidMsisdnUseCase,
    isValidPrepaidMsisdnUseCase = isValidPrepaidMsisdnUseCase,
) {
    /**
     * Screen title, loaded from a string resource rather than a literal so it can be localised.
     */
    private val promptState: TextBuilder =
        TextBuilder.ResourceText(StringResIds.select_dependant)

    override val analyticsTracker: NavigationDestination = EvteVoNavGraph

    /**
     * The starting state shows loading with an empty list, no selected dependant and the
     * SetMelsaVik button, until the first usable pair of results arrives.
     */
    override val uiStateFlow = MutableStateFlow(
        SelectDependantUiStateHolder(
            selectDependantUiState = MutableStateFlow(
                SelectDependantState.DefaultState(
                    melsaVikButtonUiStatus = mutableStateOf(MelsaVikAction.SetMelsaVik),
                    selectedDependant = mutableStateOf(null),
                    dependantUiItems = emptyList(),
                    onEvent = dependantsController
                )
            ),
            isLoading = mutableStateOf(true),
            title = promptState,
            selectDependantUiEventHolder = dependantActions
        )
    )

    val viewStateFlow = uiStateFlow.asStateFlow()

    /**
     * Idle marks a status that is not yet known. loadDependants treats it like a loading dependant
     * result.
     */
    private val statusState: MutableStateFlow<BuyPrepaidESimRouteType> =
        MutableStateFlow(BuyPrepaidESimRouteType.Idle)

    init {
        collectUiState()
        // Within this coroutine fetchDependants finishes before loadDependants and
        // refreshDependants are called. loadDependants starts its own coroutine, so it does not
        // hold up refreshDependants.
        launchInViewModelScope {
            clearDependantsUseCase.fetchDependants()
            loadDependants()
            refreshDependants()
        }
        loadMelsaVikStatus()
    }

    override fun logEvent(analyticCase: AnalyticsEvent) {
        logEventUseCase.logEvent(analyticCase)
    }

    private fun loadMelsaVikStatus() {
        launchInViewModelScope {
            // The update replaces Idle with the fetched status, which emits a new pair through the
            // combine in loadDependants.
            statusState.update { getMelsaVikStatusUseCase.invoke() }
        }
    }

    protected open fun loadDependants() {
        launchInViewModelScope {
            // combine only emits once both flows have a value. statusState always has one, so a
            // pair appears with the first dependants result. collectLatest drops the handling of
            // an older pair when a newer one arrives.
            getDependantsUseCase.fetchDependantList().combine(statusState) { a, b -> a to b }
                .collectLatest { (dependantsResult, melsaVikStatus) ->
                    // Stays loading until both the dependants and the recurring status are known
                    if (dependantsResult is DependantsResult.Loading || melsaVikStatus is BuyPrepaidESimRouteType.Idle) {
                        // Only the loading flag changes here, so any list or error state already
                        // shown stays underneath it.
                        uiStateFlow.value.isLoading.value = true
                    } else if (dependantsResult is DependantsResult.FailureReason) {
                        // Replacing the state with ErrorState also drops the current selection.
                        // The next Success casts `it` to DefaultState, gets null, and starts with
                        // no selected dependant.
                        uiStateFlow.value.selectDependantUiState.update {
                            SelectDependantState.ErrorState(
                                onEvent = SelectDependantErrorUiEvent(
                                    onPrimaryButtonClick = {
                                        if (melsaVikStatus is BuyPrepaidESimRouteType.Error) {
                                            // Setting Idle first makes the next emitted pair count
                                            // as loading until loadMelsaVikStatus stores a new
                                            // result. A status that was not an Error is kept and
                                            // not fetched again.
                                            statusState.update { BuyPrepaidESimRouteType.Idle }
                                            loadMelsaVikStatus()
                                        }
                                        refreshDependants()
                                    },
                                    onBackClickSetToDefault = { },
                                )
                            )
                        }
                        uiStateFlow.value.isLoading.value = false
                    } else if (dependantsResult is DependantsResult.Success) {
                        // The mapped status and items are stored in members as well as passed into
                        // the new state.
                        currentMelsaVikStatus =
                            melsaVikButtonUiStatusMapper.mapRecurringStatus(
                                melsaVikStatus
                            )
                        dependants =
                            dependantUiMapper.toDependantItems(dependantsResult.dependants)
                        uiStateFlow.value.selectDependantUiState.update {
                            // A new DefaultState is built on each Success and keeps the previous
                            // selection, which is empty until selectDependantByMsisdn runs on the
                            // first Success.
                            SelectDependantState.DefaultState(
                                melsaVikButtonUiStatus = mutableStateOf(
                                    currentMelsaVikStatus
                                ),
                                selectedDependant = mutableStateOf(
                                    (it as? SelectDependantState.DefaultState)?.selectedDependant?.value
                                ),
                                dependantUiItems = dependants,
                                onEvent = dependantsController
                            )
                        }
                        // The flag makes the selection by productOwnerMsisdn run at most once.
                        // After it is set, later Success emissions keep whatever selection the
                        // previous DefaultState held.
                        if (!isFromHistory) {
                            selectDependantByMsisdn(productOwnerMsisdn)
                            isFromHistory = true
                        }
                        // The loading flag is cleared only after the new state and any
                        // preselection are in place.
                        uiStateFlow.value.isLoading.value = false
                    }
                }
        }
    }
}
