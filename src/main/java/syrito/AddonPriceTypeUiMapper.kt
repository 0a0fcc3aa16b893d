package syrito

import addon.catalog.AddonPriceType
import app.billing5.PriceType
import app.fetch.formatNumber

class AddonPriceTypeUiMapper {

    fun mapPriceType(priceType: AddonPriceType?): PriceType? {
        // A null price type stays null rather than mapping to a default price.
        return when (priceType) {
            null -> null
            // Each catalog price type maps to one UI price type; amounts are formatted as numbers.
            AddonPriceType.Unpriced -> PriceType.FreePrice
            is AddonPriceType.FixedPrice -> PriceType.MonthlyPrice(formatNumber(priceType.amount))
            is AddonPriceType.PercentPrice -> PriceType.ActivationOnceOffPrice(
                formatNumber(
                    priceType.percent
                )
            )

            is AddonPriceType.Free -> PriceType.MultiplePrice
        }
    }
}
