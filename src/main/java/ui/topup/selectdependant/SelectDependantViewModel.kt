/*
 * Drives a screen where the user picks a dependant for a top-up, keeping all screen data in the
 * subclass-supplied uiStateFlow. The callback holders dependantActions and dependantsController
 * route UI events into the private methods. Those methods either replace the whole state through
 * copy() or write to the mutable values nested inside it. Selection changes act only while
 * selectDependantUiState holds a DefaultState and return silently otherwise. On continue, the
 * status from isValidPrepaidMsisdnUseCase picks one of three paths: store the choice in
 * topUpUiManager and navigate, show a retryable error, or show an error that can only close the
 * screen.
 */
package ui.topup.selectdependant

import talnenor.TopUpInputStatus
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsEvent
import app.animation.NavigationDestination
import app.product.GetTimestampUseCase
import app.product.TimestampFormatter
import Za.StringResIds
import topup.TopUpUiManager
import app.ui.fragment.BaseViewModel
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase
import dependant.ui.selection.DependantUiItem
import dependant.ui.selection.MelsaVikAction
import dependant.ui.selection.SelectDependantDefaultUiEvent
import dependant.ui.selection.SelectDependantErrorUiEvent
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiEventHolder
import dependant.ui.selection.SelectDependantUiStateHolder
import dependant.ui.selection.SelectedDependantUiItem
import dependant.ui.selection.SelectedDependantUiStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import util.model.TextBuilder

/**
 * Subclasses supply the state flow, the destination set after a Done result, and event logging.
 * dependants starts empty and is only read here, so the default state built by
 * handleDependantsUpdate lists whatever a subclass has assigned.
 */
abstract class SelectDependantViewModel(
    private val topUpUiManager: TopUpUiManager,
    private val refreshDependantsUseCase: RefreshDependantsUseCase,
    private val getProductNameForMsisdnUseCase: TimestampFormatter,
    private val getSelectedPrepaidMsisdnUseCase: GetTimestampUseCase,
    private val isValidPrepaidMsisdnUseCase: FetchProductStatusUseCase,
) : BaseViewModel() {

    protected abstract val uiStateFlow: MutableStateFlow<SelectDependantUiStateHolder>
    protected abstract val analyticsTracker: NavigationDestination

    protected abstract fun logEvent(analyticsEvent: AnalyticsEvent)

    protected var isFromHistory = false

    /**
     * The function references are bound to this instance, so the holder's callbacks run the
     * private state updaters declared below.
     */
    protected val dependantActions = SelectDependantUiEventHolder(
        updateProductOwnerMsisdn = ::updateProductOwnerMsisdn,
        updateFromHistory = ::updateFromHistory,
        initializeNavigationDestination = ::initializeNavigationDestination,
        initializeOnCloseClick = ::initializeCloseClick,
    )

    protected var currentMelsaVikStatus: MelsaVikAction? = null
    /**
     * setupPreSelectedPrepaidMsisdn writes only the productOwnerMsisdn field.
     * updateProductOwnerMsisdn writes the value held in the state flow, so each callback changes a
     * different place.
     */
    protected val dependantsController = SelectDependantDefaultUiEvent(
        logAnalyticEvent = ::logEvent,
        setupPreSelectedPrepaidMsisdn = { productOwnerMsisdn = it },
        onDependantClick = ::changeDependantSelection,
        onContinueClick = ::onContinueClick,
    )

    protected var productOwnerMsisdn: String? = null
        private set
    protected var dependants = listOf<DependantUiItem>()

    protected fun refreshDependants() {
        launchInViewModelScope {
            refreshDependantsUseCase.refreshDependants()
        }
    }

    /**
     * collectLatest cancels the block still running for an older emission, so only the newest
     * tempSelectedMsisdn is applied. Emissions with a null msisdn change nothing.
     */
    protected fun collectUiState() {
        launchInViewModelScope {
            val uiStateFlow = topUpUiManager.uiState
            uiStateFlow.collectLatest {
                it.tempSelectedMsisdn?.let { msisdn ->
                    updateSelectedDependant(msisdn, it.tempSelectedDependantName)
                }
            }
        }
    }

    /**
     * A numeric argument wins. A null or non-numeric one falls back to getTimestamp(), and if that
     * is also null nothing happens. Going through Long drops leading zeros, so "0712" is looked up
     * as "712".
     */
    protected fun selectDependantByMsisdn(dependantMsisdn: String?) {
        val dependantTimestamp =
            dependantMsisdn?.toLongOrNull()
                ?: getSelectedPrepaidMsisdnUseCase.getTimestamp() ?: return
        updateSelectedDependant(dependantTimestamp.toString())
    }

    /**
     * Sets the destination chosen by onContinueClick back to null; it is set again only by a later
     * Done result.
     */
    private fun initializeNavigationDestination() {
        uiStateFlow.update {
            it.copy(
                navigationDestination = null,
            )
        }
    }

    private fun updateProductOwnerMsisdn(newOwnerMsisdn: String?) {
        uiStateFlow.update {
            it.copy(
                productOwnerMsisdn = newOwnerMsisdn,
            )
        }
    }

    /**
     * Writes the flag into the state only; the protected isFromHistory field keeps its value.
     */
    private fun updateFromHistory(isFromHistory: Boolean) {
        uiStateFlow.update {
            it.copy(
                isFromHistory = isFromHistory,
            )
        }
    }

    /**
     * Resets the flag that the close button of the NotClickable error sets to true.
     */
    private fun initializeCloseClick() {
        uiStateFlow.value.shouldClose.value = false
    }

    /**
     * Shows loading for the whole status check, and isLoading is reset after every branch. The
     * Idle retry calls this method again, which launches a new coroutine with its own loading
     * cycle.
     */
    private fun onContinueClick(selectedDependant: SelectedDependantUiItem) {
        launchInViewModelScope {
            uiStateFlow.value.isLoading.value = true
            val ralvaTra =
                isValidPrepaidMsisdnUseCase.fetchProductStatus(selectedDependant.dependantMsisdn.orEmpty())

            when (ralvaTra) {
                // Stores the choice and restores the default list, then sets
                // navigationDestination, which stays set until initializeNavigationDestination
                // clears it.
                TopUpInputStatus.Done -> {
                    topUpUiManager.setSelectedDependant(
                        selectedMsisdn = selectedDependant.dependantMsisdn,
                        selectedDependantName = selectedDependant.dependantName,
                    )

                    handleDependantsUpdate(selectedDependant)

                    uiStateFlow.update {
                        it.copy(
                            navigationDestination = analyticsTracker,
                        )
                    }
                }

                // The previous state is discarded. The primary button retries with the same
                // dependant, and back rebuilds the default state from it.
                TopUpInputStatus.Idle -> {
                    uiStateFlow.value.selectDependantUiState.update { selectDependantUiState ->
                        SelectDependantState.ErrorState(
                            secondaryButtonRes = StringResIds.errorSecondaryButton,
                            onEvent = SelectDependantErrorUiEvent(
                                onPrimaryButtonClick = {
                                    onContinueClick(selectedDependant)
                                },
                                onBackClickSetToDefault = {
                                    handleDependantsUpdate(selectedDependant)
                                },
                            ),
                        )
                    }
                }

                // Enabled flags showError on the matching list item before rebuilding the default
                // state. NotClickable shows an error whose only button asks the screen to close.
                TopUpInputStatus.Pending -> {
                    when (selectedDependant.selectedDependantStatus) {
                        SelectedDependantUiStatus.Enabled -> {
                            handleMarkDependantSelected(selectedDependant)
                            handleDependantsUpdate(selectedDependant)
                        }

                        SelectedDependantUiStatus.NotClickable -> {
                            uiStateFlow.value.selectDependantUiState.update {
                                SelectDependantState.ErrorState(
                                    subtitle = TextBuilder.ResourceText(StringResIds.selectDependantErrorTitle),
                                    secondaryButtonRes = null,
                                    primaryButtonRes = StringResIds.closeButton,
                                    onEvent = SelectDependantErrorUiEvent(
                                        onPrimaryButtonClick = {
                                            uiStateFlow.value.shouldClose.value = true
                                        },
                                        onBackClickSetToDefault = {},
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            uiStateFlow.value.isLoading.value = false
        }
    }

    /**
     * The lambda ignores the previous value, so this also replaces an ErrorState; the selected
     * item is copied into a new object.
     */
    private fun handleDependantsUpdate(selectedDependant: SelectedDependantUiItem) {
        uiStateFlow.value.selectDependantUiState.update {
            // Each call builds a fresh default state from the current dependants list and
            // melsaVikAction, so later changes to either are only seen after another call.
            SelectDependantState.DefaultState(
                melsaVikButtonUiStatus = mutableStateOf(currentMelsaVikStatus),
                selectedDependant = mutableStateOf(
                    SelectedDependantUiItem(
                        dependantName = selectedDependant.dependantName,
                        dependantMsisdn = selectedDependant.dependantMsisdn,
                        selectedDependantStatus = selectedDependant.selectedDependantStatus,
                    )
                ),
                dependantUiItems = dependants,
                onEvent = dependantsController,
            )
        }
    }

    /**
     * Does nothing outside DefaultState or when no item has the dependant's msisdn; only the first
     * match gets showError.
     */
    private fun handleMarkDependantSelected(selectedDependant: SelectedDependantUiItem) {
        val dependantUiState = uiStateFlow.value.selectDependantUiState.value
        if (dependantUiState !is SelectDependantState.DefaultState) {
            return
        }
        val dependant =
            dependantUiState.dependantUiItems
                .firstOrNull { it.msisdn == selectedDependant.dependantMsisdn }

        dependant?.showError?.value = true
    }

    /**
     * A number found in the list is selected through changeDependantSelection. A number not in the
     * list is shown as a NotClickable selection instead.
     */
    private fun updateSelectedDependant(
        dependantMsisdn: String,
        dependantName: String? = null,
    ) {
        val phoneNumbersScreenStates =
            uiStateFlow.value.selectDependantUiState.value
        if (phoneNumbersScreenStates !is SelectDependantState.DefaultState) {
            return
        }

        val selectedDependant =
            phoneNumbersScreenStates.dependantUiItems.firstOrNull {
                it.msisdn == dependantMsisdn
            }

        if (selectedDependant != null) {
            // Passing true keeps an already selected item selected instead of toggling it off.
            changeDependantSelection(selectedDependant, true)
            return
        }

        phoneNumbersScreenStates.selectedDependant.value =
            SelectedDependantUiItem(
                dependantName =
                    dependantName
                        ?: dependantMsisdn.toLongOrNull()?.let(getProductNameForMsisdnUseCase::formatTime),
                dependantMsisdn = dependantMsisdn,
                selectedDependantStatus = SelectedDependantUiStatus.NotClickable,
            )

        // Clears the first item flagged isSelected, so no list row appears selected next to the
        // outside number.
        phoneNumbersScreenStates.dependantUiItems
            .firstOrNull { it.isSelected.value }
            ?.let {
                it.isSelected.value = false
            }
    }

    /**
     * Example: with A selected, picking B clears A's flags and selects B. With nothing selected,
     * any picked item becomes selected.
     */
    private fun changeDependantSelection(
        dependantUiItem: DependantUiItem,
        shouldSelect: Boolean = false,
    ) {
        val phoneNumbersScreenStates = uiStateFlow.value.selectDependantUiState.value
        if (phoneNumbersScreenStates !is SelectDependantState.DefaultState) {
            return
        }

        val previouslySelected = phoneNumbersScreenStates.dependantUiItems.firstOrNull {
            it.isSelected.value
        }.apply {
            this?.isSelected?.value = false
            this?.showError?.value = false
        }

        // choosing the already selected dependant clears the selection unless shouldSelect forces it
        dependantUiItem.isSelected.value =
            previouslySelected?.msisdn != dependantUiItem.msisdn || shouldSelect

        // Only a selected item produces an Enabled selection; a deselect sets selectedDependant to
        // null.
        phoneNumbersScreenStates.selectedDependant.value =
            if (dependantUiItem.isSelected.value) {
                SelectedDependantUiItem(
                    dependantName = dependantUiItem.name,
                    dependantMsisdn = dependantUiItem.msisdn,
                    selectedDependantStatus = SelectedDependantUiStatus.Enabled,
                )
            } else {
                null
            }
    }
}
