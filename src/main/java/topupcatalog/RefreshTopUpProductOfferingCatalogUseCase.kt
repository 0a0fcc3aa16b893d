/*
 * Resets the shared emitter, fetches the number's TopUp offerings, maps them in the stored
 * language and publishes the outcome. A failure is logged at debug level and published as
 * Unavailable.
 */
package topupcatalog

import app.bundle.offering.BroadcastOutcome
import app.logging.Logger
import app.productoffering.mapper.ProductOfferingCatalogMapper
import app.topup.emitter.TopUpOfferingEmitter
import datasource.ProductOfferingDataSource
import settings.LocalSettingsDataSource

/**
 * Loads the top-up catalog for a number into the shared TopUpOfferingEmitter: Refresh while it
 * loads, then the offerings, or Unavailable when the load fails.
 */
class RefreshTopUpProductOfferingCatalogUseCase(
    private val productOfferingDataSource: ProductOfferingDataSource,
    private val productOfferingCatalogMapper: ProductOfferingCatalogMapper,
    private val localSettingsDataSource: LocalSettingsDataSource,
    private val topUpOfferingEmitter: TopUpOfferingEmitter,
) {
    suspend operator fun invoke(msisdn: String) {
        // The reset comes before the fetch, and emitResult follows on both paths, so the reset is
        // never left as the last value after a caught failure.
        topUpOfferingEmitter.emit()
        // Only Exception is caught; any other Throwable skips emitResult and propagates.
        val outcome = try {
            productOfferingCatalogMapper.map(
                productOfferingDataSource.fetchProductOfferings(msisdn, CATALOG_TYPE, null),
                localSettingsDataSource.language,
            )
        } catch (e: Exception) {
            Logger.tagged(RefreshTopUpProductOfferingCatalogUseCase::class.simpleName.toString()).d(e)
            BroadcastOutcome.Unavailable
        }
        topUpOfferingEmitter.emitResult(outcome)
    }

    private companion object {
        /**
         * The catalog type string the data source is asked for with every number.
         */
        const val CATALOG_TYPE = "TopUp"
    }
}
