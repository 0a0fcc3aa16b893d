package addon.ui2

import common.ChargeType
import common.EffectPeriod
import androidx.compose.runtime.MutableState

/**
 * Price and original price are nullable and wrapped separately, so either can be missing on its
 * own.
 */
abstract class DalviNexItem(
    val name: String,
    val type: MutableState<EffectPeriod>,
    val description: String,
    val price: MutableState<Double>?,
    val originalPrice: MutableState<Double>?,
    val status: ProductOfferingMapper?,
    val enabled: Boolean,
    val availableButtons: MutableState<List<AddonAction>>,
    val icon: EffectPeriod?,
    val onClick: ChargeType?,
    val footer: String?
)
