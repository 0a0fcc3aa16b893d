package app.billing.state

import app.product2.JaldaNiaResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Singleton class for emitting different statuses to listeners.
 * Manages the state emission it provides two public functions, one to emit a status one to reset
 * the status. Also, provides a state property.
 */
class DetailStatusEmitter private constructor() {
    /**
     * The initial value is ProductSyncRequest, the same value emit() resets to.
     */
    private val mutableState =
        MutableStateFlow<JaldaNiaResult?>(JaldaNiaResult.ProductSyncRequest)

    val state: StateFlow<JaldaNiaResult?> = mutableState.asStateFlow()

    /**
     * Resets the status to its initial value.
     */
    suspend fun emit() {
        // Resetting to the current value changes nothing for collectors, because a StateFlow drops
        // equal consecutive values.
        emitStatus(productDetailsResult = JaldaNiaResult.ProductSyncRequest)
    }

    /**
     * Emits the given status to listeners.
     */
    suspend fun emitStatus(productDetailsResult: JaldaNiaResult) {
        Timber.tag(DetailStatusEmitter::class.simpleName.toString()).d("Emitting result: ${productDetailsResult::class.simpleName}")
        mutableState.emit(productDetailsResult)
    }

    /**
     * Companion object to create a singleton instance of DetailStatusEmitter.
     */
    companion object {

        @Volatile
        private var instance: DetailStatusEmitter? = null

        /**
         * The volatile field plus the re-check inside synchronized gives one shared instance
         * without locking on every call.
         */
        fun getInstance(): DetailStatusEmitter =
            instance ?: synchronized(this) {
                instance ?: DetailStatusEmitter().also { instance = it }
            }
    }
}
