/*
 * Wraps the Veldetor library's shared instance, reached through Veldetor.with(), for setup,
 * start-up, the inbox, banners, JWT handling and delegated actions. The association token lives in
 * SharedPreferences under "PREFS_ASSOCIATION_TOKEN", which several methods write and read. Setup,
 * init and logout re-read the token from there rather than passing it along. Inbox and banner
 * calls go to the library and then pass its result through one injected mapper each. setupVeldetor
 * must come first. initManager then stores the token before associating it and handing it to the
 * inbox.
 */
package app.veldetor.bridge

import android.content.Context
import android.content.SharedPreferences
import app.cvm.CvmSource
import app.fetch.putPreference
import app.logging.Logger
import app.veldetor.mapper.InboxCountMapper
import app.veldetor.mapper.InboxMapper
import app.veldetor.mapper.VeldetorDeleteStatusMapper
import app.veldetor.mapper.VeldetorReadStatusMapper
import app.veldetor.mapper.VeldetorStatusMapper
import banner.mapper.BannerResponseMapper
import com.landevan.veldetor.DeviceInfoParams
import com.landevan.veldetor.Veldetor
import com.landevan.veldetor.NotificationParams
import events.JwtEvents
import resources.Colors
import Za.Dimens

class VeldetorManager(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val inboxMapper: InboxMapper,
    private val deleteInboxMessageMapper: VeldetorStatusMapper,
    private val readInboxMessageMapper: VeldetorDeleteStatusMapper,
    private val markAsUnreadInboxMessageMapper: VeldetorReadStatusMapper,
    private val inboxCountMapper: InboxCountMapper,
    private val cvmBannersResultMapper: BannerResponseMapper,
) {

    companion object

    fun enableDelegatedActions() {
        Veldetor.with().delegateActionOpening(true, false)
    }
    /**
     * The raw map is cast to a String-keyed and String-valued map, sent to the inbox, and the
     * library's result is converted by the injected mapper.
     */
    suspend fun deleteInboxMessage(parameters: HashMap<*, *>) = Veldetor.with().inboxCenter
        .deleteMessage(parameters.asStrings())
        .run(deleteInboxMessageMapper::map)

    /**
     * Sources are joined by their value, so values "a" and "b" give "a,b". A non-null contentOwner
     * "x" yields a filter with "ServiceOwner" and "ServiceUser" both set to ["x"]. A null owner
     * sends an empty map.
     */
    suspend fun fetchBanners(
        contentOwner: String?,
        sources: Array<CvmSource>,
    ) = Veldetor.with().bannersCenter.getBanners(getLanguage(), sources.joinToString(",") { it.value }, contentOwner?.let { mapOf(Pair("ServiceOwner", listOf(contentOwner)), Pair("ServiceUser", listOf(contentOwner))) } ?: mapOf())
        .run(cvmBannersResultMapper::mapResult)

    suspend fun fetchInboxCount() = Veldetor.with().inboxCenter
        .getInboxCountByLanguage(getLanguage())
        .run(inboxCountMapper::map)

    suspend fun fetchInbox() = Veldetor.with().inboxCenter
        .getInbox(language = getLanguage())
        .run(inboxMapper::map)

    /**
     * The token is written first because both setup calls read it back from preferences rather
     * than taking it as an argument.
     */
    suspend fun initManager(associationToken: String?) {
        Logger.tagged(VeldetorManager::class.simpleName.toString()).i("initManager with associationToken present = ${associationToken != null}")
        preferences.putPreference("PREFS_ASSOCIATION_TOKEN", associationToken)
        setupAssociationWithStoredToken()
        setupSecureInbox()
    }

    /**
     * The delegated-action subscription is removed and associations are cleared before
     * setupSecureInbox re-reads the stored token for the inbox.
     */
    suspend fun logout() {
        Logger.tagged(VeldetorManager::class.simpleName.toString()).i("logout")
        Veldetor.with().subscribeToDelegatedAction(null)
        preferences.putPreference("PREFS_ASSOCIATION_TOKEN", null)
        Veldetor.with().clearAssociations()
        setupSecureInbox()
    }

    suspend fun markAsUnread(parameters: HashMap<*, *>) = Veldetor.with().inboxCenter
        .markMessageAsUnread(parameters.asStrings())
        .run(markAsUnreadInboxMessageMapper::map)

    suspend fun performBannerAction(parameters: HashMap<*, *>) {
        Veldetor.with().bannersCenter.performBannerButtonAction(parameters.asStrings())
    }

    suspend fun readMessage(parameters: HashMap<*, *>) = Veldetor.with().inboxCenter
        .readMessage(parameters.asStrings())
        .run(readInboxMessageMapper::map)

    /**
     * Only stores the token. It takes effect at the next setup call or when the JWT provider next
     * reads it.
     */
    fun saveAssociationToken(associationToken: String?) {
        preferences.putPreference("PREFS_ASSOCIATION_TOKEN", associationToken)
    }

    suspend fun setupAssociationWithStoredToken() {
        val associationToken = preferences.getString("PREFS_ASSOCIATION_TOKEN", null)
        Logger.tagged(VeldetorManager::class.simpleName.toString()).i("setupAssociationWithToken with associationToken present = ${associationToken != null}")
        // With no stored token nothing is associated, and existing associations are left as they
        // are.
        if (associationToken != null) {
            Veldetor.with().associateUuidWithJwt(associationToken)
        }
    }

    /**
     * Must run before any other method here, since they all go through Veldetor.with(). The
     * language defaults to "en" when none is stored.
     */
    fun setupVeldetor() {
        Veldetor.setup(context, preferences.getString("PREFS_LANGUAGE", "en"), false)
        Logger.tagged(VeldetorManager::class.simpleName.toString()).i("setupVeldetor")
        val params = NotificationParams.Builder()
            .smallIcon(Dimens.notificationIcon)
            .largeIcon(Dimens.notificationIcon)
            .color(Colors.notificationColor)
            .ledColor(Colors.ledColor)
            .build()
        Veldetor.with().setNotificationParams(params)
    }

    fun setupSecureInbox() {
        val associationToken = preferences.getString("PREFS_ASSOCIATION_TOKEN", null)
        Logger.tagged(VeldetorManager::class.simpleName.toString()).i("setupSecureInboxWithToken with associationToken present = ${associationToken != null}")
        // The token may be null here and is passed to the inbox unchanged.
        Veldetor.with().inboxCenter.setJwToken(associationToken)
    }

    fun startVeldetor() {
        // The uuid is only logged, not kept.
        Veldetor.with().subscribeUuid { uuid -> Logger.tagged(VeldetorManager::class.simpleName.toString()).i("Registered to Veldetor platform: $uuid") }
        Veldetor.with().start()
    }

    fun registerJwtProvider(onJwTokenExpired: suspend () -> Unit) {
        // On each request the caller's callback runs first, since it may store a fresh token. Only
        // then is the preference read, so the provider returns the new token, or null if none is
        // stored.
        Veldetor.with().provideJwToken {
            onJwTokenExpired()
            val associationToken = preferences.getString("PREFS_ASSOCIATION_TOKEN", null)
            Logger.tagged(VeldetorManager::class.simpleName.toString()).i("on JwToken expired new association token present:${associationToken != null}")
            associationToken
        }
    }

    fun registerJwtExpiredListener() {
        // The expired token itself is ignored. Only a Unit event is emitted for other code to
        // react to.
        Veldetor.with().subscribeJwtExpired { expiredToken ->
            Logger.tagged(VeldetorManager::class.simpleName.toString()).i("JwToken expired!")
            JwtEvents.jwtExpired.tryEmit(Unit)
        }
    }

    fun registerDelegatedActionListener() {
        // Each delegated action is triggered as soon as it arrives. logout replaces this
        // subscription with null.
        Veldetor.with().subscribeToDelegatedAction {
            Veldetor.with().triggerDelegatedAction()
        }
    }

    /**
     * When nothing is stored, getString returns its "" default, and that empty string is what the
     * inbox and banner calls receive.
     */
    private fun getLanguage() = preferences.getString("PREFS_LANGUAGE", "") ?: "en"

    suspend fun updateDeviceLanguage() {
        val language = preferences.getString("PREFS_LANGUAGE", "")
        // A missing or empty stored language skips the update entirely.
        if (language != null && language.isNotEmpty())
            Veldetor.with().updateDeviceInfo(
                DeviceInfoParams.Builder()
                    .language(language).build()
            )
    }

    /**
     * Asked of the library on every read, not cached.
     */
    val hasDelegatedAction: Boolean
        get() = Veldetor.with().hasDelegatedAction()

    /** The library takes the message and button data as strings, which is what they hold. */
    @Suppress("UNCHECKED_CAST")
    private fun HashMap<*, *>.asStrings() = this as HashMap<String, String>
}
