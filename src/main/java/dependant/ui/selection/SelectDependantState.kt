/*
 * The selection screen is either a default state or an error state. The default state holds live
 * selection in Compose state and keeps a plain item list whose items change in place. The error
 * state holds button labels, an optional subtitle and callbacks.
 */
package dependant.ui.selection

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import Za.StringResIds
import util.model.TextBuilder

sealed class SelectDependantState {
  data class DefaultState(
    val melsaVikButtonUiStatus: MutableState<MelsaVikAction?>,
    val selectedDependant: MutableState<SelectedDependantUiItem?>,
    val dependantUiItems: List<DependantUiItem>,
    val onEvent: SelectDependantDefaultUiEvent,
  ) : SelectDependantState() {

    /** True when a dependant is selected and the selected item shows no error. */
    val canContinue: Boolean
      get() =
        selectedDependant.value != null && dependantUiItems.firstOrNull {
          // This checks the first list item flagged as selected, not selectedDependant itself. If
          // no item is flagged, the chain yields null, and null != true still allows continuing.
          it.isSelected.value
        }?.showError?.value != true
  }

  data class ErrorState(
    @StringRes val primaryButtonRes: Int = StringResIds.errorPrimaryButton,
    @StringRes val secondaryButtonRes: Int? = StringResIds.errorSecondaryButton,
    val subtitle: TextBuilder? = null,
    val setToDefaultState: Boolean = false,
    val onEvent: SelectDependantErrorUiEvent,
  ) : SelectDependantState()
}
