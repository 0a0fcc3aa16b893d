/*
 * Pairs a list of option ids with a price and an optional discounted price.
 */
package app.dalvinex

data class DalviNexOptionPriceCombinationsUiItem(
    val optionIds: List<Any?>,
    val price: String,
    val discountedPrice: String?
)
