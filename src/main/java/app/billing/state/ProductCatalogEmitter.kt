package app.billing.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Singleton class for emitting a product offering catalog.
 * Manages the state emission it provides two public functions, one to emit a catalog one to reset
 * the catalog to an empty list.
 */
class ProductCatalogEmitter private constructor() {
    /**
     * Starts empty, so the first collector sees an empty catalog until emitCatalog is called.
     */
    private val mutableState =
        MutableStateFlow<List<UIModel>>(emptyList())

    /**
     * This view is private and nothing here reads it, so callers have no way to observe emitted
     * catalogs through this class.
     */
    private val state: StateFlow<List<UIModel>> = mutableState.asStateFlow()

    /**
     * Resets the catalog to an empty list.
     */
    suspend fun emit() {
        emitCatalog(catalog = emptyList())
    }

    /**
     * Emits the given catalog.
     */
    suspend fun emitCatalog(catalog: List<UIModel>) {
        Timber.tag(ProductCatalogEmitter::class.simpleName.toString()).d("Emitting product offering catalog")
        mutableState.emit(catalog)
    }

    /**
     * Companion object to create a singleton instance of ProductCatalogEmitter.
     */
    companion object {

        @Volatile
        private var instance: ProductCatalogEmitter? = null

        /**
         * Double-checked locking on the companion; the volatile field makes the published instance
         * visible to other threads.
         */
        fun getInstance(): ProductCatalogEmitter =
            instance ?: synchronized(this) {
                instance ?: ProductCatalogEmitter().also { instance = it }
            }
    }
}
