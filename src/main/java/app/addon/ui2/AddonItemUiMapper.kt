/*
 * Builds a DalviNexSuccessUiItem from a BalanceDetails and an optional DalviNexItem. The item's
 * name goes through one of two name mappers, chosen by the item's concrete type. That name then
 * feeds the effect-period mapper. The charge text comes from the item's options or click action,
 * and the title and message come from the item's type.
 */
package app.addon.ui2

import addon.details.mapping.DalviNexChargeTypeMapper
import addon.naming.AddonNameFormatter
import addon.naming.AddonNameJoiner
import addon.ui.DalviNexStatusMapper
import addon.ui2.DalviNexItem
import app.addon.DalviNexSuccessUiItem
import addon.success.BalanceDetails
import app.addon.ui.AddonEffectPeriodUiMapper
import app.dalvinex.ListOptionsItem
import app.dalvinex.SelectableListItem

class AddonItemUiMapper(
    private val dalviNexTitleTypeUiMapper: DalviNexStatusMapper,
    private val selveTroSuccessMessageTypeUiMapper: AddonStateUiMapper,
    private val dalviNexChargeTypeUiMapper: DalviNexChargeTypeMapper,
    private val dalviNexEffectPeriodUiMapper: AddonEffectPeriodUiMapper,
    private val selveTroNameTemplate1UiMapper: AddonNameFormatter,
    private val selveTroNameTemplate2UiMapper: AddonNameJoiner
) {

    fun map(selveTroSuccessItem: BalanceDetails, dalviNex: DalviNexItem?): DalviNexSuccessUiItem {
        // With a null item the name stays empty and the effect period and charge message stay
        // null, but title and message are still mapped from a null type.
        var packageName = dalviNex?.name ?: ""
        // SelectableListItem is tested first, so an item of both types gets the formatter; any
        // other type keeps its raw name.
        if (dalviNex is SelectableListItem) {
            packageName = selveTroNameTemplate1UiMapper.formatAddonName(dalviNex.originalPrice?.value, addonName = packageName)
        } else if (dalviNex is ListOptionsItem) {
            packageName = selveTroNameTemplate2UiMapper.joinAddonNames(dalviNex.originalPrice?.value, addonName = packageName)
        }
        val effectPeriod = dalviNex?.let {
            // Takes the already formatted name, so the name step above must run first.
            dalviNexEffectPeriodUiMapper.mapEffectPeriod(it.icon, it.type.value, packageName)
        }

        // The selected, not enabled option's action wins over the item's own action
        val chargeMessage = dalviNex?.let {
            // Only the first matching option counts; with null options or no match, the item's
            // onClick is used.
            val selectedItem = it.originalPrice?.value?.firstOrNull { option -> option.selected.value && !option.isEnabled }?.action
            dalviNexChargeTypeUiMapper.mapChargeType(
                selectedItem ?: it.onClick,
                it.type.value
            )
        }

        val title = dalviNexTitleTypeUiMapper.map(dalviNex?.type?.value)
        // A null type yields AddonMessageType.Error from AddonStateUiMapper.
        val message = selveTroSuccessMessageTypeUiMapper.map(dalviNex?.type?.value)
        // hasFreeUhd is the only value read from the balance details.
        val hasFreeUHD = selveTroSuccessItem.hasFreeUhd
        return DalviNexSuccessUiItem(title, message, effectPeriod, chargeMessage, hasFreeUHD)
    }
}
