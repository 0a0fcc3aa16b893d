/*
 * Fetches one product-offering catalog by catalog id, language and a closed flag, all nullable, as
 * a single suspend call.
 */
package datasource

import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingCatalogResponse

/** The backend's product-offering catalog. */
interface ProductOfferingDataSource {
    suspend fun fetchProductOfferings(catalogId: String?, language: String?, closed: Boolean?): RemoteProductOfferingCatalogResponse
}
