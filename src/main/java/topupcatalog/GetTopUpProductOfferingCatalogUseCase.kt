/*
 * Returns the emitter's scope state flow as it is, so every caller shares the one catalog state
 * that the refresh and clear use cases write.
 */
package topupcatalog

import app.bundle.offering.BroadcastOutcome
import app.topup.emitter.TopUpOfferingEmitter
import kotlinx.coroutines.flow.StateFlow

/** The top-up catalog as RefreshTopUpProductOfferingCatalogUseCase last loaded it. */
class GetTopUpProductOfferingCatalogUseCase(private val topUpOfferingEmitter: TopUpOfferingEmitter) {

    operator fun invoke(): StateFlow<BroadcastOutcome> = topUpOfferingEmitter.scope
}
