/*
 * Maps a remote add-on whose order is in progress into a DalviNexInProcessItem. It combines
 * localized texts with the type, effect period and charge type from the three addonitemmapping
 * mappers.
 */
package addon.details.mapper

import addonitemmapping.DalviNexChargeTypeMapper
import addonitemmapping.DalviNexEffectPeriodMapper
import addonitemmapping.DalviNexTypeMapper
import app.language2.LocalizedStringMapper
import domain.addons.process.DalviNexInProcessItem
import net.landevan.meltalix.data.addons.details.model.RemoteDalviNexItem

/** The name with selection lists the options whose order is still running. */
class DalviNexInProcessMapper(
    private val dalviNexTypeMapper: DalviNexTypeMapper,
    private val dalviNexEffectPeriodMapper: DalviNexEffectPeriodMapper,
    private val dalviNexChargeTypeMapper: DalviNexChargeTypeMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {
    fun map(addon: RemoteDalviNexItem, language: String): DalviNexInProcessItem {
        val name = localizedStringMapper.map(language, addon.nameGr, addon.nameEn).orEmpty()
        // Keeps the options whose id is in optionInProcess, in the order of options. A null
        // optionInProcess selects none, and options with no text in the language are dropped.
        val selection = addon.options.orEmpty().filter { it.id in addon.optionInProcess.orEmpty() }
            .mapNotNull { localizedStringMapper.map(language, it.descriptionGr, it.descriptionEn) }
        // The selected texts go before the name, joined by spaces: options "A" and "B" with name
        // "N" give "A B N", and with no selection the result is just "N". hasFreeUhd is false when
        // missing.
        return DalviNexInProcessItem(
            addonName = name,
            addonNameWithSelection = (selection + name).joinToString(" "),
            type = dalviNexTypeMapper.map(addon.status),
            effectPeriod = dalviNexEffectPeriodMapper.map(addon.effectPeriod),
            chargeType = dalviNexChargeTypeMapper.map(addon.chargeType, null),
            hasFreeUhd = addon.hasFreeUhd ?: false,
        )
    }
}
