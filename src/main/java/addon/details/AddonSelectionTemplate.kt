package addon.details

import addon.ChargeType
import addon.EffectPeriod
import addon.PaymentMethod
import state.MutableStateHolder

/**
 * Adds only items; every other argument passes straight through to AddonTemplateBase in the same
 * order it is declared.
 */
class AddonSelectionTemplate(
    id: String,
    type: MutableStateHolder,
    name: String,
    description: String,
    options: List<*>?,
    val items: List<*>?,
    statusInfo: PaymentMethod?,
    enabled: Boolean,
    availableButtons: List<*>,
    priceInfo: EffectPeriod?,
    chargeType: ChargeType?,
    postLoginOrderUrl: String?
) : AddonTemplateBase(
    id,
    type,
    name,
    description,
    options,
    statusInfo,
    enabled,
    availableButtons,
    priceInfo,
    chargeType,
    postLoginOrderUrl
)
