/*
 * Manages eSim operations by routing profile, activation and token work to ActivationManager, and
 * purchase and activation requests to ESimApi, whose responses are unwrapped with requireValue. It
 * also keeps a list of ESimLocalItem entries as one JSON string in SharedPreferences.
 * addESimLocalItem inserts or replaces entries by iccid, purchaseProduct deletes entries by
 * productId, and cancelProduct looks one up by productId. Each of these three reads the stored
 * JSON, parses it with MoshiJson.fromJsonList and, when it changes the list, writes the whole list
 * back through a raw MutableList adapter, so the last write wins.
 */
package app.esim.repository

import activation.ActivationManager
import app.esim2.ESimRepository
import app.esim5.ESimApi
import app.fetch.MoshiJson
import app.fetch.putPreference
import app.fetch.requireValue
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import esim.profile.mapping.ESimProfileMapper
import net.landevan.meltalix.data.buyplan.prepaid.model.PurchaseSoEasyESimRequest
import net.landevan.meltalix.data.esim.activate.current.model.SoltaRoRequest
import net.landevan.meltalix.domain.esim.entity.ESimLocalItem
import com.mellano.iot.mobile.esim.sdk.ESimManager
import timber.log.Timber

/**
 * One key holds the whole serialized list of local items, not a single iccid.
 */
private const val PREFS_ESIM_ICCID_KEY = "PREFS_ESIM_ICCID_KEY"

class ESimRepositoryImpl(
    private val eSimApi: ESimApi,
    private val moshi: Moshi,
    private val preferences: SharedPreferences,
    private val mellanoEsimManager: ActivationManager,
    private val eSimProfileStatusItemMapper: ESimProfileMapper,
) : ESimRepository {

    /**
     * Returns the manager's canDownloadProfile answer, called on the IO dispatcher.
     */
    override suspend fun fetchEsimList(): Boolean =
        withContext(Dispatchers.IO) { mellanoEsimManager.canDownloadProfile() }

    override suspend fun registerEsim(
            iccid: String?,
            country: String?
    ) = withContext(Dispatchers.IO) {
        // Both arguments pass through to the manager as they are, nulls included, and the mapper
        // turns the raw status into the repository's result.
        val profileStatusResponse = mellanoEsimManager.getProfileStatus(iccid, country)
        eSimProfileStatusItemMapper.map(profileStatusResponse)
    }

    override suspend fun requestProfile(
            version: String,
            platform: String
    ) = mellanoEsimManager.getActivationCode(version, platform)
    override fun createActivationFlow(activationCode: String) =
            mellanoEsimManager.activateWithCode(activationCode)

    override suspend fun soltaRo(soltaRoRequest: SoltaRoRequest) =
        withContext(Dispatchers.IO) {
            // Prepaid activation; reactivateESim sends the same request type to activatePostpaid
            // instead.
            eSimApi.activatePrepaid(soltaRoRequest).requireValue()
        }

    override suspend fun syncWithManager(sdkModel: ESimManager?) {
        // Passes the SDK object to the manager as given, and a null argument is forwarded too.
        mellanoEsimManager.attachSdk(sdkModel)
    }

    override suspend fun reactivateESim(soltaRoRequest: SoltaRoRequest) =
        withContext(Dispatchers.IO) {
            eSimApi.activatePostpaid(soltaRoRequest).requireValue()
        }

    override suspend fun verifyCarrierToken(carrierToken: String) = withContext(Dispatchers.IO) {
        // The manager's authenticate result is returned unchanged.
        mellanoEsimManager.authenticate(carrierToken)
    }

    override suspend fun purchaseSoEasyESim(
        purchaseESimRequest: PurchaseSoEasyESimRequest
    ) =
        withContext(Dispatchers.IO) {
            eSimApi.purchaseSoEasyESim(purchaseESimRequest).requireValue()
        }

    override suspend fun purchaseProduct(productId: String?) {
        withContext(Dispatchers.IO) {
            // With nothing stored the chain stops at null, so nothing is removed or written.
            val json = preferences.getString(PREFS_ESIM_ICCID_KEY, null)
            Timber.tag(ESimRepositoryImpl::class.java.simpleName)
                    .d("deleteESimLocalItemForProductId - existing eSim List Json: $json")
            json
                    ?.let {
                        MoshiJson.fromJsonList<ESimLocalItem>(
                                it,
                                moshi,
                                ESimLocalItem::class.java
                        )
                    }
                    ?.toMutableList()
                    ?.let { eSimLocalList ->
                        try {
                            // Removes every matching entry, not just the first: stored productIds
                            // A, B, A with productId A leave only B.
                            eSimLocalList.removeIf { eSim -> eSim?.productId == productId }
                        } catch (exception: Exception) {
                            Timber.tag(ESimRepositoryImpl::class.java.simpleName).d(exception)
                        }
                        // If serialization throws, an empty string is stored in place of the list.
                        val eSimLocalListJson =
                                moshi.adapter(MutableList::class.java).let { adapter ->
                                    try {
                                        adapter.toJson(eSimLocalList)
                                    } catch (exception: Exception) {
                                        Timber.d(exception)
                                        ""
                                    }
                                }
                        // The list is written back even when no entry matched.
                        preferences.putPreference(PREFS_ESIM_ICCID_KEY, eSimLocalListJson)
                        Timber.tag(ESimRepositoryImpl::class.java.simpleName)
                                .d("deleteESimLocalItemForProductId - entry for productId: $productId deleted \n- latest eSim List: $eSimLocalListJson")
                    }
        }
    }

    override suspend fun refreshProduct(productId: String) =
        withContext(Dispatchers.IO) {
            // Returns the unwrapped checkEligibility response for the product.
            eSimApi.checkEligibility(productId).requireValue()
        }

    override suspend fun cancelProduct(productId: String): ESimLocalItem? =
        withContext(Dispatchers.IO) {
            // Only reads storage and never writes it back.
            val json = preferences.getString(PREFS_ESIM_ICCID_KEY, null)
            Timber.tag(ESimRepositoryImpl::class.java.simpleName)
                    .d("getESimLocalItemForProductId - existing eSim List Json: $json")
            val eSimLocalList =
                    json
                            ?.let {
                                MoshiJson.fromJsonList<ESimLocalItem>(
                                        it,
                                        moshi,
                                        ESimLocalItem::class.java
                                )
                            }
                            ?.toMutableList()
            // Gives the first entry with this productId, or null when nothing is stored or nothing
            // matches.
            val eSimLocalItem = eSimLocalList?.firstOrNull { eSim -> eSim?.productId == productId }
            Timber.tag(ESimRepositoryImpl::class.java.simpleName)
                    .d("getESimLocalItemForProductId - productId: $productId - check for stored iccid: ${eSimLocalItem?.iccid}")
            eSimLocalItem
        }

    /**
     * Reads the stored list, replaces the entry with the same iccid or adds the item, and writes the
     * whole list back.
     */
    override suspend fun addESimLocalItem(eSimLocalItem: ESimLocalItem) =
            withContext(Dispatchers.IO) {
                // A missing key or a null parse result both start from an empty list, so the first
                // call stores a one-item list.
                val json = preferences.getString(PREFS_ESIM_ICCID_KEY, null)
                // With stored iccids X and Y, an item with iccid Y finds index 1 and replaces it
                // in place, so the size stays 2. An item with iccid Z finds index -1 and is
                // appended, so the size becomes 3.
                val eSimLocalList: MutableList<ESimLocalItem> =
                        if (json == null) {
                            mutableListOf()
                        } else {
                            MoshiJson.fromJsonList<ESimLocalItem>(
                                            json,
                                            moshi,
                                            ESimLocalItem::class.java
                                    )
                                    ?.toMutableList()
                                    ?: mutableListOf()
                        }
                // Update the stored entry with the same iccid, or append a new one
                eSimLocalList
                        .indexOfFirst { eSim -> eSim?.iccid == eSimLocalItem.iccid }
                        .takeIf { index -> index >= 0 }
                        ?.let { index -> eSimLocalList[index] = eSimLocalItem }
                        ?: eSimLocalList.add(eSimLocalItem)
                // The raw MutableList adapter serializes the items through the Moshi instance that
                // was passed in. A failure is logged and leaves an empty string as the stored
                // value.
                val eSimLocalListJson =
                        moshi.adapter(MutableList::class.java).let { adapter ->
                            try {
                                adapter.toJson(eSimLocalList)
                            } catch (exception: Exception) {
                                Timber.d(exception)
                                ""
                            }
                        }
                // The whole list overwrites the previous value, so the stored list is replaced
                // each time.
                preferences.putPreference(PREFS_ESIM_ICCID_KEY, eSimLocalListJson)
                Timber.tag(ESimRepositoryImpl::class.java.simpleName)
                        .d("addESimLocalItem - latest eSim List Json added: $eSimLocalListJson")
            }
}
