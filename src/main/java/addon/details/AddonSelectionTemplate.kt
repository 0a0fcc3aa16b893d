/*
 * Holds one add-on template whose own content is a nullable list of DalviNexTemplate1Item entries;
 * every other constructor argument is passed unchanged, in the same order, to AddonTemplateBase,
 * which keeps them as its properties.
 */
package addon.details

import addon.types.ButtonType
import addon.types.PriceType
import androidx.compose.runtime.MutableState
import billing.PaymentMethod
import domain.AddonDetailsType
import domain.ChargeType
import domain.EffectPeriod

/**
 * Only items becomes a property of this class; the other parameters exist here just to feed the
 * base constructor.
 */
class AddonSelectionTemplate(
    id: String,
    type: MutableState<AddonDetailsType>,
    name: String,
    description: String,
    options: List<PriceType>?,
    val items: List<DalviNexTemplate1Item>?,
    statusInfo: PaymentMethod?,
    enabled: Boolean,
    availableButtons: List<ButtonType>,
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
