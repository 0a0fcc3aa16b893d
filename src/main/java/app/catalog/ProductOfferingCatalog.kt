/*
 * Keeps the current list of product offerings in a state flow that starts empty, behind a single
 * lazily created shared instance. Callers replace the list through emitCatalog, and loadCatalog
 * only emits an empty list.
 */
package app.catalog

import timber.log.Timber
import app.offering3.ProductOffering as Offering
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductOfferingCatalog {
    /**
     * A StateFlow skips a value equal to its current one, so emitting another empty list over an
     * empty list reaches no collector.
     */
    private val productOfferingsSource = MutableStateFlow<List<Offering>>(emptyList())
    private val productOfferingsBridge = productOfferingsSource.asStateFlow()

    companion object {
        @Volatile
        private var sharedInstance: ProductOfferingCatalog? = null

        val instance: ProductOfferingCatalog
            get() {
                // The @Volatile field lets callers skip the lock once the instance exists.
                return sharedInstance ?: synchronized(this) {
                    // Checked again under the lock so only one catalog is ever created
                    sharedInstance ?: run {
                        val productOfferingCatalog = ProductOfferingCatalog()
                        sharedInstance = productOfferingCatalog
                        productOfferingCatalog
                    }
                }
            }
    }

    suspend fun loadCatalog() {
        emitCatalog(emptyList())
    }

    suspend fun emitCatalog(catalog: List<Offering>) {
        Timber.tag(ProductOfferingCatalog::class.simpleName.toString()).i("Emitting product offering catalog")
        // Emitting on a MutableStateFlow does not suspend; it replaces the value and collectors
        // see only the latest one.
        productOfferingsSource.emit(catalog)
    }
}
