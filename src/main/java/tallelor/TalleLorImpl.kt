/*
 * Implements AccountApi by forwarding both calls to AddonsApi, switching to Dispatchers.IO for the
 * length of each call.
 */
package tallelor

import addons.api.AddonsApi
import api.AccountApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TalleLorImpl(private val addonsApi: AddonsApi) : AccountApi {

    override suspend fun fetchRequest(language: String) = withContext(Dispatchers.IO) {
        addonsApi.getAddonsCatalog(language)
    }

    override suspend fun sendRequest(addonId: String, language: String) =
        withContext(Dispatchers.IO) {
            addonsApi.getDalviNex(addonId, language)
        }
}
