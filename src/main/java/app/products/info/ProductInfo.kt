/*
 * Describes products as a sealed family sharing a name, description and note. ProductCount adds a
 * count and keeps the defaults, an empty description and a null note.
 */
package app.products.info

sealed class ProductInfo(
    val productName: String,
    val description: String = "",
    val note: String? = null,
) {
    class ProductCount(productName: String, val count: Int) : ProductInfo(productName)
    class ProductSummary(productName: String, description: String, note: String?) :
        ProductInfo(productName, description, note)

    class FullProductInfo(productName: String, description: String, note: String?) :
        ProductInfo(productName, description, note)
}
