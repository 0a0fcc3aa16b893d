/*
 * Builds the products screen model from a products response. It splits primary products into
 * bundled and single ones, maps every group through the product mapper, and combines response
 * flags with a per-user banner setting. A null response yields empty lists and false flags.
 */
package app.products.mapping

import app.model.ProductsItem
import banner2.LocalBannerItemPerUser
import net.landevan.meltalix.data.products.model.RemoteProduct
import net.landevan.meltalix.data.products.model.RemoteProductsResponse

class ProductsResponseMapper(private val productMapper: ProductMapper) {

    fun mapResponse(
        value: RemoteProductsResponse?,
        localBannerItemPerUser: LocalBannerItemPerUser,
        language: String
    ): ProductsItem {
        val bundled = mutableListOf<RemoteProduct>()
        val single = mutableListOf<RemoteProduct>()

        value?.primaryProducts?.forEach { p ->
            if (p != null) {
                // Bundle membership is decided by the raw bundle id, before mapping.
                if (p.bundle?.id != null) bundled.add(p) else single.add(p)
            }
        }

        val primary = single
            .mapNotNull { productMapper.mapProduct(it, language) }
            .toList()

        val family   = value?.familyProducts?.mapNotNull { productMapper.mapProduct(it, language) } ?: emptyList()
        val other    = value?.otherProducts?.mapNotNull { productMapper.mapProduct(it, language) } ?: emptyList()
        // Groups keep first-appearance order: products A(x), B(y), C(x) become [[A, C], [B]]. The
        // key is the mapped bundle item id, so items whose localized bundle lacks an id share one
        // group.
        val bundles  = bundled
            .mapNotNull { productMapper.mapProduct(it, language) }
            .toList()
            .groupBy { it.bundleItem?.id }
            .values
            .toList()

        // Additional products show only if the response reports them and the user's banner setting
        // allows added services.
        return ProductsItem(
            primaryProducts = primary,
            familyProducts = family,
            otherProducts = other,
            bundleProducts = bundles,
            hasAdditionalProducts = (value?.hasAdditionalProducts ?: false) && localBannerItemPerUser.viewAddedServices,
            hasBusinessServices = value?.hasBusinessServices ?: false
        )
    }
}
