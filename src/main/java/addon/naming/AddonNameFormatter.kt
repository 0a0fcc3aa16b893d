/*
 * Puts the title of one chosen addon in front of addonName. If there is no such title, addonName
 * is returned alone.
 */
package addon.naming

import addon.ui2.AddonItem
import app.dalvinex.PriceItem

class AddonNameFormatter {
    fun formatAddonName(
        addons: List<AddonItem>?,
        selectedAddons: List<AddonItem>? = null,
        addonName: String
    ): String {
        val title = if (selectedAddons == null) {
            (addons?.firstOrNull { it.selected.value } as? PriceItem)?.title
        } else {
            // Only the first element is checked, so if it is not a PriceItem the result is plain
            // addonName.
            selectedAddons.map { (it as? PriceItem)?.title }.firstOrNull()
        }
        return title?.let {
            "$it $addonName"
        } ?: addonName
    }
}
