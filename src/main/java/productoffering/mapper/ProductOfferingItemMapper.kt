/*
 * Converts remote product offering entries into OfferingDetail values for one language. mapItems
 * walks the list and keeps only the entries mapItem can convert, in their original order. mapItem
 * rejects null entries and entries whose catalog type the type mapper does not recognise. It then
 * fills each field either from a plain value or from a language-dependent pair resolved by
 * LocalizedStringMapper.
 */
package productoffering.mapper

import catalog.ProductOfferingCatalogTypeMapper
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingEntry
import app.offering3.OfferingType
import app.bundle.offering.OfferingDetail

class ProductOfferingItemMapper(
    private val productOfferingCatalogTypeMapper: ProductOfferingCatalogTypeMapper,
    private val localizedStringMapper: LocalizedStringMapper
) {

    fun mapItems(
        productOfferingItems: List<RemoteProductOfferingEntry>?,
        language: String
    ): List<OfferingDetail> {
        // A null list gives an empty list rather than null, so callers of this method need no null
        // check.
        return if (productOfferingItems == null) {
            emptyList()
        } else {
            val payments = mutableListOf<OfferingDetail>()
            // Entries that map to null are dropped silently; three entries with one unrecognised
            // catalog type give two results.
            productOfferingItems.forEach { remotePayment ->
                mapItem(remotePayment, language)?.let { payment ->
                    payments.add(payment)
                }
            }
            payments
        }
    }

    fun mapItem(productOfferingItem: RemoteProductOfferingEntry?, language: String):
            OfferingDetail? {
        return if (productOfferingItem == null) null else {
            val catalogType: OfferingType? = productOfferingCatalogTypeMapper
                .map(productOfferingItem.catalogType)
            // An unrecognised catalogType discards the entry before any other field is read; it is
            // the only field that can veto an entry.
            if (catalogType == null) {
                null
            } else {
                // Required text fields fall back to an empty string when absent, so OfferingDetail
                // always receives non-null values for them.
                val cardId = productOfferingItem.cardId ?: ""
                val description = localizedStringMapper.map(
                    language,
                    productOfferingItem.descriptionGr,
                    productOfferingItem.description
                ) ?: ""
                val offeringAmount = productOfferingItem.offeringAmount ?: ""
                val offeringValue = localizedStringMapper.map(
                    language,
                    productOfferingItem.offeringValueGr,
                    productOfferingItem.offeringValue
                ) ?: ""
                val offeringUnit = productOfferingItem.offeringUnit ?: ""
                // Validity must be a plain integer string: "30" gives 30, while null, "30 days" or
                // "" all give 0.
                val validity = productOfferingItem.validity?.let { it.toIntOrNull() } ?: 0
                val chargePerUnit = productOfferingItem.chargePerUnit ?: ""
                // Unlike the text fields above, these localized values keep a null result from the
                // mapper; only the matching unit fields default to an empty string.
                val extraDescription = localizedStringMapper.map(
                    language,
                    productOfferingItem.extraDescriptionGr,
                    productOfferingItem.extraDescriptionEn
                )
                val extraDescriptionUrl = localizedStringMapper.map(
                    language,
                    productOfferingItem.extraDescriptionUrlGr,
                    productOfferingItem.extraDescriptionUrlEn
                )
                val minutes = localizedStringMapper.map(
                    language,
                    productOfferingItem.minutesGr,
                    productOfferingItem.minutesEn
                )
                // Units default to an empty string even when their amount is null, so a unit can
                // be present without an amount.
                val minutesUnit = localizedStringMapper.map(
                    language,
                    productOfferingItem.minutesUnitGr,
                    productOfferingItem.minutesUnitEn
                ) ?: ""
                val sms = localizedStringMapper.map(
                    language,
                    productOfferingItem.smsGr,
                    productOfferingItem.smsEn
                )
                val smsUnit = localizedStringMapper.map(
                    language,
                    productOfferingItem.smsUnitGr,
                    productOfferingItem.smsUnitEn
                ) ?: ""
                val data = localizedStringMapper.map(
                    language,
                    productOfferingItem.dataGr,
                    productOfferingItem.dataEn
                )
                val dataUnit = localizedStringMapper.map(
                    language,
                    productOfferingItem.dataUnitGr,
                    productOfferingItem.dataUnitEn
                ) ?: ""
                OfferingDetail(
                    type = catalogType,
                    description = description,
                    cardId = cardId,
                    offeringValue = offeringValue,
                    offeringAmount = offeringAmount,
                    value = chargePerUnit,
                    count = validity,
                    offeringUnit = offeringUnit,
                    minutesAmount = extraDescription,
                    minutesValue = extraDescriptionUrl,
                    minutesOffering = minutes,
                    minutesUnit = minutesUnit,
                    smsAmount = sms,
                    smsUnit = smsUnit,
                    dataAmount = data,
                    dataUnit = dataUnit
                )
            }
        }
    }
}
