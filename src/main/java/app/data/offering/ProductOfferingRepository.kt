/*
 * Wraps the shared MelsaVikProductOfferings holder: offerings exposes its flow, update fetches and
 * maps a catalog into it, and fetch only resets it. Each update first calls emitDefault and then
 * emits exactly one outcome, either the mapped catalog or Unavailable.
 */
package app.data.offering

import app.bundle.offering.BroadcastOutcome
import app.melvirex.MelsaVikProductOfferings
import app.productoffering.mapper.ProductOfferingCatalogMapper
import datasource.ProductOfferingDataSource
import kotlinx.coroutines.flow.StateFlow
import settings.LocalSettingsDataSource

/**
 * The recurring top-up's offering catalog for one number: fetched from the catalog API and handed
 * on through the shared MelsaVikProductOfferings flow, Refresh while it loads.
 */
class ProductOfferingRepository(
    private val productOfferingDataSource: ProductOfferingDataSource,
    private val productOfferingCatalogMapper: ProductOfferingCatalogMapper,
    private val localSettingsDataSource: LocalSettingsDataSource,
    private val melsaVikProductOfferings: MelsaVikProductOfferings,
) {
    fun offerings(): StateFlow<BroadcastOutcome> = melsaVikProductOfferings.flow

    /** Loads the catalog for the number; a failed load is emitted as Unavailable and rethrown. */
    suspend fun update(msisdn: String) {
        melsaVikProductOfferings.emitDefault()
        // The mapped result is emitted only after the try block ends, so a failure inside that
        // last emitOffering is not turned into Unavailable.
        val outcome = try {
            productOfferingCatalogMapper.map(
                productOfferingDataSource.fetchProductOfferings(msisdn, CATALOG_TYPE, null),
                localSettingsDataSource.language,
            )
        } catch (e: Exception) {
            melsaVikProductOfferings.emitOffering(BroadcastOutcome.Unavailable)
            // Emitting Unavailable before rethrowing moves collectors out of the loading state
            // while the caller still receives the error.
            throw e
        }
        melsaVikProductOfferings.emitOffering(outcome)
    }

    /** Drops the last catalog, so the next collector waits for a fresh one. */
    suspend fun fetch() {
        melsaVikProductOfferings.emitDefault()
    }

    private companion object {
        /**
         * The only catalog type this repository requests; the third argument to the fetch is
         * always null.
         */
        const val CATALOG_TYPE = "TopUp"
    }
}
