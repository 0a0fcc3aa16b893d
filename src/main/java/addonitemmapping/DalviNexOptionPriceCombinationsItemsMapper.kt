/*
 * Turns backend option price combinations into domain combination items.
 */
package addonitemmapping

import addon.details.OptionPriceCombinationItem
import net.landevan.meltalix.data.addons.details.model.RemoteOptionPriceCombinationsItem

/** A combination without a price is left out. */
class DalviNexOptionPriceCombinationsItemsMapper {
    /**
     * A null list gives an empty list, and every remaining combination keeps its input order.
     */
    fun map(remoteOptionPriceCombinationsItems: List<RemoteOptionPriceCombinationsItem>?): List<OptionPriceCombinationItem> =
        remoteOptionPriceCombinationsItems.orEmpty().mapNotNull { combination ->
            combination.price?.let {
                // Null optionIds become an empty list, and discountedPrice is passed on as it is,
                // null included.
                OptionPriceCombinationItem(combination.optionIds.orEmpty(), it, combination.discountedPrice)
            }
        }
}
