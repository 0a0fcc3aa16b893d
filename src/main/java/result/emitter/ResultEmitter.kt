/*
 * Holds the latest dashboard UI state for the whole process and exposes it read-only as a
 * StateFlow that starts at Unavailable. Each emit logs the state's class name before publishing
 * it.
 */
package result.emitter

import app.logging.Logger
import dashboard.state.DashboardUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ResultEmitter {

    companion object {
        @Volatile
        private var instance: ResultEmitter? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        fun getOrCreate(): ResultEmitter =
            instance ?: synchronized(this) {
                instance ?: ResultEmitter().also { instance = it }
            }
    }

    private val resultFlow = MutableStateFlow<DashboardUiState>(DashboardUiState.Unavailable)
    val results: StateFlow<DashboardUiState> = resultFlow.asStateFlow()

    suspend fun emitSuccess() {
        emit(DashboardUiState.Unavailable)
    }

    suspend fun emit(event: DashboardUiState) {
        Logger.tagged(tag = this::class.simpleName.toString())
            .d(message = "Emitting result: ${event::class.simpleName}")
        // StateFlow keeps only the newest value and ignores a value equal to the current one, so
        // slow collectors can miss intermediate states.
        resultFlow.emit(event)
    }
}
