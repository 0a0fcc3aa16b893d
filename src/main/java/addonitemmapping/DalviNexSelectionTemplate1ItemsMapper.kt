/*
 * Maps template 1 backend options to display items, picking each text in the customer's language.
 */
package addonitemmapping

import addon.details.DalviNexTemplate1Item
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.addons.details.model.RemoteAddonOptionsItem

/** The options of a template 1 add-on (one is chosen), in the customer's language. */
class DalviNexSelectionTemplate1ItemsMapper(
    private val dalviNexChargeTypeMapper: DalviNexChargeTypeMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {
    /**
     * A null options list gives null, and an empty one an empty list. A missing id becomes an
     * empty string and a missing activation flag becomes false. localizedStringMapper gets the
     * language with the Gr and En variants of each text. The charge type is given a null fallback,
     * so an unmatched one stays null. Unlike template 2, this keeps line2 and the deactivation
     * price.
     */
    fun map(options: List<RemoteAddonOptionsItem>?, language: String): List<DalviNexTemplate1Item>? =
        options?.map { option ->
            DalviNexTemplate1Item(
                id = option.id.orEmpty(),
                line1 = localizedStringMapper.map(language, option.line1Gr, option.line1En),
                line2 = localizedStringMapper.map(language, option.line2Gr, option.line2En),
                isActivated = option.isActivated ?: false,
                deactivationPrice = option.deactivationPrice,
                chargeType = dalviNexChargeTypeMapper.map(option.chargeType, null),
                postLoginOrderUrl = localizedStringMapper.map(language, option.postLoginOrderUrlGr, option.postLoginOrderUrlEn),
            )
        }
}
