/*
 * Fetches product instances by calling the API on the IO dispatcher, so callers can suspend from
 * any thread, and returns what requireValue extracts from the response.
 */
package normetor.data

import app.brochure.api.NormetorInstancesApi
import app.fetch.requireValue
import normetor.api.NormetorApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.landevan.meltalix.data.normetor.model.NormetorProductInstancesRequest

class NormetorRepository(private val normetorApi: NormetorApi) : NormetorInstancesApi {
    override suspend fun getProductInstances(request: NormetorProductInstancesRequest) =
            withContext(Dispatchers.IO){
        val apiResponse = normetorApi.getProductInstances(request)
        apiResponse.requireValue()
    }
}
