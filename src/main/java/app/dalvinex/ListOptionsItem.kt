/*
 * Builds a DalviNexItem that also carries a list of option price combinations. Every constructor
 * argument except items is passed on to DalviNexItem, and items stays on this class.
 */
package app.dalvinex

import addon.ui2.DalviNexItem
import addon.ui2.AddonPaymentMethodUiItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import addon.ui2.AddonItem
import addon.ui2.PricingOption
import addon.ui2.ServiceActionState
import domain.AddonDetailsType
import domain.ChargeType
import domain.EffectPeriod

/**
 * The pricing list is wrapped in a new mutableStateOf here, so callers pass a plain list, and a
 * null list becomes a state that holds null.
 */
class ListOptionsItem(
    name: String,
    type: MutableState<AddonDetailsType>,
    description: String,
    list: List<PricingOption>?,
    status: MutableState<List<AddonItem>>?,
    paymentMethod: AddonPaymentMethodUiItem?,
    enabled: Boolean,
    availableButtons: MutableState<List<ServiceActionState>>,
    val items: List<DalviNexOptionPriceCombinationsUiItem>?,
    effectPeriod: EffectPeriod?,
    chargeType: ChargeType?,
    footer: String?
) : DalviNexItem(
    name, type, description, mutableStateOf(list),
    status, paymentMethod, enabled, availableButtons,
    effectPeriod, chargeType, footer
)
