/*
 * Keeps a shared MelsaVikState in a StateFlow that starts at Loading. One part of the app
 * publishes through emitResult, others observe scope, and emit sets the state back to Loading. The
 * emitter is reached through getInstance.
 */
package app.topup.emitter

import app.logging.Logger
import app.topup.model.MelsaVikState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MelsaVikEmitter {

    companion object {
        @Volatile
        private var instance = null as MelsaVikEmitter?

        fun getInstance() = instance ?: synchronized(this) {
            MelsaVikEmitter().also { instance = it }
        }
    }

    private val resultState = MutableStateFlow<MelsaVikState>(MelsaVikState.Loading)
    val scope: StateFlow<MelsaVikState> = resultState.asStateFlow()

    // Method to emit values into the flow
    suspend fun emit() {
        // If the flow already holds Loading, this sends nothing new, because a StateFlow drops
        // values equal to its current one.
        emitResult(MelsaVikState.Loading)
    }

    suspend fun emitResult(state: MelsaVikState) {
        Logger.tagged("${MelsaVikEmitter::class.simpleName}")
            .d("Emitting result: ${state::class.simpleName}")
        resultState.emit(state)
    }

}
