/*
 * Builds the partial-failure UI item for one addon. It splits the addon's items into succeeded and
 * failed sets by item id and formats a name from each set. Injected mappers supply the effect
 * period icon, the charge type and the message type. The click callback is passed through
 * unchanged. A null addon gives an empty name, null icon and charge type, and the Quaternary
 * message type.
 */
package addon.ui3

import addon.details.mapping.DalviNexChargeTypeMapper
import addon.naming.AddonNameFormatter
import addon.naming.AddonNameJoiner
import addon.ordering.SelveTroPartialFailItem
import addon.ui2.DalviNexItem
import addon.ui2.AddonItem
import app.addon.ui.AddonEffectPeriodUiMapper
import app.dalvinex.ListOptionsItem
import app.dalvinex.SelectableListItem
import app.selvetro.ui.AddonMessageUiType
import app.selvetro.ui.SelveTroPartialFailUiItem

internal class SelveTroUiMapper(
    private val selveTroPartialFailMessageTypeUiMapper: ActionUiMapper,
    private val dalviNexEffectPeriodUiMapper: AddonEffectPeriodUiMapper,
    private val dalviNexChargeTypeUiMapper: DalviNexChargeTypeMapper,
    private val selveTroNameTemplate1UiMapper: AddonNameFormatter,
    private val selveTroNameTemplate2UiMapper: AddonNameJoiner
) {

    /**
     * Only the failed-set name reaches the result; the success-set name is used only for the icon
     * lookup.
     */
    fun toUiModel(
        dalviNexItem: DalviNexItem?,
        selveTroPartialFailItem: SelveTroPartialFailItem,
        onCallCenterClick: () -> Unit
    ): SelveTroPartialFailUiItem {
        // If the addon or its originalPrice.value is null, both filtered lists below are null as
        // well.
        val addonItems = dalviNexItem?.originalPrice?.value

        // An item counts only if its itemId is in successfulOptions; a null options list matches
        // nothing and gives an empty list, not null.
        val successfulAddons: List<AddonItem>? = addonItems
                ?.filter { addonItem -> selveTroPartialFailItem.successfulOptions?.contains(addonItem.itemId) ?: false }

        val unsuccessfulAddons: List<AddonItem>? = addonItems
                ?.filter { addonItem -> selveTroPartialFailItem.unsuccessfulOptions?.contains(addonItem.itemId) ?: false }

        // Used as the fallback name and as the base for both templates, so a null addon yields an
        // empty string throughout.
        val addonName: String = dalviNexItem?.name ?: ""

        // The runtime class picks the template: SelectableListItem uses the formatter,
        // ListOptionsItem uses the joiner, and any other class, or null, keeps the plain name.
        val successfulAddonName: String = when (dalviNexItem) {
            is SelectableListItem -> selveTroNameTemplate1UiMapper.formatAddonName(
                    null,
                    successfulAddons,
                    addonName
            )

            is ListOptionsItem -> selveTroNameTemplate2UiMapper.joinAddonNames(
                    null,
                    successfulAddons,
                    addonName
            )

            else -> addonName
        }

        // Same choice as above over the failed items; the result becomes the unsuccessfulOptions
        // field.
        val unsuccessfulAddonName: String = when (dalviNexItem) {
            is SelectableListItem -> selveTroNameTemplate1UiMapper.formatAddonName(
                    null,
                    unsuccessfulAddons,
                    addonName
            )

            is ListOptionsItem -> selveTroNameTemplate2UiMapper.joinAddonNames(
                    null,
                    unsuccessfulAddons,
                    addonName
            )

            else -> addonName
        }

        // Null when there is no addon; the mapper gets the success-set name, not the plain name.
        val icon = dalviNexItem?.let { addon ->
            dalviNexEffectPeriodUiMapper.mapEffectPeriod(
                    effectPeriod = addon.icon,
                    dalviNexType = addon.type.value,
                    addonName = successfulAddonName
            )
        }

        val addonChargeType = dalviNexItem?.let { addon ->
            // First selected item that is not enabled overrides the addon's own charge type
            val noChargeDalviNexItem: AddonItem? = addon.originalPrice?.value
                    ?.firstOrNull { addon -> addon.selected.value == true && !addon.isEnabled }

            // Items [selected and enabled, selected and disabled with action A] give A; with no
            // selected disabled item, the addon's own onClick is used.
            val chargeTypeAlternative = noChargeDalviNexItem?.action ?: addon.onClick

            dalviNexChargeTypeUiMapper.mapChargeType(
                    chargeType = chargeTypeAlternative,
                    dalviNexType = addon.type.value
            )
        }

        // A null addon or type value maps to Quaternary.
        val actionType: AddonMessageUiType = selveTroPartialFailMessageTypeUiMapper.mapAction(dalviNexItem?.type?.value)

        // addonName here is the plain name rather than a formatted one, and hasFreeUhd is copied
        // straight from the fail item.
        return SelveTroPartialFailUiItem(
                addonName = addonName,
                messageUiType = actionType,
                effectPeriodUiType = icon,
                chargeUiType = addonChargeType,
                hasFreeUhd = selveTroPartialFailItem.hasFreeUhd,
                unsuccessfulOptions = unsuccessfulAddonName,
                onCallCenterClick = onCallCenterClick
        )
    }
}
