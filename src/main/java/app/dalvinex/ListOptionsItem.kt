package app.dalvinex

import addon.ui2.DalviNexItem
import addon.ui2.AddonPaymentMethodUiItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import billing.ChargeType
import billing.EffectPeriod

/**
 * Differs from SelectableListItem only in placing items after availableButtons; list is likewise
 * held in new MutableState, so positional arguments must follow this class's own order.
 */
class ListOptionsItem(
    name: String,
    type: MutableState<*>,
    description: String,
    list: List<AddonResourceUiItem>?,
    status: MutableState<*>?,
    paymentMethod: AddonPaymentMethodUiItem?,
    enabled: Boolean,
    availableButtons: MutableState<*>,
    val items: List<ListOptionUiItem>?,
    effectPeriod: EffectPeriod?,
    chargeType: ChargeType?,
    footer: String?
) : DalviNexItem(
    name, type, description, mutableStateOf(list),
    status, paymentMethod, enabled, availableButtons,
    effectPeriod, chargeType, footer
)
