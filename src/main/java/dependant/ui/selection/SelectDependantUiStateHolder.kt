/*
 * Holds the selection screen's state flow, its loading and close flags, and context from the
 * caller. buildNavigation turns the current state into a navigation request. It reads the flow's
 * value once at call time, so the selection must be made first. An error state sends no
 * preselected number.
 */
package dependant.ui.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import app.animation.NavigationDestination
import kotlinx.coroutines.flow.MutableStateFlow
import ui.composable.model.NavigationRequest
import extensions.createNavOptions
import Za.BillDestination
import util.model.TextBuilder

data class SelectDependantUiStateHolder(
  val selectDependantUiState: MutableStateFlow<SelectDependantState>,
  val isLoading: MutableState<Boolean>,
  val title: TextBuilder,
  val selectDependantUiEventHolder: SelectDependantUiEventHolder,
  val navigationDestination: NavigationDestination? = null,
  val shouldClose: MutableState<Boolean> = mutableStateOf(false),
  val isFromHistory: Boolean = false,
  val productOwnerMsisdn: String? = null,
) {
  fun buildNavigation(): NavigationRequest {

    // Only a default state has items. The first item marked selected supplies the number, and if
    // none is selected the result is null.
    val selectedDependantMsisdn = when (val state = selectDependantUiState.value) {
      is SelectDependantState.DefaultState ->
        state.dependantUiItems.firstOrNull { it.isSelected.value }?.msisdn

      else -> null
    }

    // Either msisdn argument can be null, when there is no product owner or no selected item.
    return NavigationRequest(
      BillDestination.chooseDependantSelectionSubGraph,
      args = bundleOf(
        "backStack" to
          buildList {
            // The backStack array stays empty unless the screen was opened from history, when it
            // holds the single entry isFromHistory.
            if (isFromHistory) {
              add("isFromHistory")
            }
          }.toTypedArray(),
        "msisdn" to productOwnerMsisdn,
        "preSelectedPrepaidMsisdn" to selectedDependantMsisdn,
      ),
      navOptions = createNavOptions(BillDestination.selectDependantGraph, true, false),
    )
  }


}
