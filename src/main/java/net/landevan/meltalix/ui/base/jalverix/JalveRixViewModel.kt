/*
 * Builds the dialog state once, mapping the "type" argument from SavedStateHandle through
 * StatusMapper, and exposes it read-only as state. The outlined-button handler raises the
 * navigateUp flag, which the fragment observes to close.
 */
package net.landevan.meltalix.ui.base.jalverix

import androidx.lifecycle.SavedStateHandle
import app.ui.fragment.BaseViewModel
import generalinfo.JalveRixUiEvent
import generalinfo.JalveRixUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import status2.StatusMapper

class JalveRixViewModel (
    jalveRixTypeUiMapper: StatusMapper,
    savedStateHandle: SavedStateHandle
    ) :  BaseViewModel() {

    /**
     * Null when the argument is absent; the mapper receives it as is.
     */
    private val type: Int? = savedStateHandle["type"]

    private val uiState = MutableStateFlow(JalveRixUiState(generalInfoUiDialogUiType = jalveRixTypeUiMapper.toStatus(type),
                                                                    jalveRixUiEvent = JalveRixUiEvent(onOutlinedButtonClick = ::onOutLineButtonClick
                   )))
                   val state = uiState.asStateFlow()

    /**
     * Sets the flag inside the current state object instead of assigning a new value to uiState.
     */
    private fun onOutLineButtonClick() { uiState.value.navigateUp.value = true }
}
