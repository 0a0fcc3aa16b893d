/*
 * Translates catalog add-on price kinds into UI price types, formatting numeric amounts with
 * formatNumber, and ProductAddonUiMapper calls it once per add-on.
 */
package syrito

import addon.catalog.AddonPriceType
import app.billing5.PriceType
import app.fetch.formatNumber

class AddonPriceTypeUiMapper {

    fun mapPriceType(priceType: AddonPriceType?): PriceType? {
        return when (priceType) {
            // A missing price type yields no UI price rather than a default one.
            null -> null
            AddonPriceType.Unpriced -> PriceType.Multiple
            is AddonPriceType.FixedPrice -> PriceType.Monthly(formatNumber(priceType.amount))
            is AddonPriceType.PercentPrice -> PriceType.ActivationOnceOff(
                formatNumber(
                    priceType.percent
                )
            )

            is AddonPriceType.Free -> PriceType.Free
        }
    }
}
