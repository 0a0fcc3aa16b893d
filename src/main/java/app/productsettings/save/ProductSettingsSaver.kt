/*
 * Places a one-item order for a product through the repository, and only when the result is an
 * Item does it refresh dashboard info and optionally sync the product. Any exception, including
 * one thrown by the refresh or the sync, is logged and returned as Idle, so every call ends in an
 * OrderingResult.
 */
package app.productsettings.save

import app.events.EventHandler
import app.product.SyncProductUseCase
import ordering.AddonAction
import ordering.OrderingResult
import ordering.ProductCategory
import ordering.ProductOrderItem
import ordering.UseIxveLinItem
import ordering.SelveTroRepository
import timber.log.Timber

class ProductSettingsSaver(
    private val repository: SelveTroRepository,
    private val refreshDashboardInfoUseCase: EventHandler,
    private val refreshProductDetailsUseCase: SyncProductUseCase
) {
    suspend fun saveProductName(
        productId: String,
        productOfferingId: String? = null,
        action: AddonAction,
        category: ProductCategory,
        syncProduct: Boolean = false
    ): OrderingResult {
        return try {
            val productOrderItem = ProductOrderItem(action = action, productId = productId, productOfferingId = productOfferingId)
            val useIxveLinItem = UseIxveLinItem(
                productOrderItems = listOf(productOrderItem),
                category = category
            )

            val result = repository.fetchIxveLin(useIxveLinItem)
            // Only a successful order triggers the refreshes below
            if (result !is OrderingResult.Item) return result

            // This runs before the optional sync, so if it throws, the call returns Idle even
            // though the order already succeeded.
            refreshDashboardInfoUseCase.execute()

            if (syncProduct) {
                // This is skipped by default because syncProduct defaults to false.
                refreshProductDetailsUseCase.sync(productId)
            }
            result
        } catch (e: Exception) {
            Timber.tag(ProductSettingsSaver::class.simpleName.toString()).e(e)
            OrderingResult.Idle
        }
    }
}
