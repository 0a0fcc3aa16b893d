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
class OfferingCatalogEmitter private constructor() {
    /**
     * Starts empty; a StateFlow always holds exactly one current catalog.
     */
    private val mutableState =
        MutableStateFlow<List<UIModel>>(emptyList())

    /**
     * Private and unused here, so this class exposes no way to collect the catalog.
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
        Timber.tag(OfferingCatalogEmitter::class.simpleName.toString()).d("Emitting product offering catalog")
        mutableState.emit(catalog)
    }

    /**
     * Companion object to create a singleton instance of OfferingCatalogEmitter.
     */
    companion object {

        @Volatile
        private var instance: OfferingCatalogEmitter? = null

        /**
         * The volatile read lets later calls return without taking the lock; the check inside the
         * lock keeps the instance single.
         */
        fun getInstance(): OfferingCatalogEmitter =
            instance ?: synchronized(this) {
                instance ?: OfferingCatalogEmitter().also { instance = it }
            }
    }
}
