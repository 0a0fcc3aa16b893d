/*
 * Returns the repository's offerings state flow. If obtaining it throws, the exception is logged
 * at debug level and a flow holding only BroadcastOutcome.Unavailable is returned instead.
 */
package topup.offerings

import app.bundle.offering.BroadcastOutcome
import app.data.offering.ProductOfferingRepository
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductOfferingsFetcher(
    private val repository: ProductOfferingRepository,
) {
    fun fetchOfferings(): StateFlow<BroadcastOutcome> {
        return try {
            repository.offerings()
        } catch (e: Exception) {
            Logger.tagged(ProductOfferingsFetcher::class.simpleName.toString()).d(e)
            // This fallback flow is read-only, so it never emits another value.
            MutableStateFlow<BroadcastOutcome>(
                BroadcastOutcome.Unavailable
            ).asStateFlow()
        }
    }

}
