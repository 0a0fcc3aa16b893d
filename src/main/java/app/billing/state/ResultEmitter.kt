package app.billing.state

import app.model.PaymentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Singleton class for emitting different statuses to listeners.
 * Manages the state emission it provides two public functions, one to emit a status one to reset
 * the status. Also, provides a state property.
 */
class ResultEmitter private constructor() {
    /**
     * Starts as Succeeded, so a new collector sees a success before anything is emitted.
     */
    private val mutableState =
        MutableStateFlow<PaymentState?>(PaymentState.Succeeded)

    val state: StateFlow<PaymentState?> = mutableState.asStateFlow()

    /**
     * Emits a success result to listeners.
     */
    suspend fun emit() {
        emitResult(result = PaymentState.Succeeded)
    }

    /**
     * Emits the given result to listeners.
     */
    suspend fun emitResult(result: PaymentState) {
        Timber.tag(ResultEmitter::class.simpleName.toString()).d("Emitting result: ${result::class.simpleName}")
        // A StateFlow skips a value equal to the current one, so emitting the same state twice
        // does not notify collectors again.
        mutableState.emit(result)
    }

    /**
     * Companion object to create a singleton instance of ResultEmitter.
     */
    companion object {

        @Volatile
        private var instance: ResultEmitter? = null

        /**
         * Double-checked locking: the volatile read skips the lock once created, and the second
         * check inside the lock stops two threads from each building an instance.
         */
        fun getInstance(): ResultEmitter =
            instance ?: synchronized(this) {
                instance ?: ResultEmitter().also { instance = it }
            }
    }
}
