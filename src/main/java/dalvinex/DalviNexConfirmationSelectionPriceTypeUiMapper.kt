/*
 * Returns a single Free entry when at least one item is selected but not enabled, however many
 * there are; otherwise, and for null input, it returns null.
 */
package dalvinex

import addon.ui2.AddonItem
import addon.ui2.PricingOption

/** Options newly chosen on an add-on without prices of its own add nothing to pay. */
class DalviNexConfirmationSelectionPriceTypeUiMapper {
    fun map(selections: List<AddonItem>?): List<PricingOption?>? =
        selections?.filter { it.selected.value && !it.isEnabled }?.takeIf { it.isNotEmpty() }?.let { listOf(PricingOption.Free) }
}
