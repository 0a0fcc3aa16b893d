package app.settings2

import settings.LocalSettingsDataSource
import auth.AuthRepository
import banner2.LocalBannerItemPerUser
import permission.Permission

/**
 * Every AuthRepository call is forwarded unchanged to the local settings data source, so values,
 * defaults and side effects are whatever that source provides.
 */
class SettingsDelegate(private val dataSource: LocalSettingsDataSource) : AuthRepository {

    /**
     * Null when the data source holds no token.
     */
    override fun getToken(): String? = dataSource.token

    override fun clear() {
        dataSource.clear()
    }

    override fun setLanguage(code: String) {
        dataSource.setLanguage(code)
    }

    override fun getRetryCount(): Int = dataSource.retryCount

    override fun remove(key: String) {
        dataSource.remove(key)
    }

    override fun hasPermission(permission: Permission): Boolean {
        return dataSource.hasPermission(permission)
    }

    override fun reset() {
        dataSource.reset()
    }

    override fun getLanguage(): String = dataSource.language

    override fun setRegion(region: String?) {
        dataSource.setRegion(region)
    }

    override fun isEnabled(): Boolean = dataSource.isEnabled

    override fun storeProductKey(productId: String, key: String) {
        dataSource.storeProductKey(productId, key)
    }

    override fun isLoggedIn(): Boolean = dataSource.isLoggedIn

    override fun setCounter(count: Int) {
        dataSource.setCounter(count)
    }

    override fun getConfig(): LocalBannerItemPerUser = dataSource.config

    override fun isSyncPending(): Boolean = dataSource.isSyncPending

    /**
     * The forceRefresh flag is passed through as given; this class adds no caching of its own.
     */
    override fun getItems(forceRefresh: Boolean): List<NbaItem> {
        return dataSource.getItems(forceRefresh)
    }

    override fun refresh() {
        dataSource.refresh()
    }

    override fun setPermission(
        permission: Permission,
        granted: Boolean
    ) {
        dataSource.setPermission(permission, granted)
    }


}
