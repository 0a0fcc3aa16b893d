package preferences

import android.content.SharedPreferences
import app.fetch.fromJsonList
import app.fetch.putPreference
import app.subscription2.SubscriptionStore
import banner2.SyroTroRouteType
import banner2.LocalBannerItemPerProductId
import com.squareup.moshi.Moshi
import net.landevan.meltalix.domain.settings.local.entity.ProductId
import net.landevan.meltalix.domain.settings.local.entity.ProductIdObf
import permission.Permission
import permission.Selection
import settings.LocalSettingsDataSource
import timber.log.Timber
import whatsnew.WhatsNew

class PreferencesHelper(
    private val preferences: SharedPreferences,
    private val localBannerManager: SubscriptionStore,
    private val moshi: Moshi
) : LocalSettingsDataSource {

    companion object {
        private const val PREFS_WHATS_NEW = "PREFS_WHATS_NEW"
        private const val PREFS_LANGUAGE = "PREFS_LANGUAGE"
        private const val PREFS_PRODUCTS_ASK_CONTACT_PERMISSION_COUNT = "PREFS_PRODUCTS_ASK_CONTACT_PERMISSION_COUNT"
        private const val PREFS_ONBOARDING_TUTORIAL_STATUS = "PREFS_ONBOARDING_TUTORIAL_STATUS"
        private const val PREFS_NAME_THIS_DEVICE_STATUS = "PREFS_NAME_THIS_DEVICE_STATUS"
        private const val PREFS_HAS_USED_CONTACTS_TO_PRODUCTS = "PREFS_HAS_USED_CONTACTS_TO_PRODUCTS"
    }

    /**
     * Appends without checking for an existing entry, so adding the same id twice stores it twice;
     * containsProduct still matches either copy.
     */
    private fun addProduct(productId: String, prefKey: String) {
        // A missing or unreadable stored value starts a fresh list, so an unreadable list is
        // dropped by the next write.
        val products = loadProductIds(prefKey)?.toMutableList() ?: mutableListOf()

        products.add(ProductId(productId))

        val adapter = moshi.adapter(List::class.java)
        // If serialisation throws, an empty string is written over the key and the earlier list is
        // lost.
        val json = try {
            adapter.toJson(products)
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }

        preferences.putPreference(prefKey, json)
    }

    // Reads the stored list, falling back to the older ProductIdObf format.
    private fun loadProductIds(prefKey: String): List<ProductId?>? {
        val json = preferences.getString(prefKey, null)

        Timber.tag("Product Info Obf").d("try with ProductInfo, json:$json")
        // The current format is tried first; only a null result falls through to the older format.
        val productInfoList = json?.fromJsonList(moshi, ProductId::class.java)?.toList()
        if (productInfoList != null) return productInfoList

        Timber.tag("Product Info Obf").d("try with ProductInfoObf")
        val productInfoObfList = json?.fromJsonList(moshi, ProductIdObf::class.java)?.toList()
            .also { Timber.tag("Product Info Obf").d("productInfoObfList = $it") }
        if (productInfoObfList != null) {
            // Null entries are dropped and each older entry is rebuilt as a ProductId from its sub
            // field.
            return productInfoObfList.mapNotNull { it?.let { obf -> ProductId(obf.sub) } }.toList()
        }

        // Null when nothing is stored or neither format can be read; callers treat null as an
        // empty list.
        return null
    }

    private fun containsProduct(productId: String?, prefKey: String): Boolean {
        val products = loadProductIds(prefKey)
        // A null productId can still match an entry whose sub is null.
        return products?.any { it?.sub == productId } ?: false
    }

    override fun addThisDeviceProduct(productId: String?) {
        // A null id is ignored rather than stored.
        productId?.let { addProduct(it, PREFS_NAME_THIS_DEVICE_STATUS) }
    }

    override fun containsThisDeviceProduct(productId: String?): Boolean {
        return containsProduct(productId, PREFS_NAME_THIS_DEVICE_STATUS)
    }

    override fun isOnboardingTutorialShown(): Boolean {
        return preferences.getBoolean(PREFS_ONBOARDING_TUTORIAL_STATUS, false)
    }

    override fun getProductBanner(productId: String): LocalBannerItemPerProductId {
        return localBannerManager.findOrCreateItem(productId)
    }

    override fun saveProductKey(productId: String, key: String) {
        localBannerManager.applyChange(productId, key)
    }

    override fun dismissBanner(key: String) {
        localBannerManager.applyNoticeChange(key)
    }

    override fun getLanguage(): String {
        return preferences.getString(PREFS_LANGUAGE, "") ?: ""
    }

    override fun setLanguage(languageCode: String) {
        preferences.putPreference(PREFS_LANGUAGE, languageCode)
    }

    override fun hasPermission(permission: Permission): Boolean {
        // The key is built from the permission's string form, so changing its toString changes
        // which preference is read.
        return preferences.getBoolean("PREFS_$permission", false)
    }

    override fun isWhatsNewShown(): Boolean {
        // Shown only while the stored number equals the current WhatsNew.version; a new version
        // makes this false again until markWhatsNewSeen runs.
        return WhatsNew.version == preferences.getInt(PREFS_WHATS_NEW, 0)
    }

    override fun getPermissions(includeFirstChoice: Boolean): List<Selection> {
        // Order is fixed: SecondChoice always comes before FirstChoice.
        return if (includeFirstChoice) listOf(Selection.SecondChoice, Selection.FirstChoice)
        else listOf(Selection.SecondChoice)
    }

    override fun markWhatsNewSeen() {
        preferences.putPreference(PREFS_WHATS_NEW, WhatsNew.version)
    }

    override fun markContactsUsedForProducts() {
        preferences.putPreference(PREFS_HAS_USED_CONTACTS_TO_PRODUCTS, true)
    }

    override fun getVersion(): String {
        return "5.6.2"
    }

    override fun markOnboardingTutorialShown() {
        preferences.putPreference(PREFS_ONBOARDING_TUTORIAL_STATUS, true)
    }

    override fun getBannerState(): SyroTroRouteType {
        return localBannerManager.state
    }

    override fun setPermission(permission: Permission, checked: Boolean) {
        preferences.putPreference("PREFS_$permission", checked)
    }

    override fun getAskContactPermissionCount(): Int {
        // With nothing stored, the count starts at 1, not 0.
        return preferences.getInt(PREFS_PRODUCTS_ASK_CONTACT_PERMISSION_COUNT, 1)
    }

    override fun setAskContactPermissionCount(count: Int) {
        preferences.putPreference(PREFS_PRODUCTS_ASK_CONTACT_PERMISSION_COUNT, count)
    }

    override fun hasUsedContactsToProducts(): Boolean {
        return preferences.getBoolean(PREFS_HAS_USED_CONTACTS_TO_PRODUCTS, false)
    }
}
