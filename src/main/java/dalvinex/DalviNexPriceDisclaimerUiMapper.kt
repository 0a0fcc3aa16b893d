/*
 * Builds the price note from the selected items' titles, joined with a comma and a space: titles A
 * and B give "A, B".
 */
package dalvinex

import addon.ui2.AddonItem
import addon.ui2.PriceLabel
import app.dalvinex.TitledItem

/** The price note of a multi-option add-on: the price includes the options chosen, or those above when none is. */
class DalviNexPriceDisclaimerUiMapper {
    fun map(selections: List<AddonItem>?): PriceLabel? {
        if (selections.isNullOrEmpty()) return null
        // Selected items that are not TitledItem add no title, so the note falls back to
        // PriceIncludesAbove if none of them has one.
        val chosen = selections.filter { it.selected.value }.mapNotNull { (it as? TitledItem)?.title }
        return if (chosen.isEmpty()) PriceLabel.PriceIncludesAbove else PriceLabel.PriceIncludes(chosen.joinToString(", "))
    }
}
