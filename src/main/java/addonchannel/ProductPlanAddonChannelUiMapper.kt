/*
 * Turns channel add-on items into the UI items that show their icons and names.
 */
package addonchannel

import app.product2.AddonChannelItem
import app.ui.items.AddonChannelUiItem

/** No file held ProductPlanMapper's channel mapper: each active channel add-on as its icon and name. */
class ProductPlanAddonChannelUiMapper {
    /**
     * A null list gives null rather than an empty list, and the items keep their input order.
     */
    fun mapAddonChannels(addonChannelItems: List<AddonChannelItem>?) =
        addonChannelItems?.map { AddonChannelUiItem(iconUrl = it.icon, text = it.name) }
}
