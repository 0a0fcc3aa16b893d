/*
 * Three suspending lookups, each keyed by one string and each answering with the same
 * ProductOfferingResult type, so callers branch on that result alone.
 */
package app.data.session

import app.offering3.ProductOfferingResult

/**
 * The product screens' offering catalogs, fetched for one number: the postpaid mobile-internet
 * catalog of add data, the family data-limit catalog of share data and the plans a prepaid
 * classic line can change to.
 */
interface SessionDataSource {
    suspend fun find(key: String): ProductOfferingResult

    suspend fun save(key: String): ProductOfferingResult

    /**
     * Takes the line's MSISDN itself, where the other two calls take a generic key.
     */
    suspend fun prepaidChangePlans(msisdn: String): ProductOfferingResult
}
