package catalog

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.offering3.ProductOffering
import app.logging.Logger

/**
 * Holds the product offering catalog as observable state.
 */
class ProductCatalogStore {

    /**
     * Mutable catalog state, initially empty.
     */
    private val state: MutableStateFlow<List<ProductOffering>?> = MutableStateFlow(emptyList())

    /**
     * Read-only view of the catalog state.
     */
    private val scope: StateFlow<List<ProductOffering>?> = state.asStateFlow()

    /**
     * Emits an empty catalog.
     */
    suspend fun emit() {
        // Emits an empty list, not null; null is still accepted through emitCatalog and stays
        // distinct from an empty catalog.
        emitCatalog(emptyList())
    }

    /**
     * Set new catalog value.
     */
    suspend fun emitCatalog(catalog: List<ProductOffering>?) {
        // simpleName is nullable, so toString turns a missing name into the text "null" rather
        // than failing.
        Logger.tagged(ProductCatalogStore::class.simpleName.toString())
            .d("Emitting product offering catalog")
        // emit suspends until the value is delivered to the state flow.
        state.emit(catalog)
    }

    companion object {

        /**
         * Volatile makes a published instance visible to other threads without taking the lock.
         */
        @Volatile
        private var instance: ProductCatalogStore? = null

        /**
         * Return store's singleton instance.
         */
        fun getInstance(): ProductCatalogStore =
            instance ?: synchronized(this) {
                // Checked again inside the lock so two threads racing past the first check create
                // only one store.
                instance ?: ProductCatalogStore().also { instance = it }
            }
    }
}
