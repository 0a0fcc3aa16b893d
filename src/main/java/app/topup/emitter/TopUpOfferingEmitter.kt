/*
 * Shares the latest top-up offering BroadcastOutcome through a StateFlow seeded with Refresh.
 * Publishers call emitResult, emit pushes Refresh again, and observers collect scope from the
 * emitter returned by getInstance.
 */
package app.topup.emitter

import app.bundle.offering.BroadcastOutcome
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TopUpOfferingEmitter {
    companion object {
        @Volatile
        private var instance = null as TopUpOfferingEmitter?

        fun getInstance() = instance ?: synchronized(this) {
            TopUpOfferingEmitter().also { instance = it }
        }
    }

    /**
     * Because Refresh is the starting value, a new collector receives Refresh at once until
     * another outcome is emitted.
     */
    private val resultState = MutableStateFlow<BroadcastOutcome>(BroadcastOutcome.Refresh)
    val scope: StateFlow<BroadcastOutcome> = resultState.asStateFlow()

    // Method to emit values into the flow
    suspend fun emit() {
        emitResult(BroadcastOutcome.Refresh)
    }

    suspend fun emitResult(outcome: BroadcastOutcome) {
        Logger.tagged("${TopUpOfferingEmitter::class.simpleName}")
            .d("Emitting topup product offering result")
        resultState.emit(outcome)
    }
}
