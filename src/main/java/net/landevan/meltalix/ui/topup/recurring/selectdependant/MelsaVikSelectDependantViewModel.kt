/*
 * Feeds the recurring top-up dependant picker. On creation it runs the inherited collectUiState,
 * calls the dependant fetch use case once, then collects the dependant list while requesting a
 * refresh. Each list result rewrites the inner selection state flow held by uiStateFlow and
 * toggles its isLoading flag, so the holder object stays the same while its contents change. The
 * first successful list also selects the line matching productOwnerMsisdn, guarded by the
 * inherited isFromHistory flag.
 */
package net.landevan.meltalix.ui.topup.recurring.selectdependant

import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsEvent
import app.animation.NavigationDestination
import Za.StringResIds
import dependants.DependantsResult
import app.product.GetTimestampUseCase
import app.product.TimestampFormatter
import app.topup.DependantMapper
import topup.TopUpUiManager
import app.usecase.FetchDependantListUseCase
import app.usecase.FetchDependantsUseCase
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase
import dependant.ui.selection.MelsaVikAction
import dependant.ui.selection.SelectDependantErrorUiEvent
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiStateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import topup.navigation3.RecurringEvteVoDestination
import ui.topup.selectdependant.SelectDependantViewModel
import util.model.TextBuilder

class MelsaVikSelectDependantViewModel (

    private val getDependantsUseCase: FetchDependantListUseCase,
    private val dependantUiMapper: DependantMapper,
    private val clearDependantsUseCase: FetchDependantsUseCase,
    refreshDependantsUseCase: RefreshDependantsUseCase,
    getProductNameForMsisdnUseCase: TimestampFormatter,
    getSelectedPrepaidMsisdnUseCase: GetTimestampUseCase,
    isValidPrepaidMsisdnUseCase: FetchProductStatusUseCase,
    topUpUiManager: TopUpUiManager
): SelectDependantViewModel(
    topUpUiManager,
refreshDependantsUseCase,
getProductNameForMsisdnUseCase,
getSelectedPrepaidMsisdnUseCase,
isValidPrepaidMsisdnUseCase) {

    /**
     * Fixed title resource for the holder; no code here changes it after construction.
     */
    protected val initialSelection = TextBuilder.ResourceText(StringResIds.melsaVikSelectDependantTitle)

    override val analyticsTracker: NavigationDestination = RecurringEvteVoDestination()

    /**
     * Starts with SetMelsaVik as the button status; the first Success swaps it for null.
     */
    private val _uiState = MutableStateFlow<SelectDependantState>(
        SelectDependantState.DefaultState(
            melsaVikButtonUiStatus = mutableStateOf(MelsaVikAction.SetMelsaVik),
            selectedDependant = mutableStateOf(null),
            dependantUiItems = emptyList(),
            onEvent = dependantsController
        )
    )


    /**
     * Wraps the _uiState flow itself rather than a snapshot of it, so updates to _uiState reach
     * readers of the holder without replacing uiStateFlow's value. isLoading starts true and stays
     * so until the first Success or FailureReason.
     */
    protected override val uiStateFlow = MutableStateFlow(
        SelectDependantUiStateHolder(
            selectDependantUiState = _uiState,
            isLoading = mutableStateOf(true),
            title = initialSelection,
            selectDependantUiEventHolder = dependantActions
        )
    )

    val uiState: StateFlow<SelectDependantUiStateHolder> = uiStateFlow.asStateFlow()

    init {
        collectUiState()
        setupInitialRecurringState()
    }

    override fun logEvent(analyticsEvent: AnalyticsEvent) {
    }

    private fun setupInitialRecurringState() {
        // All three steps share one coroutine: fetchDependants is called first, then collection is
        // launched in its own coroutine, then the refresh is requested.
        launchInViewModelScope {
            clearDependantsUseCase.fetchDependants()
            observeDependants()
            refreshDependants()
        }
    }


    protected fun observeDependants() {
        launchInViewModelScope {

            // collectLatest cancels handling of an earlier status if a newer one arrives while
            // that handling is suspended, so only the latest list ends up applied.
            getDependantsUseCase.fetchDependantList().collectLatest { status ->
                when (status) {
                    is DependantsResult.Loading -> {
                        // Loading only flips the flag and leaves the current selection state as it
                        // is.
                        uiStateFlow.value.isLoading.value = true
                    }

                    is DependantsResult.Success -> {
                        // The mapped list is stored in the inherited dependants field, which the
                        // new DefaultState below also receives.
                        dependants = dependantUiMapper.toDependantItems(status.dependants)
                        // Each Success replaces the whole state with a fresh one, dropping any
                        // earlier button status but keeping the selection.
                        uiStateFlow.value.selectDependantUiState.update {
                            // If the previous state was ErrorState, the safe cast yields null and
                            // the selection starts empty. For example, a Success after a failure
                            // has nothing selected unless it is the first Success, when the
                            // owner's line is selected below.
                            SelectDependantState.DefaultState(
                                melsaVikButtonUiStatus = mutableStateOf(null),
                                selectedDependant = mutableStateOf((it as? SelectDependantState.DefaultState)?.selectedDependant?.value),
                                dependantUiItems = dependants,
                                onEvent = dependantsController
                            )
                        }

                        // The owner's line is auto-selected only on the first Success; after
                        // setFromHistory(true), later emissions keep the selection.
                        if (!isFromHistory) {
                            selectDependantByMsisdn(productOwnerMsisdn)
                            isFromHistory = true
                        }

                        // Cleared only after the state and any auto-selection are applied, so the
                        // flag does not drop while the list is still being rebuilt.
                        uiStateFlow.value.isLoading.value = false
                    }

                    is DependantsResult.FailureReason -> {
                        // Replaces the whole state, so the selection held by the previous
                        // DefaultState is discarded and the next Success cannot recover it.
                        uiStateFlow.value.selectDependantUiState.update {
                            // The primary button retries through refreshDependants, and its result
                            // arrives through this same collector; the back handler has an empty
                            // body.
                            SelectDependantState.ErrorState(
                                onEvent = SelectDependantErrorUiEvent(
                                    onPrimaryButtonClick = {
                                        refreshDependants()
                                    },
                                    onBackClickSetToDefault = {
                                    }
                                )
                            )
                        }
                        // Set false on failure too, so isLoading does not stay true after the
                        // Loading status that came before.
                        uiStateFlow.value.isLoading.value = false
                    }
                }
            }
        }
    }
}
