/*
 * Immutable value holding an add-on's two name forms and its details; the effect period and charge
 * type may be null.
 */
package domain.addons.process

import domain.AddonDetailsType
import domain.ChargeType
import domain.EffectPeriod

data class DalviNexInProcessItem(
    val addonName: String,
    val addonNameWithSelection: String,
    val type: AddonDetailsType,
    val effectPeriod: EffectPeriod?,
    val chargeType: ChargeType?,
    val hasFreeUhd: Boolean,
)
