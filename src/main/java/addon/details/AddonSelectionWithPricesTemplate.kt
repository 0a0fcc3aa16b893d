package addon.details

import addon.ChargeType
import addon.EffectPeriod
import addon.PaymentMethod
import state.MutableStateHolder

/**
 * Like AddonSelectionTemplate, but also requires optionPriceCombinationsItems, which, unlike items
 * and options, cannot be null.
 */
class AddonSelectionWithPricesTemplate(
    id: String,
    type: MutableStateHolder,
    name: String,
    description: String,
    options: List<*>?,
    val items: List<*>?,
    statusInfo: PaymentMethod?,
    enabled: Boolean,
    availableButtons: List<*>,
    val optionPriceCombinationsItems: List<*>,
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
