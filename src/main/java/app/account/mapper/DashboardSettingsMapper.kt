/*
 * Builds the dashboard product lists from a settings response. Each remote product goes through
 * ProductMapper, and the results are split into two lists. Products named in dashboardServices are
 * sorted by their values in its index map. The rest keep the response order. A null response or
 * any code other than "200" gives EmptyDashboardSettingsResult.
 */
package app.account.mapper

import app.fetch.toIndexMap
import app.model.ProductItem
import app.products.mapping.ProductMapper
import app.sync.model.DashboardProducts
import app.sync.model.DashboardSettingsResult
import net.landevan.meltalix.data.settings.account.model.RemoteDashboardSettingsResponse

class DashboardSettingsMapper(private val productMapper: ProductMapper) {

    fun map(response: RemoteDashboardSettingsResponse?, language: String): DashboardSettingsResult {
        return when (response?.code) {
            "200" -> {
                val sortedList = arrayListOf<ProductItem>()
                val unSortedList = arrayListOf<ProductItem>()
                val orderMap = response.dashboardServices?.toIndexMap()
                // Products for which mapProduct returns null are dropped from both lists. A null
                // product list yields two empty lists.
                response.product?.forEach { remoteProducts ->
                    if (response.dashboardServices?.contains(remoteProducts.id) == true) {
                        productMapper.mapProduct(remoteProducts, language)?.let { sortedList.add(it) }
                    } else {
                        productMapper.mapProduct(remoteProducts, language)?.let { unSortedList.add(it) }
                    }
                }
                // Products listed in the dashboard services keep the order given there
                val finalSortedList = sortedList.sortedWith { product, nextProduct ->
                    val order1 = orderMap?.get(product.id)
                    val order2 = orderMap?.get(nextProduct.id)
                    // compareValues puts a null position before any non-null one, and sortedWith
                    // is stable, so ties keep the response order.
                    compareValues(order1, order2)
                }
                DashboardSettingsResult.DashboardSettingsSuccess(DashboardProducts(finalSortedList, unSortedList))
            } else -> DashboardSettingsResult.EmptyDashboardSettingsResult
        }
    }

    companion object
}
