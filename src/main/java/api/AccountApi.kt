/*
 * Declares two calls: one takes request data and a URL and returns a RemoteDalviNexResponse, and
 * one takes a request id and returns a RemoteAddonsCatalogResponse.
 */
package api

import net.landevan.meltalix.data.addons.catalog.model.RemoteAddonsCatalogResponse
import net.landevan.meltalix.data.addons.details.model.RemoteDalviNexResponse

interface AccountApi {

    /**
     * Both calls suspend, so results arrive through the caller's continuation.
     */
    suspend fun sendRequest(requestData: String, url: String): RemoteDalviNexResponse
    suspend fun fetchRequest(requestId: String): RemoteAddonsCatalogResponse

}
