/*
 * Maps remote services into product items for the bundle. It keeps only services that have an id
 * and a type that ProductTypeMapper recognises. LanviLioMapper calls mapProductItems with the
 * response's services.
 */
package app.lanvilio.mapper

import app.bundle.LanviLioProductItem
import app.products.mapping.ProductTypeMapper
import net.landevan.meltalix.data.products.bundle.lanvilio.model.RemoteLanviLioService

internal class LanviLioProductItemMapper(
    private val productTypeMapper: ProductTypeMapper
) {
    fun mapProductItem(remoteLanviLioService: RemoteLanviLioService?): LanviLioProductItem? {
        // Returns null, and so skips the service, when the service is null, has no id, or its type
        // maps to no product type; the name and default-name flag fall back to empty and false
        // instead.
        val id = remoteLanviLioService?.id ?: return null
        val productType = productTypeMapper.toProductType(remoteLanviLioService.type) ?: return null

        return LanviLioProductItem(
            id = id,
            type = productType,
            name = remoteLanviLioService.name ?: "",
            isDefaultName = remoteLanviLioService.isDefaultName ?: false
        )
    }

    fun mapProductItems(
        remoteLanviLioServices: List<RemoteLanviLioService>?
    ): List<LanviLioProductItem> {
        // A null service list gives an empty list, and skipped services shorten the result rather
        // than leaving gaps.
        val mappedProducts = remoteLanviLioServices?.mapNotNull { remoteContinuePaymentItem ->
            mapProductItem(remoteContinuePaymentItem)
        } ?: mutableListOf()

        return mappedProducts
    }
}
