/*
 * Converts PriceType values into PricingOption entries, formatting amounts with formatSignedEuro.
 * mapPriceTypes returns null for a null list and otherwise removes every entry that mapPriceType
 * maps to null. Once-off activation and deactivation prices appear only when they are positive. A
 * discounted monthly price is shown only when showDiscount is true.
 */
package addon.details.mapper2

import addon.types.PriceType
import addon.ui2.PricingOption
import app.fetch.formatSignedEuro

class PriceTypeMapper {

    fun mapPriceTypes(
        priceTypes: List<PriceType>?,
        showDiscount: Boolean = false,
        ): List<PricingOption>?{
        return priceTypes?.mapNotNull {
            mapPriceType(it, showDiscount)
        }
    }

    fun mapPriceType(priceType: PriceType, showDiscount: Boolean): PricingOption?{
        return when(priceType){
            PriceType.Free -> PricingOption.Free
            is PriceType.Monthly -> PricingOption.Monthly(
                price = formatSignedEuro(priceType.value)
            )
            is PriceType.MonthlyWithDiscount -> {
                // showDiscount defaults to false in mapPriceTypes, so callers that omit it get
                // SelectionPrice with an empty string for this case.
                if (showDiscount) {
                    PricingOption.MonthlyWithDiscount(
                        price = formatSignedEuro(priceType.value),
                        discount = formatSignedEuro(priceType.discountValue)
                    )
                } else {
                    PricingOption.SelectionPrice("")
                }
            }
            is PriceType.OnceOffActivation -> {
                if (priceType.value > 0) {
                    PricingOption.ActivationOnceOff(formatSignedEuro(priceType.value))
                } else {
                    null
                }
            }
            is PriceType.OnceOffDeactivation -> {
                // Unlike PriceTypeDeactivationMapper, a non-positive deactivation value is dropped
                // here. For example, value 0 gives null, and mapNotNull removes it.
                if (priceType.value > 0) {
                    PricingOption.DeactivationOnceOff(formatSignedEuro(priceType.value))
                } else {
                    null
                }
            }
        }
    }


}
