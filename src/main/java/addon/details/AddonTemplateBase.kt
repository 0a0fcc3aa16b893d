/*
 * Keeps the fields shared by the selection templates; being abstract, it can only be built through
 * a subclass constructor.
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
 * id is private, so nothing outside this class can read it; type is Compose state, so reassigning
 * type.value lets composables that read it recompose.
 */
abstract class AddonTemplateBase(
    private val id: String,
    val type: MutableState<AddonDetailsType>,
    val name: String,
    val description: String,
    val options: List<PriceType>?,
    val statusInfo: PaymentMethod?,
    val enabled: Boolean,
    val availableButtons: List<ButtonType>,
    val priceInfo: EffectPeriod?,
    val chargeType: ChargeType?,
    val postLoginOrderUrl: String?
)
