/*
 * Declares the account settings network calls, which return settings response models, beside token
 * helpers that need no coroutine.
 */
package app.api

import net.landevan.meltalix.data.settings.account.model.RemoteAddMobileAssetResponse
import net.landevan.meltalix.data.settings.account.model.RemoteDashboardSettingsResponse
import net.landevan.meltalix.data.settings.account.model.RemoteInvoicingResponse
import net.landevan.meltalix.data.settings.account.model.RemoteUpdateDashboardSettingsResponse
import net.landevan.meltalix.data.settings.account.model.RemoteUpdateInvoicingResponse
import net.landevan.meltalix.data.settings.account.model.RemoteUpdateUserInfoResponse
import net.landevan.meltalix.data.settings.account.model.RemoteUserInfoResponse

/**
 * Suspending calls take a Continuation and return either the result or a suspension marker; the
 * token methods run synchronously.
 */
interface RemoteApi {
    /**
     * Takes no arguments and returns the dashboard settings response.
     */
    suspend fun getSession(): RemoteDashboardSettingsResponse

    /**
     * The credentials arrive as one string, and the result is the add-mobile-asset response.
     */
    suspend fun login(credentials: String): RemoteAddMobileAssetResponse

    suspend fun logout(): RemoteInvoicingResponse

    suspend fun refresh(): RemoteUserInfoResponse

    /**
     * Both arguments are nullable, so a call may pass neither.
     */
    suspend fun register(email: String?, password: String?): RemoteUpdateUserInfoResponse

    /**
     * Like saveToken, this returns nothing, so a caller learns of no outcome.
     */
    fun clearToken(token: String?)

    /**
     * The list's element type is not fixed by this signature.
     */
    suspend fun sync(list: List<Any>): RemoteUpdateDashboardSettingsResponse

    fun saveToken(token: String?)

    /**
     * Returns a Boolean for a possibly null token, and what null yields is left to the
     * implementation.
     */
    fun isValid(token: String?): Boolean

    /**
     * Checked separately from isValid, with the same nullable token.
     */
    fun isExpired(token: String?): Boolean

    /**
     * The profile is passed as one string.
     */
    suspend fun updateProfile(profile: String): RemoteUpdateInvoicingResponse
}
