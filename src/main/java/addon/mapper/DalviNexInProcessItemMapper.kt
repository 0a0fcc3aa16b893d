/*
 * Converts a domain in-process add-on item into its UI item by handing each field to its own
 * mapper. The item's type goes to all three mappers, so the message, effect period and charge are
 * all read against the same activation type. The name and hasFreeUhd are copied across unchanged.
 */
package addon.mapper

import addon.details.mapping.DalviNexChargeTypeMapper
import app.addon.ui.AddonEffectPeriodUiMapper
import app.addon2.DalviNexInProcessUiItem
import domain.addons.process.DalviNexInProcessItem

class DalviNexInProcessItemMapper(
    private val dalviNexInProcessMessageTypeUiMapper: DalviNexInProcessMessageTypeMapper,
    private val dalviNexEffectPeriodUiMapper: AddonEffectPeriodUiMapper,
    private val dalviNexChargeTypeUiMapper: DalviNexChargeTypeMapper
) {

    fun mapInProcessItem(dalviNexInProcessItem: DalviNexInProcessItem):
            DalviNexInProcessUiItem {
        return DalviNexInProcessUiItem(
            addonName = dalviNexInProcessItem.addonName,
            messageType = dalviNexInProcessMessageTypeUiMapper.mapMessageType(
                dalviNexInProcessItem.type
            ),
            effectPeriodUiType = dalviNexEffectPeriodUiMapper.mapEffectPeriod(
                dalviNexInProcessItem.effectPeriod,
                dalviNexInProcessItem.type,
                dalviNexInProcessItem.addonNameWithSelection
            ),
            chargeUiType = dalviNexChargeTypeUiMapper.mapChargeType(
                dalviNexInProcessItem.chargeType,
                dalviNexInProcessItem.type
            ),
            hasFreeUhd = dalviNexInProcessItem.hasFreeUhd
        )
    }
}
