/*
 * Turns universal keys into product instances in the stored app language. fetch() sends the
 * language code and keys to the instances API and returns the list, or null on failure.
 * resolveList maps every keyed instance to an e-shop item, and resolveString builds one eSIM item
 * from the first instance that has an id. Both use displayName() for names and categories(), which
 * keeps only characteristics with display true and orders them by sequence, missing sequences
 * last: sequences 3, none and 1 come out as 1, 3, then the one without.
 */
package normetor.data

import app.brochure.api.NormetorInstancesApi
import app.language2.LocalizedStringMapper
import app.language2.RequestLanguageStringMapper
import app.resolve.Resolver
import braletor.NormetorCharacteristic
import braletor.NormetorCharacteristicCategory
import braletor.NormetorProductInstanceItem
import braletor.NormetorResult
import brochure.pricing.BrochurePriceMapper
import esim.brochure.PrepaidESimNormetorItem
import net.landevan.meltalix.data.normetor.model.NormetorProductInstancesRequest
import net.landevan.meltalix.data.normetor.model.RemoteNormetorPrice
import net.landevan.meltalix.data.normetor.model.RemoteProductInstance
import settings.LocalSettingsDataSource

/**
 * Product instances (e-shop packages, the prepaid eSIM brochure) by universal key, in the app's
 * language: [resolveList] gives the e-shop items, [resolveString] the one prepaid eSIM brochure.
 */
class NormetorResolver(
    private val normetorInstancesApi: NormetorInstancesApi,
    private val brochurePriceMapper: BrochurePriceMapper,
    private val localizedStringMapper: LocalizedStringMapper,
    private val requestLanguageStringMapper: RequestLanguageStringMapper,
    private val localSettingsDataSource: LocalSettingsDataSource,
) : Resolver {

    override suspend fun resolveList(list: List<String>): Any? {
        // A failed fetch gives ErrorResult. Instances without a universal key drop out, and if
        // none remain, or the answer was empty, the result is EmptyResult; three instances with
        // one keyless give Success with two items.
        val response = fetch(list) ?: return NormetorResult.ErrorResult
        val items = response.mapNotNull { instance -> toItem(instance) }
        return if (items.isEmpty()) NormetorResult.EmptyResult else NormetorResult.Success(items)
    }

    override suspend fun resolveString(string: String): Any? {
        // A failed fetch, or no instance with an id, gives the eSIM error result, so instance.id
        // is non-null below.
        val instance = fetch(listOf(string))?.firstOrNull { it.id != null }
            ?: return esim.brochure.NormetorResult.NormetorErrorResult
        val prices = instance.prices.orEmpty()
        // A null price list counts as empty. The price is the first entry's, but validity is the
        // first non-null covering period across all entries: periods of null and 30 give the first
        // price with validity 30. The characteristics of all categories are merged into one list.
        return esim.brochure.NormetorResult.NormetorSuccessResult(
            PrepaidESimNormetorItem(
                id = instance.id!!,
                universalKey = instance.universalKey,
                displayName = displayName(instance),
                normetorPrice = prices.firstOrNull()?.let { brochurePriceMapper.toPrice(it) },
                characteristics = categories(instance).flatMap { it.characteristics },
                validity = prices.firstNotNullOfOrNull(RemoteNormetorPrice::coveringPeriodValue),
            ),
        )
    }

    /** Null when the backend does not answer its success code. */
    private suspend fun fetch(universalKeys: List<String>): List<RemoteProductInstance>? {
        // The language is read from the setting on each call, so a language change applies to the
        // next request.
        val language = requestLanguageStringMapper.languageCode(localSettingsDataSource.language)
        @Suppress("UNCHECKED_CAST")
        val response = normetorInstancesApi.getProductInstances(NormetorProductInstancesRequest(language, universalKeys))
            as net.landevan.meltalix.data.normetor.model.RemoteNormetorProductInstancesResponse
        // Only the code string 200 counts as success; a success with no productInstances gives an
        // empty list rather than null.
        return if (response.code == "200") response.productInstances.orEmpty() else null
    }

    /**
     * A keyless instance maps to null and is dropped by resolveList's mapNotNull; keyed ones keep
     * both the raw and the localized name, and an empty price list when the price mapper returns
     * null.
     */
    private fun toItem(instance: RemoteProductInstance): NormetorProductInstanceItem? {
        val universalKey = instance.universalKey ?: return null
        @Suppress("UNCHECKED_CAST")
        return NormetorProductInstanceItem(
            id = instance.id,
            universalKey = universalKey,
            displayName = instance.displayName,
            displayNameLocalized = displayName(instance),
            normetorPrices = brochurePriceMapper.toPrices(instance.prices) as List<braletor.NormetorPrice>? ?: emptyList(),
            characteristicCategories = categories(instance),
        )
    }

    /**
     * The mapper chooses between displayNameEl and displayNameEn for the stored language; when it
     * returns null, the raw displayName is used.
     */
    private fun displayName(instance: RemoteProductInstance) =
        localizedStringMapper.map(localSettingsDataSource.language, instance.displayNameEl, instance.displayNameEn)
            ?: instance.displayName

    /** Only the characteristics marked for display, in their sequence. */
    private fun categories(instance: RemoteProductInstance) = instance.characteristicCategories.orEmpty().map { category ->
        NormetorCharacteristicCategory(
            systemCharacteristicCategory = category.systemCharacteristicCategory,
            characteristics = category.characteristics.orEmpty()
                .filter { it.display == true }
                .sortedBy { it.sequence ?: Long.MAX_VALUE }
                .map { NormetorCharacteristic(it.iconUrl, it.displayValue, it.systemValue) },
        )
    }
}
