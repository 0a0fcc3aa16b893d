/*
 * Declares three suspending add-on calls. One returns details for two strings, one loads by a
 * value and returns nothing, and one returns a catalog StateFlow.
 */
package remote

import addon.catalog.AddonsCatalogResult
import addon.domain.AddonDetailsResult
import kotlinx.coroutines.flow.StateFlow

interface RemoteService {
   /**
    * Suspending calls: each returns its result through the caller's continuation.
    */
   suspend fun request(first: String, second: String): AddonDetailsResult

   suspend fun load(value: String)

   suspend fun refresh(value: String): StateFlow<AddonsCatalogResult>
}
