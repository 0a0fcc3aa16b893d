/*
 * Holds the state for a screen where the user picks one day of the month for a recurring top-up.
 * The state is built once from the mapped day list, the current day and a header made from the
 * top-up manager's dependant name and msisdn. The screen acts through the callbacks in onEvent.
 * Day clicks keep at most one item selected through each item's own isSelected flag. Continue
 * writes the chosen day into the shared top-up manager and sets a confirm destination, and
 * initNavigationDestination sets it back to null.
 */
package net.landevan.meltalix.ui.topup.recurring.dateselection

import app.ui.fragment.BaseViewModel
import dependant.DependantTitleUiMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import mapper.MelsaVikDaysUiMapper
import app.topup.recurring.MelsaVikDateSelectionDayItem
import app.topup.recurring.MelsaVikDateSelectionUiState
import app.topup.recurring.MelsaVikDateSelectionUiEvent
import navigation.ConfirmDestination
import topup.TopUpUiManager
import usecase.GetCurrentDayUseCase

class MelsaVikDateSelectionViewModel(
    private val topUpUiManager: TopUpUiManager,
    getCurrentDayUseCase: GetCurrentDayUseCase,
    dependantTitleUiMapper: DependantTitleUiMapper,
    melsaVikDaysUiMapper: MelsaVikDaysUiMapper,
) : BaseViewModel() {

    /**
     * The top-up manager's uiState is read only here, at construction, so later changes to the
     * dependant name or msisdn do not reach the header.
     */
    private val _uiState = MutableStateFlow(
        MelsaVikDateSelectionUiState(
            days = melsaVikDaysUiMapper.map(),
            currentDay = getCurrentDayUseCase.getCurrentDay(),
            dependantHeader = dependantTitleUiMapper.map(
                dependantName = topUpUiManager.uiState.value.dependantName,
                msisdn = topUpUiManager.uiState.value.msisdn,
            ),
            onEvent = MelsaVikDateSelectionUiEvent(
                initNavigationDestination = ::initNavigationDestination,
                onDayClick = ::onDayItemClick,
                onContinue = ::onContinueClick,
            )
        )
    )

    val uiState = _uiState.asStateFlow()

    private fun initNavigationDestination() {
        _uiState.update { state ->
            state.copy(
                navigationDestination = null,
            )
        }
    }

    private fun onContinueClick() {
        // With no day selected, continue does nothing: no recurring day is stored and no
        // destination is set.
        findSelectedItem()?.let { selectedDay ->
            topUpUiManager.recurringDay = selectedDay.dayOfMonth
            _uiState.update { state ->
                state.copy(
                    navigationDestination = ConfirmDestination
                )
            }
        }
    }

    /**
     * Example: with day 3 selected, clicking day 5 clears 3 and selects 5. Clicking day 3 again
     * skips the clearing, then sets 3 to false, which leaves no day selected.
     */
    private fun onDayItemClick(item: MelsaVikDateSelectionDayItem) {
        val currentSelectedItem = findSelectedItem()
        if (currentSelectedItem != item) {
            currentSelectedItem?.let {
                it.isSelected.value = false
            }
        }
        // Clicking the already selected day deselects it
        item.isSelected.value = currentSelectedItem != item
    }

    /**
     * Selection lives in each item's mutable isSelected value and not in the state copy, so this
     * scans the current days list and returns the first selected item or null.
     */
    private fun findSelectedItem() = _uiState.value.days.firstNotNullOfOrNull { item ->
        if (item.isSelected.value) {
            item
        } else {
            null
        }
    }
}
