package app.billing.state

import app.product2.ProductDetailsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Singleton class for emitting different statuses to listeners.
 * Manages the state emission it provides two public functions, one to emit a status one to reset
 * the status. Also, provides a state property.
 */
class StatusEmitter private constructor() {
    /**
     * Starts in the loading state, so collectors show loading until a real result is emitted.
     */
    private val mutableState =
        MutableStateFlow<ProductDetailsResult?>(ProductDetailsResult.LoadingProductDetailsResult)

    val state: StateFlow<ProductDetailsResult?> = mutableState.asStateFlow()

    /**
     * Resets the status to loading.
     */
    suspend fun emit() {
        // Resetting emits loading again; if the state is already loading, collectors are not
        // notified because equal values are merged.
        emitStatus(productDetailsResult = ProductDetailsResult.LoadingProductDetailsResult)
    }

    /**
     * Emits the given status to listeners.
     */
    suspend fun emitStatus(productDetailsResult: ProductDetailsResult) {
        Timber.tag(StatusEmitter::class.simpleName.toString()).d("Emitting result: ${productDetailsResult::class.simpleName}")
        mutableState.emit(productDetailsResult)
    }

    /**
     * Companion object to create a singleton instance of StatusEmitter.
     */
    companion object {

        @Volatile
        private var instance: StatusEmitter? = null

        /**
         * Double-checked locking keeps one shared instance per process, so every caller observes
         * the same status stream.
         */
        fun getInstance(): StatusEmitter =
            instance ?: synchronized(this) {
                instance ?: StatusEmitter().also { instance = it }
            }
    }
}
