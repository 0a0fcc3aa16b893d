package components

import ui.ribbontile.BorderState
import ui.ribbontile.RibbonTileDefaults

/** The ribbon tile's looks by name, for RibbonTile's colours. */
object RibbonTileStyle {
    /** A plain tile: no label, no border. */
    val Standard: BorderState = RibbonTileDefaults.NoLabelColors
}
