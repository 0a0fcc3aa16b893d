package addon.details

import addon.ChargeType
import addon.EffectPeriod
import addon.PaymentMethod
import state.MutableStateHolder

/**
 * id is private here, so subclasses and callers cannot read it; every other constructor value is
 * public.
 */
abstract class AddonTemplateBase(
    private val id: String,
    val type: MutableStateHolder,
    val name: String,
    val description: String,
    val options: List<*>?,
    val statusInfo: PaymentMethod?,
    val enabled: Boolean,
    val availableButtons: List<*>,
    val priceInfo: EffectPeriod?,
    val chargeType: ChargeType?,
    val postLoginOrderUrl: String?
)
