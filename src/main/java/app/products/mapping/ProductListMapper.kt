/*
 * Maps a nullable remote product list to product items, dropping null entries and products the
 * item mapper rejects; a null list yields empty.
 */
package app.products.mapping

import app.model.ProductItem
import net.landevan.meltalix.data.products.model.RemoteProduct

class ProductListMapper(
    private val productMapper: ProductMapper
) {
    fun mapProducts(
        list: List<RemoteProduct?>?,
        language: String
    ): List<ProductItem> =
        list
            ?.mapNotNull { productMapper.mapProduct(it, language) }
            .orEmpty()
}
