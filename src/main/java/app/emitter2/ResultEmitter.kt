/*
 * Holds one shared addons catalog result in a StateFlow that starts at Empty. Callers get the
 * object through getInstance, push results with emitResult or reset to Empty with emit, and
 * collectors of scope always see the latest value.
 */
package app.emitter2

import addon.catalog.AddonsCatalogResult
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ResultEmitter {

    companion object {
        @Volatile
        private var instance = null as ResultEmitter?

        fun getInstance() = instance ?: synchronized(this) {
            ResultEmitter().also { instance = it }
        }
    }

    private val resultState = MutableStateFlow<AddonsCatalogResult>(AddonsCatalogResult.Empty)
    val scope: StateFlow<AddonsCatalogResult> = resultState.asStateFlow()

    // Method to emit values into the flow
    suspend fun emit() {
        emitResult(AddonsCatalogResult.Empty)
    }

    suspend fun emitResult(result: AddonsCatalogResult) {
        Logger.tagged("${ResultEmitter::class.simpleName}")
            .d("Emitting result: ${result::class.simpleName}")
        // A StateFlow keeps only its latest value and skips a value equal to the current one, so
        // emitting the same result twice notifies collectors once.
        resultState.emit(result)
    }

}
