/*
 * Describes one tray category with a key, its plans, an optional label and an optional border
 * colour.
 */
package app.plan

import androidx.compose.ui.graphics.Color
import ui.ribbontile.BorderState
import ui.ribbontile.RibbonTileDefaults
import util.model.TextBuilder

data class TrayUiCategory(
    val key: String,
    val items: List<Plan>,
    val label: TextBuilder? = null,
    val borderColor: Color? = null,
) {

    /**
     * A null colour gives NoLabelColors, and any colour is wrapped in FillColors.
     */
    val borderState: BorderState
        get() = when (borderColor) {
            null -> RibbonTileDefaults.NoLabelColors
            else -> RibbonTileDefaults.FillColors(borderColor)
        }
}
