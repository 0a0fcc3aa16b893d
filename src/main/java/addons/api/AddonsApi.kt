package addons.api

import net.landevan.meltalix.data.addons.catalog.model.RemoteAddonsCatalogResponse
import net.landevan.meltalix.data.addons.details.model.RemoteDalviNexResponse

import ru.f_2
import ru.s_2

interface AddonsApi {
    @f_2("addons/{serviceId}/catalog")
    suspend fun getAddonsCatalog(
        @s_2("serviceId") productId: String
    ): RemoteAddonsCatalogResponse

    /**
     * This path starts with a slash while the catalog path does not, so the two may resolve
     * differently against a base URL that has a path.
     */
    @f_2("/addons/{serviceId}/details/{addonId}")
    suspend fun getDalviNex(
        @s_2("serviceId") productId: String,
        @s_2("addonId") addonId: String,
    ): RemoteDalviNexResponse
}
