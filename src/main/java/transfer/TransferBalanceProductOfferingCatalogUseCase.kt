/*
 * Loads the transfer-balance catalogue for a number and turns each usable entry into a
 * ProductOffering. Any failure, a non-200 response code included, is logged and ends as
 * ErrorProductOfferingResult.
 */
package transfer

import app.logging.Logger
import app.offering3.ProductOffering
import app.offering3.ProductOfferingResult
import app.offering3.SuccessProductOfferingResult
import app.productoffering.mapper.ProductOfferingItemMapper
import datasource.ProductOfferingDataSource
import settings.LocalSettingsDataSource

/** The amounts that can be transferred from a prepaid number. */
class TransferBalanceProductOfferingCatalogUseCase(
    private val productOfferingDataSource: ProductOfferingDataSource,
    private val productOfferingItemMapper: ProductOfferingItemMapper,
    private val localSettingsDataSource: LocalSettingsDataSource,
) {
    suspend fun fetchOfferings(msisdn: String): ProductOfferingResult = try {
        val response = productOfferingDataSource.fetchProductOfferings(msisdn, CATALOG_TYPE, null)
        // require throws IllegalArgumentException, which the catch below handles; for example a
        // code of "404" gives the error result.
        require(response.code == "200") { "Catalog not available: ${response.code}" }
        // The language is read once per fetch and used for every entry.
        val language = localSettingsDataSource.language
        // Null entries give an empty success. An entry the mapper returns null for is dropped
        // rather than failing the whole list.
        SuccessProductOfferingResult(response.entries.orEmpty().mapNotNull { entry ->
            val item = productOfferingItemMapper.mapItem(entry, language) ?: return@mapNotNull null
            // A missing id or name becomes empty text. The tenth argument is always false here.
            ProductOffering(
                entry.id.orEmpty(), item.cardId, item.type, item.offeringAmount, item.offeringValue, item.offeringUnit,
                item.description, item.count, item.value, false, entry.name.orEmpty(), entry.lastDayOfMonth,
                item.minutesOffering, item.minutesUnit, item.smsAmount, item.smsUnit, item.dataAmount, item.dataUnit
            )
        })
    } catch (e: Exception) {
        Logger.tagged(TransferBalanceProductOfferingCatalogUseCase::class.simpleName.toString()).d(e)
        ProductOfferingResult.ErrorProductOfferingResult
    }

    companion object {
        private const val CATALOG_TYPE = "TransferBalance"
    }
}
