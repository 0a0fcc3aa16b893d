/*
 * Splits into suspend calls, which need a coroutine and may wait on I/O, and plain calls for
 * per-user flags keyed by a nullable user id or key.
 */
package app.settings

import app.sync.model.DashboardSettingsResult
import app.sync.model.InvoicingChannelType
import app.sync.model.LoadState
import app.sync.model.MobileAssetResult
import app.sync.model.StatusResult
import app.sync.model.UserInfoResult
import app.sync.model.UserInfoResult2

/** The account's settings on the backend (user info, invoicing, dashboard products, lines) and the onboarding flags kept per user. */
interface SettingsRepository {

    suspend fun getDashboardSettings(): DashboardSettingsResult

    /** Adds the line whose PIN gave this validation token to the account. */
    suspend fun getMobileAsset(assetUrl: String): MobileAssetResult

    /** Emits the invoicing channel setting (e-bill toggle) to its listeners. */
    suspend fun setEnabled(isEnabled: Boolean)

    /**
     * Returns UserInfoResult2, a different type from the one updateUserInfo returns.
     */
    suspend fun getUserInfo(): UserInfoResult2

    suspend fun loadInvoicingChannel(invoicingType: InvoicingChannelType): LoadState

    /**
     * This suspend overload takes the two names and returns UserInfoResult. The plain
     * updateUserInfo(userId) below is a separate call, chosen by the arguments given.
     */
    suspend fun updateUserInfo(firstName: String?, lastName: String?): UserInfoResult

    /** Saves the products shown on the dashboard, in this order. */
    suspend fun updateStatus(dateRange: List<Any>): StatusResult

    /** Whether this user accepted the privacy policy. */
    fun isUserInfoValid(userId: String?): Boolean

    /** Whether the user permissions were shown to this user. */
    fun hasValue(key: String?): Boolean

    /** Records that this user accepted the privacy policy. */
    fun saveUserInfo(userId: String?)

    /** Records that the user permissions were shown to this user. */
    fun updateUserInfo(userId: String?)
}
