/*
 * Holds one selectable top-up offering. Its border shape and stroke width are computed from
 * isSelected on each read rather than stored, so they follow selection changes.
 * BuildExtraDescription hands the extra description to TopUpOfferingExtraDescription, which shows
 * it only while the item is selected and the text is not blank.
 */
package topup.selectoffering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.topup.selectoffering.TopUpOfferingExtraDescription
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.ribbontile.BorderState
import ui.ribbontile.RibbonTileDefaults
import util.model.TextBuilder

data class EvlaVelUiItem(
  val key: String,
  val amount: String,
  val label: TextBuilder,
  val offering: TextBuilder?,
  val validity: TextBuilder,
  val cardId: String,
  val description: String,
  val extraDescription: String?,
  val extraDescriptionUrl: String?,
  val isSelected: MutableState<Boolean> = mutableStateOf(false),
) {
  /**
   * A selected item gets the selected fill color; an unselected one gets the plain border colors.
   */
  val shape: BorderState
    get() = if (isSelected.value) {
      RibbonTileDefaults.FillColors(fillColor = ColorPalette.selectedFillColor)
    } else {
      RibbonTileDefaults.BorderColors
    }

  val strokeWidth: Dp
    get() = if (isSelected.value) {
      ThemeSpacing.spacing2
    } else {
      ThemeSpacing.spacing1
    }

  @Composable
  fun BuildExtraDescription(onTopUpOfferingExtraDescriptionClick: (String?) -> Unit) {
    // A remembered lambda is passed rather than a Boolean, so selection is checked whenever it
    // runs; keying on this rebuilds it for a different item.
    val isExtraDescriptionShown = remember(this) {
      { isSelected.value && !extraDescription.isNullOrBlank() }
    }

    val hasExtraDescriptionUrl = remember(this) {
      { !extraDescriptionUrl.isNullOrBlank() }
    }

    // Local copy of the property, so the text argument below is read once per composition.
    val extraDescription = extraDescription

    // Binds extraDescriptionUrl into a no-argument callback, rebuilt whenever the incoming handler
    // or the item differs, so neither is kept stale.
    val onTopUpOfferingExtraDescriptionClick: () -> Unit = remember(
      onTopUpOfferingExtraDescriptionClick,
      this,
    ) {
      { onTopUpOfferingExtraDescriptionClick(extraDescriptionUrl) }
    }

    TopUpOfferingExtraDescription(
      visible = isExtraDescriptionShown,
      enabled = hasExtraDescriptionUrl,
      text = extraDescription,
      onTopUpOfferingExtraDescriptionClick = onTopUpOfferingExtraDescriptionClick,
    )
  }
}
