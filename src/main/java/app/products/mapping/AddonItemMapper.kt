/*
 * Converts remote add-on channel items into local ones. It picks the name for the given language
 * and fills missing fields with empty strings or false.
 */
package app.products.mapping

import app.product2.AddonChannelItem
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.products.model.RemoteAddonChannelItem

class AddonItemMapper(
    private val localizedStringMapper: LocalizedStringMapper
) {
    /**
     * Returns null only when the list itself is null. Null entries are dropped, so a list holding
     * only nulls gives an empty list.
     */
    fun mapItems(items: List<RemoteAddonChannelItem?>?, language: String): List<AddonChannelItem>? = items?.mapNotNull { mapItem(it, language) }

    fun mapItem(item: RemoteAddonChannelItem?, language: String): AddonChannelItem? {
        return if (item == null) {
            null
        } else {
            // The name is chosen by the localized string mapper from the Gr and En variants, and
            // falls back to empty when it returns null.
            AddonChannelItem(
                id = item.id.orEmpty(),
                name = localizedStringMapper.map(language, item.nameGr, item.nameEn).orEmpty(),
                icon = item.iconUrl.orEmpty(),
                isChannelAddon = item.isChannelAddon ?: false
            )
        }
    }
}
