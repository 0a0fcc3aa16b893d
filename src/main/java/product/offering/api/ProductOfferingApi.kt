/*
 * Retrofit endpoint fetching the product offering catalog; null query values are left out of the
 * URL, and the Response wrapper lets callers check the HTTP status without an exception.
 */
package product.offering.api

import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingCatalogResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductOfferingApi {

    @GET("product-offering/catalog")
    suspend fun fetchCatalog(
        @Query("msisdn") msisdn: String?,
        @Query("type") type: String?,
        @Query("byAvailability") byAvailability: Boolean?,
    ): Response<RemoteProductOfferingCatalogResponse>
}
