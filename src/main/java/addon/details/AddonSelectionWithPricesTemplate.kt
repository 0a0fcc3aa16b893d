/*
 * Holds an add-on template that adds two lists to AddonTemplateBase: a nullable list of
 * DalviNexTemplate2Item entries and a list of option-price combinations, while all remaining
 * arguments go unchanged, in order, to the base class.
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
 * optionPriceCombinationsItems is non-null, so a template without combinations has to pass an
 * empty list.
 */
class AddonSelectionWithPricesTemplate(
    id: String,
    type: MutableState<AddonDetailsType>,
    name: String,
    description: String,
    options: List<PriceType>?,
    val items: List<DalviNexTemplate2Item>?,
    statusInfo: PaymentMethod?,
    enabled: Boolean,
    availableButtons: List<ButtonType>,
    val optionPriceCombinationsItems: List<OptionPriceCombinationItem>,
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
