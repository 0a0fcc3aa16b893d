/*
 * Converts remote product offering entries into OfferingDetail values for one language. mapList
 * passes each entry through mapItem and drops any entry for which mapItem returns null. mapItem
 * resolves the catalog type first, then picks each text from its Greek and English variants
 * through LocalizedStringMapper. Plain strings that are missing become empty strings, while the
 * minutes, SMS and data amounts can stay null.
 */
package app.productoffering.mapper

import app.bundle.offering.OfferingDetail
import catalog.ProductOfferingCatalogTypeMapper
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingEntry

class ProductOfferingItemMapper(
    private val productOfferingCatalogTypeMapper: ProductOfferingCatalogTypeMapper,
    private val localizedStringMapper: LocalizedStringMapper
) {
    /**
     * A null list gives an empty list. For example, three entries where one is null and one has an
     * unmapped catalog type give a single OfferingDetail.
     */
    fun mapList(list: List<RemoteProductOfferingEntry>?, language: String): List<OfferingDetail> =
        list?.mapNotNull { mapItem(it, language) } ?: listOf()

    fun mapItem(item: RemoteProductOfferingEntry?, language: String): OfferingDetail? =
        item?.let {
            OfferingDetail(
                type = productOfferingCatalogTypeMapper.map(it.catalogType) ?: return null,
                cardId = it.cardId.orEmpty(),
                description = localizedStringMapper.map(
                    language = language,
                    greekString = it.descriptionGr,
                    englishString = it.description
                ).orEmpty(),
                offeringAmount = it.offeringAmount.orEmpty(),
                offeringValue = localizedStringMapper.map(
                    language = language,
                    greekString = it.offeringValueGr,
                    englishString = it.offeringValue
                ).orEmpty(),
                offeringUnit = it.offeringUnit.orEmpty(),
                count = it.validity?.toIntOrNull() ?: 0,
                value = it.chargePerUnit.orEmpty(),
                minutesAmount = localizedStringMapper.map(
                    language = language,
                    greekString = it.extraDescriptionGr,
                    englishString = it.extraDescriptionEn
                ),
                minutesValue = localizedStringMapper.map(
                    language = language,
                    greekString = it.extraDescriptionUrlGr,
                    englishString = it.extraDescriptionUrlEn
                ),
                minutesOffering = localizedStringMapper.map(language, it.minutesGr, it.minutesEn),
                minutesUnit = localizedStringMapper.map(language, it.minutesUnitGr, it.minutesUnitEn)
                    .orEmpty(),
                smsAmount = localizedStringMapper.map(language, it.smsGr, it.smsEn),
                smsUnit = localizedStringMapper.map(language, it.smsUnitGr, it.smsUnitEn).orEmpty(),
                dataAmount = localizedStringMapper.map(language, it.dataGr, it.dataEn),
                dataUnit = localizedStringMapper.map(language, it.dataUnitGr, it.dataUnitEn).orEmpty()
            )
        }
}
