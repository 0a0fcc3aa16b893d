/*
 * Turns a template 2 add-on's options and price combinations into one PriceType list.
 */
package addonitemmapping

import addon.types.PriceType
import net.landevan.meltalix.data.addons.details.model.RemoteAddonOptionsItem
import net.landevan.meltalix.data.addons.details.model.RemoteOptionPriceCombinationsItem

/** The price of each option of a template 2 add-on; combinations with a discount are listed after them. */
class DalviNexPriceTypeTemplate2Mapper {
    fun map(
        options: List<RemoteAddonOptionsItem>?,
        optionPriceCombinations: List<RemoteOptionPriceCombinationsItem>?,
    ): List<PriceType> {
        // One entry per option, in option order, so the first part is always as long as the
        // options list.
        val optionPrices = options.orEmpty().map { option ->
            val monthly = option.monthlyPrice ?: 0.0
            // A missing, zero or negative monthly price becomes Free.
            if (monthly > 0) PriceType.Monthly(monthly) else PriceType.Free
        }
        // A combination with no price is skipped before its discount is read.
        val discounts = optionPriceCombinations.orEmpty().mapNotNull { combination ->
            val price = combination.price ?: return@mapNotNull null
            // A priced combination with no discountedPrice is also dropped; price 10.0 with
            // discountedPrice 7.5 gives MonthlyWithDiscount(7.5, 2.5).
            combination.discountedPrice?.let { PriceType.MonthlyWithDiscount(it, price - it) }
        }
        // Option prices come first and the discounts follow.
        return optionPrices + discounts
    }
}
