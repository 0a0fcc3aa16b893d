/*
 * Models one selectable dependant row whose selected and error flags are Compose state, so the
 * border, supporting text and error all follow from isSelected.
 */
package dependant.ui.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.compose.SelectedDependantError
import Za.StringResIds
import ui.ribbontile.BorderState
import ui.ribbontile.RibbonTileDefaults
import util.model.TextBuilder
import app.ui.theme.ColorPalette

data class DependantUiItem(
  val key: String,
  val name: String,
  val msisdn: String,
  val isSelected: MutableState<Boolean> = mutableStateOf(false),
  val showError: MutableState<Boolean> = mutableStateOf(false),
) {
  val selectionIndicator: BorderState
    get() = if (isSelected.value) RibbonTileDefaults.FillColors(ColorPalette.selectionColor)
      else RibbonTileDefaults.NoLabelColors

  val supportingText: TextBuilder?
    get() = if (isSelected.value) TextBuilder.ResourceText(StringResIds.dependantSelected) else null


  @Composable
  fun BuildError() {
    SelectedDependantError {
        // The lambda is true only while this item is both selected and flagged, so deselecting it
        // turns the result false even if showError stays set.
        isSelected.value && showError.value
    }
  }
}
