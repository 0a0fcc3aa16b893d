/*
 * Builds an add-on's call-support details, with name and description localized into the given
 * language and missing texts turned into empty strings.
 */
package addon.details.mapper

import app.language2.LocalizedStringMapper
import domain.AddonDetailsCallSupportItem
import net.landevan.meltalix.data.addons.details.model.RemoteDalviNexItem

class DalviNexCallSupportMapper(private val localizedStringMapper: LocalizedStringMapper) {
    fun map(addon: RemoteDalviNexItem, language: String): AddonDetailsCallSupportItem {
        // One localized description fills both description and addonDescription, so the two are
        // always equal.
        val description = localizedStringMapper.map(language, addon.descriptionGr, addon.descriptionEn).orEmpty()
        return AddonDetailsCallSupportItem(
            addonName = localizedStringMapper.map(language, addon.nameGr, addon.nameEn).orEmpty(),
            description = description,
            addonDescription = description,
        )
    }
}
