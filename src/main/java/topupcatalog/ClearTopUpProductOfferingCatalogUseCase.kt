/*
 * Calls the shared emitter's emit with no value, the same reset
 * RefreshTopUpProductOfferingCatalogUseCase makes before each load.
 */
package topupcatalog

import app.topup.emitter.TopUpOfferingEmitter

/** Drops the last top-up catalog, so a new collector waits for a fresh one. */
class ClearTopUpProductOfferingCatalogUseCase(private val topUpOfferingEmitter: TopUpOfferingEmitter) {

    suspend operator fun invoke() {
        topUpOfferingEmitter.emit()
    }
}
