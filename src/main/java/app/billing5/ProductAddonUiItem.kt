/*
 * Holds display data for one addon; only priceType may be null.
 */
package app.billing5

data class ProductAddonUiItem(
    val id: String,
    val name: String,
    val iconUrl: String,
    val priceType: PriceType?,
)
