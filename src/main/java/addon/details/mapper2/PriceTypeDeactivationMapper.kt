/*
 * Converts PriceType values into PricingOption entries for a deactivation confirmation. It matches
 * PriceTypeMapper except in the OnceOffDeactivation case, where it returns the Confirmation
 * variants. That means a deactivation entry is never dropped: a non-positive value becomes
 * ConfirmationDeactivationFree. A once-off activation with a non-positive value is still removed.
 */
package addon.details.mapper2

import addon.types.PriceType
import addon.ui2.PricingOption
import app.fetch.formatSignedEuro

class PriceTypeDeactivationMapper {

    fun mapPriceTypes(
        priceTypes: List<PriceType>?,
        showDiscount: Boolean = false,
        ): List<PricingOption>?{
        // mapNotNull drops every null from mapPriceType, so the result can be shorter than the
        // input. A null input list returns null.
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
                // With the default showDiscount of false, a discounted monthly price turns into
                // SelectionPrice with an empty string instead of showing value and discount.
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
                // A value of 0 or below yields null, which mapPriceTypes then removes from the
                // list.
                if (priceType.value > 0) {
                    PricingOption.ActivationOnceOff(formatSignedEuro(priceType.value))
                } else {
                    null
                }
            }
            is PriceType.OnceOffDeactivation -> {
                if (priceType.value > 0) {
                    PricingOption.ConfirmationDeactivationOnceOff(formatSignedEuro(priceType.value))
                } else {
                    PricingOption.ConfirmationDeactivationFree
                }
            }
        }
    }


}
