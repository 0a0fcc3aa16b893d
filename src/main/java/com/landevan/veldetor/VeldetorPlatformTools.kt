/*
 * Declares the library's main contract, covering notification and delegated-action handling, inbox
 * and banner access, identity association, device info updates, tracking calls and JWT management.
 * Many calls return the same interface type, so they can be chained. Association, clearing and
 * device info updates come in two forms: a callback form that returns the interface, and a suspend
 * form that returns a VeldetorResult.
 */
package com.landevan.veldetor

import androidx.lifecycle.MutableLiveData

import com.landevan.veldetor.model.response.InboxMessage
import com.landevan.veldetor.model.response.VeldetorResult

interface VeldetorPlatformTools {

    fun shouldFireNotificationFromHistory(shouldFire: Boolean)

    /**
     * Three overloads add the forceRead flag and then the shouldOpenApp flag to the delegate flag,
     * and each returns the interface for chaining.
     */
    fun delegateActionOpening(delegate: Boolean): VeldetorPlatformTools
    fun delegateActionOpening(delegate: Boolean, forceRead: Boolean): VeldetorPlatformTools
    fun delegateActionOpening(delegate: Boolean, forceRead: Boolean, shouldOpenApp: Boolean): VeldetorPlatformTools
    var delegateDeeplinks: Boolean
    fun triggerDelegatedAction(): VeldetorPlatformTools
    fun subscribeToDelegatedAction(onDelegatedAction: OnDelegatedActionListener?): VeldetorPlatformTools
    fun hasDelegatedAction(): Boolean
    /**
     * Takes a string-keyed map, the same shape as the notification payloads accepted further down,
     * and returns a string.
     */
    fun getDeeplinkUri(data: Map<String, String>): String

    var lastClickedNotification: Specifications?

    val bannersCenter: BannersCenter
    val inboxCenter: InboxCenter

    /**
     * Gives an Int action type for an inbox message, while the next method gives the Action itself
     * or null.
     */
    fun getActionTypeOfInboxMessage(inboxMessage: InboxMessage): Int
    fun getActionOfInboxMessage(inboxMessage: InboxMessage): Action?

    fun getActionOfNotification(payload: Map<String, String>): Int

    fun interceptNotifications(intercept: Boolean): VeldetorPlatformTools
    fun handleVeldetorMessage(payload: Map<String, String>): VeldetorPlatformTools

    /**
     * Coroutine form returns a VeldetorResult, while the Completable form reports through a
     * callback and returns this for chaining.
     */
    suspend fun associateUuidWithJwt(jwt: String): VeldetorResult<Unit>
    fun associateUuidWithJwt(jwt: String, completable: Completable): VeldetorPlatformTools

    /**
     * Kotlin callers may omit the completable, which defaults to null.
     */
    @Deprecated("Credentials association is deprecated.")
    fun associateUuidWithCredentials(credentials: Credentials, completable: Completable? = null): VeldetorPlatformTools
    /**
     * The other callback and suspend pairs share one name, but this suspend form carries a Kt
     * suffix.
     */
    @Deprecated("Credentials association is deprecated.")
    suspend fun associateUuidWithCredentialsKt(credentials: Credentials): VeldetorResult<Unit>

    /**
     * Here the Completable is non-null, whereas updateDeviceInfo accepts a null callback.
     */
    fun clearAssociations(completable: Completable): VeldetorPlatformTools
    suspend fun clearAssociations(): VeldetorResult<Unit>

    fun updateDeviceInfo(params: DeviceInfoParams, callback: Completable?): VeldetorPlatformTools
    suspend fun updateDeviceInfo(params: DeviceInfoParams): VeldetorResult<Unit>

    fun updateVeldetorToken(token: String): VeldetorPlatformTools

    /**
     * Tags and actions are key/value string pairs, while a screen name is a single string.
     */
    fun addAction(key: String, value: String): VeldetorPlatformTools
    fun addScreenName(name: String): VeldetorPlatformTools
    fun addTag(key: String, value: String): VeldetorPlatformTools
    fun blockTrackingAnalytics(block: Boolean): VeldetorPlatformTools
    fun subscribeUuid(onUuidChangeListener: OnUuidChangeListener): VeldetorPlatformTools
    fun unsubscribeUuid(onUuidChangeListener: OnUuidChangeListener): VeldetorPlatformTools
    fun setNotificationParams(notificationParams: NotificationParams): VeldetorPlatformTools
    /**
     * The provider is asked for a new token when the current one expired, and may return null
     * when none is available.
     */
    fun provideJwToken(provider: suspend () -> String?): VeldetorPlatformTools
    var jwToken: String?
    var jwtExpired: MutableLiveData<String?>
    /**
     * Subscribing takes a listener but unsubscribing takes none, unlike the UUID listener pair
     * above.
     */
    fun subscribeJwtExpired(listener: JwtExpiredListener): VeldetorPlatformTools
    fun unSubscribeJwtExpired(): VeldetorPlatformTools
    var landingPageCloseButtonColor: Int?

    val isIdle: Boolean
    val language: String
    fun start()

    fun versionLibrary(): String
    /**
     * Takes one of the four VeldetorLogsLevel objects, None included.
     */
    fun setLogLevel(logsLevel: VeldetorLogsLevel)

    var deeplinkHandler: ((String) -> Unit)?
}
