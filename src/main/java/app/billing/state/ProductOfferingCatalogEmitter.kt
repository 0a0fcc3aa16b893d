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
class ProductOfferingCatalogEmitter private constructor() {
    /**
     * Starts empty; emit() puts it back to this same empty list.
     */
    private val mutableState =
        MutableStateFlow<List<UIModel>>(emptyList())

    /**
     * Private and unread inside the class, so emitted catalogs cannot be collected from outside
     * through this class.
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
        Timber.tag(ProductOfferingCatalogEmitter::class.simpleName.toString()).d("Emitting product offering catalog")
        mutableState.emit(catalog)
    }

    /**
     * Companion object to create a singleton instance of ProductOfferingCatalogEmitter.
     */
    companion object {

        @Volatile
        private var instance: ProductOfferingCatalogEmitter? = null

        /**
         * The second null check inside synchronized means only one instance is ever created, even
         * when several threads race on the first call.
         */
        fun getInstance(): ProductOfferingCatalogEmitter =
            instance ?: synchronized(this) {
                instance ?: ProductOfferingCatalogEmitter().also { instance = it }
            }
    }
}
