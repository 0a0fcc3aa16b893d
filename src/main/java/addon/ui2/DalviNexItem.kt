/*
 * Abstract DalviNex entry base that pairs fixed text and flags with MutableState fields (type,
 * price, originalPrice, availableButtons), whose updates reach Compose observers.
 */
package addon.ui2

import domain.AddonDetailsType
import domain.ChargeType
import domain.EffectPeriod
import androidx.compose.runtime.MutableState

abstract class DalviNexItem(
    val name: String,
    val type: MutableState<AddonDetailsType>,
    val description: String,
    val price: MutableState<List<PricingOption>?>?,
    val originalPrice: MutableState<List<AddonItem>>?,
    val status: AddonPaymentMethodUiItem?,
    val enabled: Boolean,
    val availableButtons: MutableState<List<ServiceActionState>>,
    val icon: EffectPeriod?,
    val onClick: ChargeType?,
    val footer: String?
)
