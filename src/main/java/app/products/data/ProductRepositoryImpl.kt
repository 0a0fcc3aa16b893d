/*
 * Implements ProductFamilyApi using three sources: ProductApi network calls, DashboardCache state
 * and the device contacts provider. Every suspend method runs on Dispatchers.IO. All of them
 * except loadSettings call one ProductApi endpoint, and most of those unwrap the result with
 * requireValue(). The plain getters read DashboardCache values directly on each call, with no I/O
 * or dispatcher switch. saveFamily is the only method here that calls a DashboardCache setter,
 * storing the selected id before it fetches.
 */
package app.products.data

import android.content.ContentResolver
import android.content.SharedPreferences
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts
import android.text.TextUtils
import app.feature.Category
import app.feature.Feature
import app.fetch.formatToInt
import app.fetch.requireValue
import app.language2.RequestLanguageStringMapper
import app.model.BrareTia as UsageItem
import app.model.ContactState
import app.products.api.ProductApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dashboard.cache.DashboardCache
import dashboard.state.ProductSelection
import domain.contacts.ContactDetails
import productfamily.ProductFamilyApi
import java.util.Calendar
import net.landevan.meltalix.data.products.family.model.ChangeDataLimitRequest
import net.landevan.meltalix.data.products.model.ProductAlias
import net.landevan.meltalix.data.products.model.UpdateProductAliasesRequest
import net.landevan.meltalix.data.products.model.UpdateProductRequest

/**
 * Keeps no fields besides its injected collaborators, so every cached value it returns reflects
 * dashboardManager's contents at the moment of the call.
 */
class ProductRepositoryImpl(
    private val productsApi: ProductApi,
    private val contentResolver: ContentResolver,
    private val dashboardManager: DashboardCache,
    private val preferences: SharedPreferences,
    private val requestLanguageStringMapper: RequestLanguageStringMapper
) : ProductFamilyApi {

    /**
     * Reads the stored language preference, maps it to a request language code, and sends it with
     * the id to getRequestAllowance.
     */
    override suspend fun fetchFamilyById(id: String) = withContext(Dispatchers.IO) {
        productsApi.getRequestAllowance(
            id = id,
            language = requestLanguageStringMapper.languageCode(preferences.getString("PREFS_LANGUAGE", ""))
        ).requireValue()
    }

    /**
     * Each pair becomes a ProductAlias with first as serviceId and second as name, in list order;
     * for example [("s1", "Home")] sends one alias. An empty list still sends a request with an
     * empty alias list.
     */
    override suspend fun updateFamilyOrder(list: List<Pair<String, String>>) =
        withContext(Dispatchers.IO) {
            val product = UpdateProductAliasesRequest(
                serviceIdAndAlias = list.map {
                    ProductAlias(
                        serviceId = it.first,
                        name = it.second
                    )
                }
            )
            productsApi.updateAliases(requestBody = product).requireValue()
        }

    /**
     * Returns the cache's selectedActiveId as is, so it may be null.
     */
    override val syncTimestamp: Long?
        get() = dashboardManager.selectedActiveId

    /**
     * Returns the getProductDetails response without passing it through requireValue(), unlike
     * most calls in this class.
     */
    override suspend fun deleteFamilyMember(id: String) = withContext(Dispatchers.IO) {
        productsApi.getProductDetails(id)
    }

    /**
     * A null id is sent to getDashboard as an empty string through orEmpty().
     */
    override suspend fun removeFamilyMember(id: String?) = withContext(Dispatchers.IO) {
        productsApi.getDashboard(productId = id.orEmpty()).requireValue()
    }

    /**
     * Resolves the cached value for the selection, records it as the selected id, then fetches
     * dashboard info for it. Because setSelectedId runs before the request, the selection stays
     * stored even if the request or requireValue() throws; a null value is sent as an empty
     * string.
     */
    override suspend fun saveFamily(selection: ProductSelection) = withContext(Dispatchers.IO) {
        val int = dashboardManager.getInfoTypeValue(selection)
        dashboardManager.setSelectedId(int)
        productsApi.getDashboardInfo(productId = int.orEmpty()).requireValue()
    }

    override suspend fun loadFamilyDetails(id: String) = withContext(Dispatchers.IO) {
        productsApi.getProductInfo(id).requireValue()
    }

    override suspend fun cancelChangeRequest(id: String) = withContext(Dispatchers.IO) {
        productsApi.getLanviLio(bundleId = id).requireValue()
    }

    override suspend fun submitFamilyChange(id: String) = withContext(Dispatchers.IO) {
        productsApi.identifyProduct(id = id).requireValue()
    }


    override suspend fun refreshFamilies() = withContext(Dispatchers.IO) {
        productsApi.getUnidentifiedProducts().requireValue()
    }

    override suspend fun fetchDataLimit(id: String) = withContext(Dispatchers.IO) {
        productsApi.removeProduct(id = id).requireValue()
    }

    /**
     * id is sent as msisdn and value as addonId.
     */
    override suspend fun updateDataLimit(id: String, value: String) =
        withContext(Dispatchers.IO) {
            productsApi.getAddonStatus(
                msisdn = id,
                addonId = value
            ).requireValue()
        }

    /**
     * enabled is forwarded as the includeExtraFields flag of getProducts.
     */
    override suspend fun setAutoRenew(enabled: Boolean) = withContext(Dispatchers.IO) {
        productsApi.getProducts(includeExtraFields = enabled).requireValue()
    }

    /**
     * Reads isRefreshable from the cache on every call; nothing is memoized in this class.
     */
    override fun isFamilyPlanActive(): Boolean {
        return dashboardManager.isRefreshable
    }

    override fun getFamilyId(): String {
        return dashboardManager.getDxlToken()
    }

    override fun getMembers(): List<Pair<String, UsageItem>> {
        return dashboardManager.getMonthlyLimitItems()
    }

    /**
     * Wraps role in an UpdateProductRequest and sends it to updateProduct for productId.
     */
    override suspend fun changeMemberRole(productId: String, role: String) =
        withContext(Dispatchers.IO) {
            val product =
                UpdateProductRequest(role)
            productsApi.updateProduct(
                requestBody = product,
                id = productId
            ).requireValue()
        }

    override fun getPendingChanges(): List<Pair<String, Int>> {
        return dashboardManager.getThresholdAlerts()
    }

    override fun getAccountNumber(): String {
        return dashboardManager.dashboardName
    }

    override fun hasDataSharing(): Boolean {
        return dashboardManager.isDefaultLoginType
    }

    override fun isSharingEnabled(): Boolean {
        return dashboardManager.isDashboardInfoStale
    }

    override fun getAllowances(): List<Triple<Boolean, String, Int>> {
        return dashboardManager.dataUsageAlerts
    }

    override fun getLastUpdated(): Long? {
        return dashboardManager.infoItemId
    }


    override fun getFamilySettings(): ContactState? {
        return dashboardManager.itemState
    }

    // Device contacts (excluding e-mail-like names) that have a phone number, sorted by name
    override suspend fun loadSettings(): List<ContactDetails> =
        withContext(Dispatchers.IO) {
            // Collects matches; if the contacts query returns null, this list is returned empty.
            val acc = ArrayList<ContactDetails>()
            contentResolver.query(
                Contacts.CONTENT_URI, PROJECTION, Contacts.DISPLAY_NAME + " NOT LIKE '%@%'", null, SORT_ORDER
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getString(cursor.getColumnIndexOrThrow(Contacts._ID))
                        val name = cursor.getString(cursor.getColumnIndexOrThrow(Contacts.DISPLAY_NAME))
                        // Only contacts whose HAS_PHONE_NUMBER value is positive trigger a second
                        // query on the phone table, filtered by this contact's id through a bound
                        // selection argument.
                        val phone = if (cursor.getInt(cursor.getColumnIndexOrThrow(Contacts.HAS_PHONE_NUMBER)) > 0) {
                            contentResolver.query(
                                CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                "${CommonDataKinds.Phone.CONTACT_ID} = ?",
                                arrayOf(id),
                                null
                            )?.use pc@{ pCursor ->
                                if (pCursor.moveToFirst()) {
                                    // Only the first phone row is read, so a contact with several
                                    // numbers contributes just one.
                                    pCursor.getString(pCursor.getColumnIndexOrThrow(CommonDataKinds.Phone.NUMBER)).also {
                                        pCursor.close()
                                    }
                                } else null
                            }
                        } else null

                        // TextUtils.isEmpty is true for both null and an empty string, so contacts
                        // with no phone found are skipped.
                        if (!TextUtils.isEmpty(phone)) {
                            // Spaces are stripped from the number, so "12 34 56" is stored as
                            // "123456".
                            acc += ContactDetails(name, phone?.replace(" ", "") ?: "")
                        }
                    } while (cursor.moveToNext())
                    cursor.close()
                }
            }
            acc
        }

    /**
     * Derives the value from the current date and time through formatToInt().
     */
    override fun getMemberCount(): Int {
        return Calendar.getInstance().time.formatToInt()
    }
    override fun getInvitations(): List<String> {
        return dashboardManager.roamingStatusItems
    }

    /**
     * Sends the caller's ChangeDataLimitRequest unchanged for the given id and unwraps the reply.
     */
    override suspend fun changeDataLimit(id: String, request: ChangeDataLimitRequest) = withContext(Dispatchers.IO) {
        productsApi.changeDataLimit(id = id, requestBody = request).requireValue()
    }

    /**
     * Like deleteFamilyMember, returns the getJaldaNia response without requireValue().
     */
    override suspend fun cancelInvitation(id: String) = withContext(
        Dispatchers.IO) {
        productsApi.getJaldaNia(id = id)
    }

    /**
     * Falls back to an empty string when the cache has no name for itemId.
     */
    override fun formatDataAmount(itemId: Long): String {
        return  dashboardManager.getItemNameById(itemId).orEmpty()
    }
    /**
     * Builds three fixed categories in which only the network toggle varies. It receives the
     * negation of isDashboardComplete, so a complete dashboard yields ToggleFeature(false) and an
     * incomplete one ToggleFeature(true).
     */
    override fun getAvailableChanges(): List<Category> {
        val isEshopAvailable = dashboardManager.isDashboardComplete

        return listOf(
            Category.BasicsCategory(
                basicCategoryFeatures = listOf(
                    Feature.TopUpFeature,
                    Feature.EshopFeature,
                    Feature.PrepaidIdentification,
                    Feature.MyMessagesFeature,
                    Feature.OffersFeature,
                    Feature.RateUsFeature,
                    Feature.WhyCarrierFeature

                )
            ),
            Category.AssistanceCategory(
                assistanceCategoryFeatures = listOf(
                    Feature.StoreLocatorFeature,
                    Feature.SpeedCheckerFeature
                )
            ),
            Category.NetworkCategory(
                networkCategoryFeatures = listOf(
                    Feature.ToggleFeature(isEshopAvailable.not())
                )
            )
        )
    }

    companion object {
        /**
         * Orders contacts by display name case-insensitively using SQLite's NOCASE collation; %1$s
         * inserts the column name.
         */
        private val SORT_ORDER =
            String.format("%1\$s COLLATE NOCASE", Contacts.DISPLAY_NAME)

        /**
         * Requests only the three columns that loadSettings reads from each contact row.
         */
        private val PROJECTION = arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER)
    }
}
