/*
 * Implements the local settings repository by calling one data source member per method, with no
 * logic of its own. Several repository methods map onto data source members with different names,
 * so the pairs noted below matter when changing either side.
 */
package app.settings2

import settings.LocalSettingsDataSource
import app.settings.LocalSettingsRepository
import banner2.LocalBannerItemPerUser
import permission.Permission
import permission.Selection

/**
 * Every LocalSettingsRepository call is forwarded unchanged to the local settings data source, so values,
 * defaults and side effects are whatever that source provides.
 */
class SettingsDelegate(private val dataSource: LocalSettingsDataSource) : LocalSettingsRepository {

    override fun getStoredValue(): String = dataSource.version

    /**
     * Marks contacts as used for products, and isLoggedIn reads that same state back.
     */
    override fun clearAliases() {
        dataSource.markContactsUsedForProducts()
    }

    override fun setLanguage(code: String) {
        dataSource.setLanguage(code)
    }

    /**
     * This is the same counter that setAttemptCount writes.
     */
    override fun getAttemptCount(): Int = dataSource.askContactPermissionCount

    /**
     * The key is the id of the banner that gets dismissed.
     */
    override fun remove(key: String) {
        dataSource.dismissBanner(key)
    }

    override fun hasPermission(permission: Permission): Boolean {
        return dataSource.hasPermission(permission)
    }

    /**
     * Marks the onboarding tutorial as shown, which isEnabled then reports.
     */
    override fun reset() {
        dataSource.markOnboardingTutorialShown()
    }

    override fun getLanguage(): String = dataSource.language

    /**
     * The region, which may be null, is handed to addThisDeviceProduct.
     */
    override fun setRegion(region: String?) {
        dataSource.addThisDeviceProduct(region)
    }

    override fun isEnabled(): Boolean = dataSource.isOnboardingTutorialShown

    override fun saveProductKey(productId: String, key: String) {
        dataSource.saveProductKey(productId, key)
    }

    override fun isLoggedIn(): Boolean = dataSource.hasUsedContactsToProducts()

    override fun setAttemptCount(count: Int) {
        dataSource.askContactPermissionCount = count
    }

    override fun getLocalBannerItemPerUser(): LocalBannerItemPerUser = dataSource.bannerState

    /**
     * Reads the what's-new-shown flag that refresh sets.
     */
    override fun isSyncPending(): Boolean = dataSource.isWhatsNewShown

    /**
     * The hasFullAccess flag is passed through as given; this class adds no caching of its own.
     */
    override fun getNotificationSettings(hasFullAccess: Boolean): List<Selection> {
        return dataSource.getPermissions(hasFullAccess)
    }

    override fun refresh() {
        dataSource.markWhatsNewSeen()
    }

    override fun setPermission(
        permission: Permission,
        granted: Boolean
    ) {
        dataSource.setPermission(permission, granted)
    }


}
