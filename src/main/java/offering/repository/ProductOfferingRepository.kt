/*
 * Fetches the product offering catalog from ProductOfferingApi on the IO dispatcher and unwraps
 * the result with requireValue. Callers get the response directly, and their own thread is not
 * blocked by the call.
 */
package offering.repository

import datasource.ProductOfferingDataSource
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingCatalogResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.fetch.requireValue
import product.offering.api.ProductOfferingApi

class ProductOfferingRepository(
    private val productOfferingApi: ProductOfferingApi
) : ProductOfferingDataSource {

    override suspend fun fetchProductOfferings(
        catalogId: String?,
        language: String?,
        closed: Boolean?
    ): RemoteProductOfferingCatalogResponse = withContext(Dispatchers.IO) {
        // catalogId, language and closed are passed through unchanged, nulls included.
        productOfferingApi.fetchCatalog(catalogId, language, closed).requireValue()
    }
}
