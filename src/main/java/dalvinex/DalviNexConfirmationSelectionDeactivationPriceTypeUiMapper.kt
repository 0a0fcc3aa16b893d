/*
 * Turns the add-on's selected option into a one-entry pricing list for the deactivation
 * confirmation.
 */
package dalvinex

import addon.ui2.AddonItem
import addon.ui2.PricingOption
import app.dalvinex.PriceItem
import app.fetch.formatSignedEuro

/** Deactivating the chosen option costs its deactivation price, or nothing. */
class DalviNexConfirmationSelectionDeactivationPriceTypeUiMapper {
    fun map(selections: List<AddonItem>?): List<PricingOption?>? {
        // Gives null when the list is null, nothing is selected, or the first selected item is not
        // a PriceItem; later selections are ignored.
        val chosen = selections?.firstOrNull { it.selected.value } as? PriceItem ?: return null
        val price = chosen.price
        // A price above zero becomes a once-off charge; a null, zero or negative price means free.
        return listOf(
            if (price != null && price > 0) PricingOption.ConfirmationDeactivationOnceOff(formatSignedEuro(price))
            else PricingOption.ConfirmationDeactivationFree
        )
    }
}
