/*
 * Maps template 2 backend options to display items, picking each title and order link in the
 * customer's language.
 */
package addonitemmapping

import addon.details.DalviNexTemplate2Item
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.addons.details.model.RemoteAddonOptionsItem

/** The options of a template 2 add-on (any number are chosen), in the customer's language. */
class DalviNexSelectionTemplate2ItemsMapper(
    private val dalviNexChargeTypeMapper: DalviNexChargeTypeMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {
    /**
     * A null options list gives null. The title comes from the description variants, and orEmpty
     * turns a null result into an empty string. The icon URL passes through as it is, a missing id
     * becomes an empty string, a missing activation flag becomes false, and an unmatched charge
     * type stays null because the fallback is null.
     */
    fun map(options: List<RemoteAddonOptionsItem>?, language: String): List<DalviNexTemplate2Item>? =
        options?.map { option ->
            DalviNexTemplate2Item(
                id = option.id.orEmpty(),
                title = localizedStringMapper.map(language, option.descriptionGr, option.descriptionEn).orEmpty(),
                imageUrl = option.iconUrl,
                isActivated = option.isActivated ?: false,
                chargeType = dalviNexChargeTypeMapper.map(option.chargeType, null),
                postLoginOrderUrl = localizedStringMapper.map(language, option.postLoginOrderUrlGr, option.postLoginOrderUrlEn),
            )
        }
}
