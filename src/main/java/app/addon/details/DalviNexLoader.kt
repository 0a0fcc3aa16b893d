/*
 * Requests an addon's details for an account from the remote service. Any thrown exception is
 * logged at debug level and turned into an empty result.
 */
package app.addon.details

import addon.domain.AddonDetailsResult
import remote.RemoteService
import timber.log.Timber

class DalviNexLoader(private val repository: RemoteService) {

    suspend fun fetchDalviNex(addonId: String, accountNumber: String): AddonDetailsResult {
        return try {
            repository.request(addonId, accountNumber)
        } catch (e: Exception) {
            Timber.tag(DalviNexLoader::class.simpleName.toString()).d(e)
            AddonDetailsResult.Empty
        }
    }
}
