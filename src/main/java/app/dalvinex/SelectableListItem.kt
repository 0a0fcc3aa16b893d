/*
 * Builds a DalviNexItem that holds a second list of pricing options in items, besides the list
 * given to the base class. Every other argument goes to DalviNexItem in its declared order.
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
 * list and items have the same type, but only list reaches the base class, wrapped in a new
 * mutableStateOf. items stays a plain list rather than Compose state.
 */
class SelectableListItem(
    name: String,
    type: MutableState<AddonDetailsType>,
    description: String,
    list: List<PricingOption>?,
    val items: List<PricingOption>?,
    status: MutableState<List<AddonItem>>?,
    paymentMethod: AddonPaymentMethodUiItem?,
    enabled: Boolean,
    availableButtons: MutableState<List<ServiceActionState>>,
    effectPeriod: EffectPeriod?,
    chargeType: ChargeType?,
    footer: String?
) : DalviNexItem(
    name,
    type,
    description,
    mutableStateOf(list),
    status,
    paymentMethod,
    enabled,
    availableButtons,
    effectPeriod,
    chargeType,
    footer
)
