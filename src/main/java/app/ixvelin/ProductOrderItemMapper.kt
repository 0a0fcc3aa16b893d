/*
 * Converts each ProductOrderItem into a RemoteProductOrderItem, one for one and in the same order,
 * using the action mapper for the action word.
 */
package app.ixvelin

import net.landevan.meltalix.data.ixvelin.RemoteProductId
import net.landevan.meltalix.data.ixvelin.RemoteProductOrderItem
import ordering.ProductOrderItem

class ProductOrderItemMapper(
    private val ixveLinActionMapper: ProductOrderActionMapper,
) {

    fun toRemoteItems(
        productOrderItems: List<ProductOrderItem>,
    ): List<RemoteProductOrderItem> {

        // The productId is wrapped in RemoteProductId, while productOfferingId becomes the remote
        // item's id.
        return productOrderItems.map { productOrderItem ->
            RemoteProductOrderItem(
                action = ixveLinActionMapper.toRemoteAction(productOrderItem.action),
                product = RemoteProductId(productOrderItem.productId),
                id = productOrderItem.productOfferingId,
            )
        }
    }
}
