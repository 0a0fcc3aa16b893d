/*
 * Turns a product info response into a product selection. The choice depends on the response code
 * and on whether the product could be mapped.
 */
package app.products.mapping

import app.model.ProductSelection
import net.landevan.meltalix.data.products.model.RemoteProductInfoResponse

class ProductInfoMapper(
    private val productMapper: ProductMapper
) {
    fun mapInfo(
        response: RemoteProductInfoResponse,
        language: String
    ): ProductSelection = when (response.code) {
        "200" -> {
            // Mapping depends on the language passed in, and a null result means the product could
            // not be built.
            val selectedProduct = productMapper.mapProduct(response.product, language)
            // A "200" response without a usable product is treated as no selection rather than an
            // error. "NOT_FOUND" clears the selection, and any other code also leaves it
            // unselected.
            if (selectedProduct == null) {
                ProductSelection.Unselected
            } else {
                ProductSelection.Selected(selectedProduct)
            }
        }

        "NOT_FOUND" -> ProductSelection.Cleared
        else -> ProductSelection.Unselected
    }
}
