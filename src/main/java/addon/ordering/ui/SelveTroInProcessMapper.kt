/*
 * Builds the UI model for an add-on whose order is still in process, combining an in-process item
 * with an optional list item. The list item's name is kept as is for the model, and a separate
 * name is derived from its kind and passed only to the effect-period mapper. The message type,
 * effect period and charge type each come from an injected mapper. Only the free-UHD flag is read
 * from the in-process item.
 */
package addon.ordering.ui

import addon.ui2.DalviNexItem
import addon.naming.AddonNameFormatter
import addon.naming.AddonNameJoiner
import app.dalvinex.ListOptionsItem
import app.dalvinex.SelectableListItem
import app.addon3.SelveTroInProcessItem
import addon.details.mapping.DalviNexChargeTypeMapper
import app.addon.ui.AddonEffectPeriodUiMapper
import addon.mapper.DalviNexInProcessMessageTypeMapper
import app.addon2.DalviNexInProcessUiItem

class SelveTroInProcessMapper(
    private val dalviNexInProcessMessageTypeUiMapper: DalviNexInProcessMessageTypeMapper,
    private val dalviNexEffectPeriodUiMapper: AddonEffectPeriodUiMapper,
    private val dalviNexChargeTypeUiMapper: DalviNexChargeTypeMapper,
    private val selveTroNameTemplate1UiMapper: AddonNameFormatter,
    private val selveTroNameTemplate2UiMapper: AddonNameJoiner,
) {

    fun toUiModel(
        selveTroInProcessItem: SelveTroInProcessItem,
        dalviNexItem: DalviNexItem?,
    ): DalviNexInProcessUiItem {
        // A missing list item yields an empty name rather than null, so the model's name field is
        // never null.
        val addonName = dalviNexItem?.name.orEmpty()
        // Only selectable and options items get their price options folded into the name; any
        // other type, or null, keeps the plain name.
        val name = when (dalviNexItem) {
            is SelectableListItem -> selveTroNameTemplate1UiMapper.formatAddonName(dalviNexItem.originalPrice?.value, addonName = addonName)

            is ListOptionsItem -> selveTroNameTemplate2UiMapper.joinAddonNames(dalviNexItem.originalPrice?.value, addonName = addonName)

            else -> addonName
        }

        // With a null list item both period and charge types are null, and the message-type mapper
        // receives null.
        return DalviNexInProcessUiItem(
            addonName = addonName,
            messageType = dalviNexInProcessMessageTypeUiMapper.mapMessageType(dalviNexItem?.type?.value),
            effectPeriodUiType =
                dalviNexItem?.let {
                    dalviNexEffectPeriodUiMapper.mapEffectPeriod(it.icon, it.type.value, name)
                },
            chargeUiType =
                dalviNexItem?.let {
                    // The first enabled item that is not flagged decides the charge type, else the item's own one
                    val chargeType =
                        it.originalPrice?.value?.firstOrNull { addonItem ->
                            addonItem.selected.value && !addonItem.isEnabled
                        }?.action
                            ?: it.onClick
                    // The chosen option must be selected and not enabled; with options [A selected
                    // and enabled, B selected and disabled], B's action wins, and with no such
                    // option the item's onClick is used.
                    dalviNexChargeTypeUiMapper.mapChargeType(chargeType, it.type.value)
                },
            hasFreeUhd = selveTroInProcessItem.hasFreeUhd,
        )
    }
}
