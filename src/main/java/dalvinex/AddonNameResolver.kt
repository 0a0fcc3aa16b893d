/*
 * Prefixes the addon name with the title of the first selected option, if that option is a
 * PriceItem with a title.
 */
package dalvinex

import addon.ui2.AddonItem
import app.dalvinex.PriceItem

class AddonNameResolver() {


    internal fun resolveName(
        options: List<AddonItem>?,
        addonName: String
    ): String {
        val uiItem = options?.firstOrNull { it.selected.value }?.let { it as? PriceItem }
        return if (uiItem?.title != null) "${uiItem.title} $addonName" else addonName
    }
}
