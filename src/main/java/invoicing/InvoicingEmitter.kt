/*
 * Holds the current invoicing channel setting in a state flow that starts at ToggleSetting and
 * hands callers a read-only view of it, with emitDefault resetting it to ToggleSetting. The
 * companion keeps one shared instance, created on first request.
 */
package invoicing

import app.logging.Logger
import app.sync.model.InvoicingChannelSetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InvoicingEmitter {
    private val itemFlow = MutableStateFlow<InvoicingChannelSetting>(InvoicingChannelSetting.ToggleSetting())
    private val itemScope: StateFlow<InvoicingChannelSetting> = itemFlow.asStateFlow()

    suspend fun emit(item: InvoicingChannelSetting) {
        Logger.tagged(InvoicingEmitter::class.simpleName.toString()).d("Emitting invoicing item")
        // A StateFlow skips values equal to the current one, so emitting an equal setting does not
        // notify collectors.
        itemFlow.emit(item)
    }

    suspend fun emitDefault() {
        emit(InvoicingChannelSetting.ToggleSetting())
    }

    fun getItemScope(): StateFlow<InvoicingChannelSetting> =
        itemScope

    companion object {
        @Volatile
        private var Holder: InvoicingEmitter? = null

        fun getInstance(): InvoicingEmitter {
            return Holder ?: synchronized(this) {
                val instance = InvoicingEmitter()
                Holder = instance
                instance
            }
        }
    }
}
