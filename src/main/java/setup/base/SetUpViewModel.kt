/*
 * Holds UI state for set-up screens, with each subclass supplying the mutable flow and callers
 * reading a read-only StateFlow view of it. Subclasses clear the pending navigation destination
 * and apply incoming set-up info through the protected helpers.
 */
package setup.base

import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import evbevo.EvteVoSetUpInfo
import evbevo.EvteVoUiState

abstract class SetUpViewModel : BaseViewModel() {

    protected abstract val mutableUiState: MutableStateFlow<EvteVoUiState>
    val uiState: StateFlow<EvteVoUiState>
        get() = mutableUiState.asStateFlow()

    protected fun clearTransientState() {
        mutableUiState.update { it.copy(navigationDestination = null) }
    }

    /**
     * The item preselection changes an item's own selectedState in place and does not go through
     * update, unlike the two fields copied below.
     */
    protected fun onSetUpInfoSelected(setUpInfo: EvteVoSetUpInfo){
        // Preselect the matching item only while no item is selected yet
        val hasSelectedItem = uiState.value.digitalUiItems.any { it.selectedState.value }
        if (!hasSelectedItem) {
            val digitalUiItem =
                uiState.value.digitalUiItems.firstOrNull { it.name == setUpInfo.preSelectedDigitalOption }
            // When no name matches preSelectedDigitalOption, nothing is selected.
            digitalUiItem?.selectedState?.value = true
        }

        mutableUiState.update {
            it.copy(
                isFromHistory = setUpInfo.isFromHistory,
                productOwnerMsisdn = setUpInfo.productOwnerMsisdn ?: ""
            )
        }
    }
}
