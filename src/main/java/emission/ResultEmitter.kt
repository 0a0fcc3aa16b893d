/*
 * Holds a shared MelsaVikState stream that starts as Failed. Producers push results through
 * emitResult, or through emit for Failed, and observers read the scope StateFlow. A value equal to
 * the current one is not delivered again to collectors.
 */
package emission

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.Logger
import topup4.MelsaVikState

class ResultEmitter {
    private val emitter: MutableStateFlow<MelsaVikState> = MutableStateFlow(MelsaVikState.Failed)
    val scope: StateFlow<MelsaVikState> = emitter.asStateFlow()

    suspend fun emit() {
        emitResult(MelsaVikState.Failed)
    }

    suspend fun emitResult(result: MelsaVikState) {
        Logger.tagged(ResultEmitter::class.simpleName.toString())
            .d("Emitting result: " + result::class.simpleName)
        this.emitter.emit(result)
    }

    companion object {
        @Volatile
        private var instance: ResultEmitter? = null

        /**
         * Returns the cached volatile instance without locking when set; otherwise creates and
         * stores one inside the lock.
         */
        final fun getInstance(): ResultEmitter {
            val resultEmitter = this.instance
            if (resultEmitter != null) {
                return resultEmitter
            }
            val created: ResultEmitter
            synchronized(this) {
                created = ResultEmitter()
                this.instance = created
            }
            return created
        }
    }
}
