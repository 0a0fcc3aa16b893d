/*
 * Builds the remote order request from a UseIxveLinItem by delegating the product order items to
 * the item mapper and the category to the category mapper.
 */
package app.ixvelin

import net.landevan.meltalix.data.ixvelin.IxveLinRequest
import ordering.UseIxveLinItem

class IxveLinRequestMapper(
    ixveLinCategoryMapper: IxveLinCategoryMapper,
    ixveLinItemMapper: ProductOrderItemMapper,
) {

    private val categoryMapper: IxveLinCategoryMapper =
        ixveLinCategoryMapper

    private val itemMapper: ProductOrderItemMapper =
        ixveLinItemMapper

    /**
     * An empty productOrderItems list yields a request with an empty item list, not an error.
     */
    fun toRemoteRequest(item: UseIxveLinItem): IxveLinRequest {
        return IxveLinRequest(
            productOrderItem = itemMapper.toRemoteItems(productOrderItems = item.productOrderItems),
            category = categoryMapper.toRemoteCategory(item.category),
        )
    }

}
