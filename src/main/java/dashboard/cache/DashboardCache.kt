/*
 * Keeps the latest DashboardItem and DashboardInfoItem in memory and derives lookups and alert
 * lists from them, while the login type and token values live in SharedPreferences. Setting the
 * dashboard item also writes its login type to preferences. The roaming, threshold, monthly-limit
 * and data-usage getters each record what they return in their own history list, so an event comes
 * back only once until clearCache replaces those lists. Because of that, reading one of these
 * getters changes state, and a second read returns only new events.
 */
package dashboard.cache

import android.content.SharedPreferences
import app.billing.state.ResultEmitter
import app.fetch.putPreference
import app.logging.Logger
import app.model.ContactState
import app.model.ContractKind
import app.model.OfferKind
import app.model.DashboardItem
import app.model.LoginType
import app.model.ProductType
import app.model.BrareTia as UsageItem
import dashboard.state.DashboardInfoItem
import dashboard.state.ProductSelection

class DashboardCache(private val preferences: SharedPreferences) {
    private var dashboardItem: DashboardItem? = null
    private var dashboardInfoItem: DashboardInfoItem? = null
    /**
     * History lists of events already handed out, used only for de-duplication by the alert
     * getters below.
     */
    private var monthlyLimitItems = ArrayList<Pair<String, UsageItem>>()
    private var thresholdAlerts = ArrayList<Pair<String, Int>>()
    private var usageAlerts = ArrayList<Triple<Boolean, String, Int>>()
    private var roamingStatusIds = ArrayList<String>()
    private var fallbackToken: String? = null
    /**
     * Only setSelectedId writes this, so it stays a parsed Long or null.
     */
    var selectedId: Long? = null
        private set

    val isDashboardInfoStale: Boolean
        get() {
            val currentTimestamp = System.currentTimeMillis()
            val lastUpdateTimestamp = dashboardInfoItem?.lastUpdatedMillis ?: 0L
            // A missing info item or a zero timestamp counts as fresh, not stale.
            if (lastUpdateTimestamp == 0L) {
                return false
            }

            // Stale after three minutes
            return currentTimestamp - lastUpdateTimestamp >= 180_000L
        }

    fun setDashboardItem(dashboardItem: DashboardItem) {
        this.dashboardItem = dashboardItem
        // Every new dashboard item overwrites the stored login type that isDefaultLoginType reads.
        saveLoginType(dashboardItem.loginType)
    }

    fun setDashboardInfoItem(dashboardInfoItem: DashboardInfoItem) {
        this.dashboardInfoItem = dashboardInfoItem
    }

    fun setSelectedId(selection: String?) {
        // Non-numeric input yields null, e.g. "42" becomes 42 and "abc" becomes null.
        selectedId = selection?.toLongOrNull()
    }

    val roamingStatusItems: List<String> get() {
            val events = ArrayList<String>()
            val productItems = dashboardItem?.productItems ?: return events

            productItems.forEach { item ->
                val id = item.id
                val contractKind = item.roamingStatus
                val mobileType = item.type

                // Only ContractKindTwo mobile products qualify, and each id is returned once per
                // cache lifetime.
                if (contractKind is ContractKind.ContractKindTwo && mobileType is ProductType.MobileType && !roamingStatusIds.contains(id)) {
                    Logger.tagged(ResultEmitter::class.simpleName.toString())
                        .d("Emitting none roaming status items")

                    events.add(id)
                    roamingStatusIds.add(id)
                }
            }

            return events
        }

    fun getThresholdAlerts(): List<Pair<String, Int>> {
        val alerts = ArrayList<Pair<String, Int>>()
        val productItems = dashboardItem?.productItems ?: return alerts

        productItems.forEach { item ->
            val usageItems = item.plan?.usageItems ?: return@forEach
            usageItems.forEach { usage ->
                val usedPercentageRoaming = usage.telmeTecUsagePercentage
                // The pair holds the id and the exact percentage, so 85 and later 90 for one
                // product give two alerts, while a repeated 85 gives none.
                if (usedPercentageRoaming != null && usedPercentageRoaming >= 80) {
                    val event = Pair(item.id, usedPercentageRoaming)
                    if (!thresholdAlerts.contains(event)) {
                        Logger.tagged(ResultEmitter::class.simpleName.toString())
                            .d("Emitting exceedsMonthlyLimit")
                        alerts.add(event)
                        thresholdAlerts.add(event)
                    }
                }
            }
        }

        return alerts
    }

    fun getMonthlyLimitItems(): List<Pair<String, UsageItem>> {
        val limits = ArrayList<Pair<String, UsageItem>>()
        val productItems = dashboardItem?.productItems ?: return limits

        productItems.forEach { item ->
            val usageItems = item.plan?.usageItems ?: return@forEach
            usageItems.forEach { usage ->
                val event = Pair(item.id, usage)
                // Matching uses contains on the pair, so repeats are caught only as far as
                // UsageItem equality allows.
                if (usage.exceedsMonthlyLimit && !monthlyLimitItems.contains(event)) {
                    Logger.tagged(ResultEmitter::class.simpleName.toString())
                        .d("Emitting exceedsMonthlyLimit")
                    limits.add(event)
                    monthlyLimitItems.add(event)
                }
            }
        }

        return limits
    }

    val selectedActiveId: Long?
        get() {
            val id = dashboardItem?.selectedProductId ?: return null
            // Product ids are strings, so the selected Long is converted before matching.
            val state = dashboardItem?.productItems?.find { it.id == id.toString() }?.paymentType
            // Yields the id only when that product's paymentType is ContactState.Loaded, otherwise
            // null.
            return if (state == ContactState.Loaded) id else null
        }

    fun getInfoTypeValue(dashboardInfoType: ProductSelection): String? =
        when (dashboardInfoType) {
            ProductSelection.NoSelection -> null
            // AllProducts falls back to the id chosen through setSelectedId.
            ProductSelection.AllProducts -> selectedId?.toString()
            is ProductSelection.SingleProduct -> dashboardInfoType.productId
        }

    fun getProductTitle(productId: String): String {
        val productItem = dashboardItem?.productItems?.find { it.id == productId }
        // Default-named mobile or telephony products get their id appended, e.g. name "Mobile" and
        // id "7" gives "Mobile - 7"; an unknown id gives an empty title.
        return if (productItem?.isDefaultName == true &&
            productItem.type in arrayOf(ProductType.MobileType, ProductType.TelephonyType)
        ) {
            "${productItem.name} - ${productItem.id}"
        } else {
            productItem?.name ?: ""
        }
    }

    val dataUsageAlerts: List<Triple<Boolean, String, Int>>
        get() {
            val events = ArrayList<Triple<Boolean, String, Int>>()
            val productItems = dashboardItem?.productItems ?: return events

            productItems.forEach { item ->
                val usageItems = item.plan?.usageItems ?: return@forEach
                usageItems.forEach { usage ->
                    val isContractInField = item.roamingStatus == ContractKind.ContractKindOne
                    val isLimitedDataUsage = usage.type == OfferKind.OfferKindTwo
                    // A null percentage skips only this usage entry, not the whole product.
                    val usedPercentage = usage.usedPercentage ?: return@forEach

                    if (isContractInField && isLimitedDataUsage && !usage.isUnlimited && usedPercentage >= 80) {
                        // Example: 130 is capped to 100, so the first element is true, marking the
                        // limit as reached.
                        val usedPercentageCapped = usedPercentage.coerceIn(0, 100)
                        val event = Triple(usedPercentageCapped >= 100, item.id, usedPercentageCapped)
                        // De-duplication is by product id only, so after an alert at 85 the same
                        // product reaching 100 yields no further alert.
                        if (usageAlerts.none { it.second == item.id }) {
                            Logger.tagged(ResultEmitter::class.simpleName.toString())
                                .d("Emitting exceeds")
                            events.add(event)
                            usageAlerts.add(event)
                        }
                    }
                }
            }
            return events
        }

    /**
     * The stored preference token wins; the in-memory fallback is used only when the preference is
     * absent.
     */
    fun getDxlToken(): String = preferences.getString(PREFS_DXL_TOKEN, null) ?: fallbackToken.orEmpty()

    val dashboardName: String
        get() = dashboardItem?.displayName ?: ""

    fun getItemNameById(itemId: Long) =
        dashboardItem?.productItems?.find { it.id == itemId.toString() }?.name

    val infoItemId: Long?
        get() = dashboardInfoItem?.selectedProductId

    val isDashboardInfoActive
        get() = dashboardInfoItem?.hasBill ?: false

    /**
     * Replacing the history lists lets every alert be emitted again; token preferences are left
     * untouched and only the login type is cleared.
     */
    fun clearCache() {
        dashboardItem = null
        dashboardInfoItem = null
        selectedId = null
        monthlyLimitItems = ArrayList()
        roamingStatusIds = ArrayList()
        thresholdAlerts = ArrayList()
        usageAlerts = ArrayList()
        fallbackToken = null
        preferences.putPreference(PREFS_LOGIN_TYPE, null)
    }

    val hasDashboardItem
        get() = dashboardItem?.hasContractOwnerDashboard == true

    val isDxlTokenExpired
        get() : Boolean {
            val currentTimestamp = System.currentTimeMillis()
            // A missing key reads as -1, which always counts as expired.
            val dxlTokenExpirationDate = preferences.getLong(PREFS_DXL_TOKEN_EXPIRATION_DATE_IN_MILLIS, -1L)
            // Treat the token as expired 20 seconds early
            val offset = 20_000L
            // Example: expiry at 100,000 and now 80,000 gives 100,000 ≥ 100,000, so the token is
            // already treated as expired.
            val isTokenExpired = currentTimestamp + offset >= dxlTokenExpirationDate
            Logger.tagged("isDxlTokenExpired")
                .d("currentTimestamp $currentTimestamp, " +
                    "dxlTokenExpirationDate$dxlTokenExpirationDate isTokenExpired=$isTokenExpired")
            return isTokenExpired
        }

    /**
     * Unlike selectedActiveId, this returns the paymentType itself with no filter; a null selected
     * id becomes the string "null" in the match.
     */
    val itemState
        get() = dashboardItem?.selectedProductId
            .let { id ->
                dashboardItem?.productItems?.find { it.id == id.toString() }?.paymentType
            }

    fun saveLoginType(loginType: LoginType) = preferences.putPreference(PREFS_LOGIN_TYPE, loginType.value)

    val isDefaultLoginType
        get() = preferences.getString(PREFS_LOGIN_TYPE, "") == LoginType.IdmLogin.value

    val isRefreshable get() = dashboardItem?.isContractOwner ?: false
    val isDashboardComplete get() = dashboardItem?.isExistingLandlineCustomer ?: false

    /**
     * Preference keys shared by the token and login-type reads and writes.
     */
    companion object {
        private const val PREFS_DXL_TOKEN = "PREFS_DXL_TOKEN"
        private const val PREFS_LOGIN_TYPE = "PREFS_LOGIN_TYPE"
        private const val PREFS_DXL_TOKEN_EXPIRATION_DATE_IN_MILLIS = "PREFS_DXL_TOKEN_EXPIRATION_DATE_IN_MILLIS"
    }
}
