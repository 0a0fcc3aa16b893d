/*
 * Holds the latest next-bill result in a state flow, starting from loading, and getInstance hands
 * out a shared emitter; callers push results with emitItem or reset to loading with emit, while
 * collectors of items see each new value.
 */
package app.billing6

import app.logging.Logger
import app.nextbill.NextBillResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BillEmitter {
    private val state = MutableStateFlow<NextBillResult>(NextBillResult.LoadingResult)
    val items = state.asStateFlow()

    /**
     * A StateFlow skips a value equal to its current one, so calling this while already loading
     * wakes no collector.
     */
    suspend fun emit() {
        emitItem(NextBillResult.LoadingResult)
    }

    suspend fun emitItem(result: NextBillResult) {
        Logger.tagged(BillEmitter::class.simpleName.toString()).d("Emitting next bill item")
        state.emit(result)
    }

    companion object {
        @Volatile
        private var INSTANCE: BillEmitter? = null

        fun getInstance(): BillEmitter {
            return INSTANCE ?: synchronized(this) {
                val instance = BillEmitter()
                INSTANCE = instance
                instance
            }
        }
    }
}
