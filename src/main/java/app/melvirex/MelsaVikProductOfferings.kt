/*
 * Holds the latest BroadcastOutcome in a state flow that starts at Refresh and exposes it
 * read-only. emitOffering logs and publishes a new value, and emitDefault resets the flow to
 * Refresh.
 */
package app.melvirex

import app.bundle.offering.BroadcastOutcome
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MelsaVikProductOfferings {

    private val result = MutableStateFlow<BroadcastOutcome>(BroadcastOutcome.Refresh)

    /**
     * Collectors get the current value first and then later changes, because StateFlow conflates
     * emissions equal to the current value.
     */
    val flow = this.result.asStateFlow()

    suspend fun emitDefault() {
        this.emitOffering(BroadcastOutcome.Refresh)
    }

    suspend fun emitOffering(value: BroadcastOutcome) {
        val tag = MelsaVikProductOfferings::class.simpleName.toString()
        Logger.tagged(tag).i("Emitting recurring topup product offering result")
        this.result.emit(value)
    }

    companion object {

        @Volatile
        private var instance: MelsaVikProductOfferings? = null

        fun getInstance(): MelsaVikProductOfferings {
            return instance ?: synchronized(this) {
                val i = MelsaVikProductOfferings()
                this.instance = i
                i
            }
        }
    }
}
