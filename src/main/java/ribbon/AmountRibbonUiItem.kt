package ribbon

import app.ui.ribbon.AmountRibbonTile

/** An amount's ribbon tile, as the money transfer's amounts list names it. */
typealias AmountRibbonUiItem = AmountRibbonTile
