/*
 * Implements SessionDataSource's find and save, plus prepaidChangePlans, as three catalog lookups
 * that differ only in the catalog type sent. All three share one path for fetching, checking the
 * status and mapping the entries.
 */
package app.data.session

import app.offering3.ProductOffering
import app.offering3.ProductOfferingResult
import app.offering3.SuccessProductOfferingResult
import app.productoffering.mapper.ProductOfferingItemMapper
import datasource.ProductOfferingDataSource
import settings.LocalSettingsDataSource

/** The catalogs of [SessionDataSource] from the backend's product-offering catalog. */
class ProductOfferingCatalogRepository(
    private val productOfferingDataSource: ProductOfferingDataSource,
    private val productOfferingItemMapper: ProductOfferingItemMapper,
    private val localSettingsDataSource: LocalSettingsDataSource,
) : SessionDataSource {

    /** The family data limits a member can be given. */
    override suspend fun find(key: String) = catalog(key, FAMILY_LIMITS)

    /** The data packages a postpaid line can add. */
    override suspend fun save(key: String) = catalog(key, POSTPAID_MOBILE_INTERNET)

    /** The plans a prepaid classic line can change to. */
    override suspend fun prepaidChangePlans(msisdn: String) = catalog(msisdn, PREPAID_CHANGE_PLAN)

    private suspend fun catalog(msisdn: String, type: String): ProductOfferingResult {
        val response = productOfferingDataSource.fetchProductOfferings(msisdn, type, null)
        // Any code other than the string "200" gives the error result, and the entries are not
        // read in that case.
        if (response.code != "200") return ProductOfferingResult.ErrorProductOfferingResult
        val language = localSettingsDataSource.language
        // A null entry list gives an empty success. Entries the item mapper maps to null are
        // dropped, so the result can hold fewer offerings than the response.
        return SuccessProductOfferingResult(response.entries.orEmpty().mapNotNull { entry ->
            val item = productOfferingItemMapper.mapItem(entry, language) ?: return@mapNotNull null
            // The id, name and lastDayOfMonth come from the raw entry, with a null id or name
            // becoming an empty string; the rest come from the mapped item. An offering counts as
            // selected only when currentlySelected is exactly true, so null means not selected.
            ProductOffering(
                entry.id.orEmpty(), item.cardId, item.type, item.offeringAmount, item.offeringValue, item.offeringUnit,
                item.description, item.count, item.value, entry.currentlySelected == true, entry.name.orEmpty(),
                entry.lastDayOfMonth, item.minutesOffering, item.minutesUnit, item.smsAmount, item.smsUnit,
                item.dataAmount, item.dataUnit
            )
        })
    }

    companion object {
        private const val POSTPAID_MOBILE_INTERNET = "PostpaidMobileInternet"
        private const val FAMILY_LIMITS = "FamilyLimits"
        private const val PREPAID_CHANGE_PLAN = "PrepaidChangePlan"
    }
}
