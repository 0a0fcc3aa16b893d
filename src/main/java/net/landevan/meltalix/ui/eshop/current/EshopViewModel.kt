/*
 * Resolves the eshop destination once, when the view model is built, by passing the saved-state
 * "deeplink" argument to the mapper, and exposes the result as a read-only StateFlow.
 */
package net.landevan.meltalix.ui.eshop.current

import androidx.lifecycle.SavedStateHandle
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mapper.EshopDestinationUiMapper
import state.EshopUiState

class EshopViewModel(
    eshopDestinationUiMapper: EshopDestinationUiMapper,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel() {

    /**
     * This is null when the saved state has no "deeplink" entry, and the mapper gets that null as
     * it is.
     */
    private val deeplink: String? = savedStateHandle["deeplink"]

    /**
     * Nothing in this class writes to the flow after creation, so destination keeps its first
     * value.
     */
    private val mutableDestination = MutableStateFlow(
        EshopUiState.EshopDestinationUi(
            destination = eshopDestinationUiMapper.resolve(deeplink)
        )
    )
    val destination: StateFlow<EshopUiState.EshopDestinationUi> = mutableDestination.asStateFlow()

    companion object

}
