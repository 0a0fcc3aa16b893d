/*
 * Describes one amount ribbon tile whose look follows its own observable selection flag.
 */
package app.ui.ribbon

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.ribbontile.RibbonTileDefaults
import util.model.TextBuilder

data class AmountRibbonTile(
    val text: TextBuilder,
    val key: Any? = null,
    val isSelected: MutableState<Boolean> = mutableStateOf(false)
) {
    /**
     * Selected tiles use a filled colour and a larger height spacing. Unselected tiles use border
     * colours and the smaller spacing.
     */
    fun background() = if (isSelected.value)
        RibbonTileDefaults.FillColors(ColorPalette.colorSlot10)
    else
        RibbonTileDefaults.BorderColors

    fun height() = if (isSelected.value) {
        ThemeSpacing.spacing2
    } else {
        ThemeSpacing.spacing1
    }
}
