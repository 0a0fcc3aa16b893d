/*
 * Declares the synchronous settings kept on the device: language, permission flags, notification
 * selections, banner state, product keys, an attempt counter and sync flags.
 */
package app.settings

import banner2.LocalBannerItemPerUser
import permission.Permission
import permission.Selection

/** The settings kept on the device, as the settings use cases see them (implemented by SettingsDelegate). */
interface LocalSettingsRepository {
    /**
     * Returns a non-null String, so an implementation must supply a value even when no language is
     * stored.
     */
    fun getLanguage(): String

    fun setLanguage(code: String)

    fun hasPermission(permission: Permission): Boolean

    fun setPermission(permission: Permission, granted: Boolean)

    /** The user permissions offered; with full access the personalised recommendations as well. */
    fun getNotificationSettings(hasFullAccess: Boolean): List<Selection>

    fun getLocalBannerItemPerUser(): LocalBannerItemPerUser

    /** The app's version name. */
    fun getStoredValue(): String

    fun saveProductKey(productId: String, key: String)

    /** How many times the contact permission was asked for the product names. */
    fun getAttemptCount(): Int

    /**
     * Takes the new count, not an increment, so counting one more attempt means reading
     * getAttemptCount first and writing the count plus one.
     */
    fun setAttemptCount(count: Int)

    /** Records that the contacts were used to name the products. */
    fun clearAliases()

    /** Whether the contacts were used to name the products. */
    fun isLoggedIn(): Boolean

    fun remove(key: String)

    /**
     * The region is nullable, so implementations must accept null.
     */
    fun setRegion(region: String?)

    fun isEnabled(): Boolean

    fun reset()

    fun isSyncPending(): Boolean

    fun refresh()
}
