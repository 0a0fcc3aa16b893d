/*
 * Links a list of option ids of any element type to one price and an optional discount.
 */
package addon.details

class OptionPriceCombinationItem(
    val optionIds: List<*>,
    val price: Double,
    val discount: Double?
)
