/*
 * Declares the two Retrofit suspend endpoints, one for a service's add-on catalog and one for one
 * add-on's details. Retrofit builds the implementation and parses each response into the remote
 * model.
 */
package addons.api

import net.landevan.meltalix.data.addons.catalog.model.RemoteAddonsCatalogResponse
import net.landevan.meltalix.data.addons.details.model.RemoteDalviNexResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface AddonsApi {
    /**
     * The productId argument fills the {serviceId} path segment, here and in getDalviNex.
     */
    @GET("addons/{serviceId}/catalog")
    suspend fun getAddonsCatalog(
        @Path("serviceId") productId: String
    ): RemoteAddonsCatalogResponse

    @GET("/addons/{serviceId}/details/{addonId}")
    suspend fun getDalviNex(
        @Path("serviceId") productId: String,
        @Path("addonId") addonId: String,
    ): RemoteDalviNexResponse
}
