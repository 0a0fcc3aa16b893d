/*
 * Turns a template 1 add-on's three flat prices into a PriceType list.
 */
package addonitemmapping

import addon.types.PriceType

/** The flat prices of a template 1 add-on; a price that is missing or zero is left out. */
class DalviNexPriceTypeTemplate1Mapper {
    fun map(monthlyPrice: Double?, activationPrice: Double?, deactivationPrice: Double?): List<PriceType> {
        // The order is always monthly, then activation, then deactivation; the > 0 check drops
        // negative prices as well as zero.
        val prices = listOfNotNull(
            monthlyPrice?.takeIf { it > 0 }?.let { PriceType.Monthly(it) },
            activationPrice?.takeIf { it > 0 }?.let { PriceType.OnceOffActivation(it) },
            deactivationPrice?.takeIf { it > 0 }?.let { PriceType.OnceOffDeactivation(it) },
        )
        // Only when all three drop out is the list [Free]: (0.0, null, 0.0) gives [Free], while
        // (5.0, 0.0, 2.0) gives [Monthly(5.0), OnceOffDeactivation(2.0)].
        return prices.ifEmpty { listOf(PriceType.Free) }
    }
}
