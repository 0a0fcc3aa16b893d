package addon.ui2

import common.ChargeType
import common.EffectPeriod
import l0.C0_2

/**
 * Price and original price are nullable and wrapped separately, so either can be missing on its
 * own.
 */
abstract class DalviNexItem(
    val name: String,
    val type: C0_2<EffectPeriod>,
    val description: String,
    val price: C0_2<Double>?,
    val originalPrice: C0_2<Double>?,
    val status: ProductOfferingMapper?,
    val enabled: Boolean,
    val availableButtons: C0_2<List<AddonAction>>,
    val icon: EffectPeriod?,
    val onClick: ChargeType?,
    val footer: String?
)
