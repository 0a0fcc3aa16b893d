/*
 * Builds the SDK's whole object graph from one Context and exposes it through the
 * VeldetorPlatformTools facade. The init block creates two single-thread scheduled executors, the
 * network module and the remote repositories, then one message repository gateway that the
 * association, analytics, inbox, download, dispatch and banner services all share, together with
 * one settings store. A single MemoryRepository holds in-process state such as the pending
 * deeplink, the delegate flags, the JWT and the last clicked notification, and this class shares
 * it with the inbox center, message manager and banners center. Most public methods forward to one
 * collaborator and return this for chaining. start must be called after construction to schedule
 * uploads and retry a stored association.
 */
package com.landevan.veldetor

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.landevan.veldetor.model.Event
import com.landevan.veldetor.model.response.InboxMessage
import com.landevan.veldetor.model.response.VeldetorResult
import com.google.gson.Gson
import java.lang.reflect.Method
import java.util.concurrent.Executors

internal class VeldetorPlatformToolsImpl(
    context: Context,
    override var jwtExpired: MutableLiveData<String?>,
) : VeldetorPlatformTools {

    private val logTag = "Veldetor"
    /**
     * The same instance goes to the inbox center, message manager and banners center, so state set
     * through this class is visible to all of them.
     */
    private val memoryRepository = MemoryRepository()
    private val configReader: AssetsRepository
    private val versionProvider: AppInfo
    private val settingsStore: PreferencesRepository

    private val actionFactory: ActionFactory
    private val associationService: RegistrationManager
    private val eventScheduler: AnalyticsTracker
    override val inboxCenter: InboxCenter
    private val notificationOpener: SpecificationsHandler
    private val messageFactory: MessageFactory
    private val messageManager: MessageManager
    private val pushHandler: MessageDispatcher
    override val bannersCenter: BannersCenter

    init {
        // timerExecutor goes to both the network module and the analytics tracker; trackerExecutor
        // goes only to the network module.
        val timerExecutor = Executors.newSingleThreadScheduledExecutor()
        val trackerExecutor = Executors.newSingleThreadScheduledExecutor()

        val appMonitor = ApplicationLifecycleObserver(context)
        val hardwareInfo = DeviceInfoProvider(context)
        val gson = Gson()
        configReader = AssetsRepository(context, gson)
        // A JVM system property named veldetor.baseUrl, when set, overrides the base URL read from
        // the properties asset, so configReader must be created before this line.
        val baseUrlAnalytics = System.getProperty("veldetor.baseUrl") ?: configReader.getBaseUrl2()

        val networkManager = NetworkModule(
            timerExecutor,
            trackerExecutor,
            baseUrlAnalytics,
            hardwareInfo.getUserAgent(),
            context
        )

        val analyticsClient = RemoteRepository(networkManager.getVeldetorService())
        val secureClient = RemoteRepositorySecure(networkManager.veldetorServiceSecure)

        versionProvider = AppInfo(context)
        settingsStore = PreferencesRepository(context)
        val requestFactory = RequestFactory(settingsStore, configReader, hardwareInfo, versionProvider)
        val eventStore = EventStore(context)
        actionFactory = ActionFactory(context)
        val inboxProvider = InboxProvider(context, settingsStore)
        val streamFileWriter = StreamFileWriter(context)

        // Every backend-facing service built below receives this one gateway, and the event store
        // is shared with the analytics tracker as well.
        val messageRepository = MessageRepositoryGateway(
            analyticsClient,
            secureClient,
            requestFactory,
            eventStore
        )

        // Assignment order follows constructor dependencies: the tracker needs this service, the
        // specifications handler and banners need the tracker, and the message factory needs the
        // inbox center.
        associationService = RegistrationManager(
            messageRepository,
            appMonitor,
            settingsStore,
            hardwareInfo,
            versionProvider
        )

        val analyticsScheduler = SchedulerFactory(context, hardwareInfo).createScheduler()

        eventScheduler = AnalyticsTracker(
            timerExecutor,
            appMonitor,
            requestFactory,
            settingsStore,
            messageRepository,
            eventStore,
            analyticsScheduler,
            associationService,
            configReader,
            hardwareInfo,
            versionProvider
        )

        inboxCenter = InboxCenterImpl(
            actionFactory,
            messageRepository,
            settingsStore,
            configReader,
            memoryRepository
        )

        notificationOpener = SpecificationsHandler(settingsStore, appMonitor, eventScheduler)

        val fileDownloader = AssetDownloader(messageRepository, streamFileWriter)
        val notificationPoster = NotificationPoster(context, inboxProvider, fileDownloader, hardwareInfo)

        // The cast holds because inboxCenter was just assigned an InboxCenterImpl; assigning a
        // different InboxCenter implementation there would make this line throw
        // ClassCastException.
        messageFactory = MessageFactory(notificationPoster, inboxCenter as InboxCenterImpl, actionFactory)

        val launcher = LaunchAction(context)
        messageManager = MessageManager(launcher, settingsStore, appMonitor, memoryRepository)

        pushHandler = MessageDispatcher(context, messageRepository)
        bannersCenter = BannersCenterImpl(
            messageRepository,
            memoryRepository,
            settingsStore,
            eventScheduler,
            actionFactory
        )
    }

    /**
     * Set by provideJwToken; nothing in this class invokes it.
     */
    internal var jwtProvider: (suspend () -> String?)? = null

    /**
     * Replays a deeplink that arrived before any handler existed: a non-null handler is called
     * once with the pending deeplink, which is then cleared, while setting null leaves the pending
     * deeplink in place for a later handler.
     */
    override var deeplinkHandler: ((String) -> Unit)? = null
        set(value) {
            field = value
            val pendingDeeplink = memoryRepository.deeplink
            if (pendingDeeplink != null) {
                value?.invoke(pendingDeeplink)
                if (value != null) {
                    memoryRepository.deeplink = null
                }
            }
        }

    /**
     * Callback form of clearing: the stored credentials and the in-memory JWT are wiped only after
     * the association service reports completion, so on error both stay as they were.
     */
    override fun clearAssociations(completable: Completable): VeldetorPlatformTools {
        associationService.sendWithUuid(object : Completable {
            override fun onComplete() {
                settingsStore.setStoredCredentials(null)
                jwToken = null
                completable.onComplete()
            }

            override fun onError(throwable: Throwable) {
                completable.onError(throwable)
            }
        })
        return this
    }

    /**
     * Throws if the properties asset is missing, then schedules uploads; if credentials were saved
     * earlier, it deserializes them with Gson and retries the association without a callback.
     */
    override fun start() {
        if (!configReader.isPropertiesAvailable()) {
            throw RuntimeException("veldetor_properties.json must be provided.")
        }
        eventScheduler.scheduleUploads()
        val serializedUser = settingsStore.getStoredCredentials()
        if (serializedUser != null) {
            Logger.d(logTag, "Retrying to associate!")
            val lastUser = Gson().fromJson(serializedUser, Credentials::class.java)
            associationService.associateCredentials(lastUser, null)
        }
    }

    override fun interceptNotifications(intercept: Boolean): VeldetorPlatformTools {
        settingsStore.setInterceptNotification(intercept)
        return this
    }

    /**
     * When this is set, readMessage ignores its isLaunchedFromHistory argument and always passes
     * false.
     */
    override fun shouldFireNotificationFromHistory(shouldFire: Boolean) {
        memoryRepository.shouldFireNotificationFromHistory = shouldFire
    }

    /**
     * This writes Logger's companion field, so the new level applies to all SDK logging in the
     * process.
     */
    override fun setLogLevel(logsLevel: VeldetorLogsLevel) {
        Logger.logLevel = logsLevel
    }

    override val language: String
        get() = settingsStore.getLanguage()

    override fun updateDeviceInfo(params: DeviceInfoParams, callback: Completable?): VeldetorPlatformTools {
        associationService.updateDeviceInfo(params, callback)
        return this
    }

    /**
     * Parses inboxMessage.data into a new Specifications on every call; nothing is cached.
     */
    override fun getActionOfInboxMessage(inboxMessage: InboxMessage): Action {
        val specifications = Specifications(inboxMessage.data)
        return actionFactory.createAction(specifications)
    }

    override fun getActionTypeOfInboxMessage(inboxMessage: InboxMessage): Int {
        return Specifications(inboxMessage.data).actionType
    }

    /**
     * Hands the JWT and callback to the association service's updatePushToken.
     */
    override fun associateUuidWithJwt(
        jwt: String,
        completable: Completable,
    ): VeldetorPlatformTools {
        associationService.updatePushToken(jwt, completable)
        return this
    }

    /**
     * The one-argument overload defaults forceRead and shouldOpenApp to true; the two-argument
     * overload defaults only shouldOpenApp to true.
     */
    override fun delegateActionOpening(delegate: Boolean): VeldetorPlatformTools {
        memoryRepository.setDelegateAction(delegate, true, true)
        return this
    }

    override fun delegateActionOpening(
        delegate: Boolean,
        forceRead: Boolean,
    ): VeldetorPlatformTools {
        memoryRepository.setDelegateAction(delegate, forceRead, true)
        return this
    }

    override fun getActionOfNotification(payload: Map<String, String>): Int {
        return Specifications(payload).actionType
    }

    override fun getDeeplinkUri(data: Map<String, String>): String {
        return Specifications(data).actionData
    }

    override var delegateDeeplinks: Boolean
        get() = memoryRepository.delegateDeeplinks
        set(value) {
            memoryRepository.delegateDeeplinks = value
        }

    override var lastClickedNotification: Specifications?
        get() = memoryRepository.lastClickedNotification
        set(value) {
            memoryRepository.lastClickedNotification = value
        }

    /**
     * True whenever the shared memory repository holds a delegated message.
     */
    override fun hasDelegatedAction(): Boolean {
        return memoryRepository.delegatedMessage != null
    }

    override fun associateUuidWithCredentials(
        credentials: Credentials,
        completable: Completable?,
    ): VeldetorPlatformTools {
        associationService.associateCredentials(credentials, completable)
        return this
    }

    override var jwToken: String?
        get() = memoryRepository.jwToken
        set(value) {
            memoryRepository.jwToken = value
        }

    /**
     * Delivers the current UUID right away if one exists and then registers the listener; with a
     * null UUID the listener receives nothing at subscription time.
     */
    override fun subscribeUuid(
        onUuidChangeListener: OnUuidChangeListener,
    ): VeldetorPlatformTools {
        val uuid = associationService.getUuid()
        if (uuid != null) {
            onUuidChangeListener.onUuidChanged(uuid)
        }
        associationService.addUuidChangeListener(onUuidChangeListener)
        return this
    }

    override fun unsubscribeUuid(onUuidChangeListener: OnUuidChangeListener): VeldetorPlatformTools {
        associationService.removeUuidChangeListener(onUuidChangeListener)
        return this
    }

    override fun blockTrackingAnalytics(block: Boolean): VeldetorPlatformTools {
        associationService.setOptOut(block)
        return this
    }

    override fun provideJwToken(provider: suspend () -> String?): VeldetorPlatformTools {
        jwtProvider = provider
        return this
    }

    override fun subscribeJwtExpired(listener: JwtExpiredListener): VeldetorPlatformTools {
        associationService.setJwtExpiredListener(listener)
        return this
    }

    override fun unSubscribeJwtExpired(): VeldetorPlatformTools {
        associationService.clearJwtExpiredListener()
        return this
    }

    /**
     * Skips registration when the token equals the one in settings, so repeated deliveries of the
     * same token do not re-register; any other value, including a first token when none is stored,
     * goes to registerWithUuid.
     */
    override fun updateVeldetorToken(token: String): VeldetorPlatformTools {
        val storedToken = settingsStore.getToken()
        if (token == storedToken) {
            Logger.d(logTag, "Duplicated token. Veldetor will not register.")
            return this
        }
        associationService.registerWithUuid(token)
        return this
    }

    /**
     * Parses the raw payload once and hands the parsed Specifications to the dispatcher.
     */
    override fun handleVeldetorMessage(payload: Map<String, String>): VeldetorPlatformTools {
        val specs = Specifications(payload)
        pushHandler.dispatch(specs)
        return this
    }

    override suspend fun associateUuidWithCredentialsKt(credentials: Credentials): VeldetorResult<Unit> {
        return associationService.associateUuidWithCredentials(credentials)
    }

    override suspend fun associateUuidWithJwt(jwt: String): VeldetorResult<Unit> {
        return associationService.associateUuidWithJwt(jwt)
    }

    /**
     * Suspend counterpart of the callback version: it wipes the stored credentials and jwToken
     * only on Success and returns the result unchanged in either case.
     */
    override suspend fun clearAssociations(): VeldetorResult<Unit> {
        return associationService.clearAssociations().also { result ->
            if (result is VeldetorResult.Success) {
                settingsStore.setStoredCredentials(null)
                jwToken = null
            }
        }
    }

    override fun delegateActionOpening(
        delegate: Boolean,
        forceRead: Boolean,
        shouldOpenApp: Boolean,
    ): VeldetorPlatformTools {
        memoryRepository.setDelegateAction(delegate, forceRead, shouldOpenApp)
        return this
    }

    override suspend fun updateDeviceInfo(params: DeviceInfoParams): VeldetorResult<Unit> {
        return associationService.updateDeviceInfo(params)
    }

    fun uploadEvents(): VeldetorPlatformTools {
        eventScheduler.uploadEvents()
        return this
    }

    override fun versionLibrary(): String {
        return versionProvider.getLibraryVersion()
    }

    /**
     * addTag is recorded as a custom event, and addAction below as a click.
     */
    override fun addTag(key: String, value: String): VeldetorPlatformTools {
        eventScheduler.trackCustomEvent(key, value)
        return this
    }

    override fun addAction(key: String, value: String): VeldetorPlatformTools {
        eventScheduler.trackClick(key, value)
        return this
    }

    override fun addScreenName(name: String): VeldetorPlatformTools {
        eventScheduler.trackScreen(name)
        return this
    }

    override var landingPageCloseButtonColor: Int?
        get() = memoryRepository.landingPageCloseButtonColor
        set(value) {
            memoryRepository.landingPageCloseButtonColor = value
        }

    override val isIdle: Boolean
        get() = settingsStore.isIdleClientState()

    override fun setNotificationParams(
        notificationParams: NotificationParams,
    ): VeldetorPlatformTools {
        settingsStore.setSmallIcon(notificationParams.smallIcon)
        settingsStore.setLargeIcon(notificationParams.largeIcon)
        settingsStore.setColor(notificationParams.color)
        settingsStore.setLedColor(notificationParams.ledColor)
        return this
    }

    /**
     * Fires the listener at once if a delegated message is already pending, then installs it; a
     * null listener skips the immediate call and is passed to the message manager unchanged.
     */
    override fun subscribeToDelegatedAction(
        onDelegatedAction: OnDelegatedActionListener?,
    ): VeldetorPlatformTools {
        if (memoryRepository.delegatedMessage != null && onDelegatedAction != null) {
            onDelegatedAction.onDelegateActionChanged()
        }
        messageManager.setOnDelegatedActionListener(onDelegatedAction)
        return this
    }

    override fun triggerDelegatedAction(): VeldetorPlatformTools {
        messageManager.readDelegatedMessage()
        return this
    }

    fun notifyJwtExpired(jwt: String?): VeldetorPlatformTools {
        associationService.notifyJwtExpired(jwt)
        return this
    }

    /**
     * The deeplink is stored first so it survives when no handler is registered yet; with a
     * handler it is delivered now and cleared, and otherwise the deeplinkHandler setter delivers
     * it later.
     */
    internal fun delegateDeeplink(deeplink: String): VeldetorPlatformTools {
        memoryRepository.deeplink = deeplink
        deeplinkHandler?.let {
            it.invoke(deeplink)
            memoryRepository.deeplink = null
        }
        return this
    }

    /**
     * Sends one message interaction to analytics; eventType may be null, and campaignId and
     * spentTime pass through unchanged.
     */
    fun handleEvent(
        eventType: Event.Type?,
        campaignId: Int,
        messageType: Int,
        spentTime: Long,
        isBanner: Boolean,
    ): VeldetorPlatformTools {
        // banners always report source type 3
        val eventSourceType =
            if (isBanner) 3 else eventScheduler.mapMessageType(messageType)
        eventScheduler.trackMessageAction(eventType, campaignId, eventSourceType, spentTime)
        return this
    }

    /**
     * Looks up a VeldetorConfig class named in manifest metadata, builds it with its no-arg
     * constructor and calls createConfig with the application context.
     */
    fun handleConfig(context: Context) {
        // Declared outside the try so the reflective call runs after lookup; if no class is named
        // or lookup fails, both stay null and the ?.invoke at the end is skipped.
        var sdkConfig: VeldetorConfig? = null
        var configMethod: Method? = null

        try{
            val metadata = Utils.getApplicationInfo(context, logTag)
            // The metadata key is the fully qualified interface name, and its value must name a
            // class that implements VeldetorConfig and has a no-argument constructor.
            val assistedConfigClassName = metadata?.metaData?.getString("com.landevan.veldetor.VeldetorConfig")
            if (assistedConfigClassName == null) {
                Logger.w(
                    logTag, "Couldn't get the VeldetorConfig " +
                            "from the metadata in the manifest. " +
                            "If you want to use VeldetorConfig interface, " +
                            "add your class name in the metadata " +
                            "as instructed in the docs."
                )
            } else {
                // asSubclass throws when the class does not implement VeldetorConfig; that error,
                // a missing class and a missing method or constructor are all caught below and
                // only logged.
                val assistedConfig =
                    Class.forName(assistedConfigClassName).asSubclass(VeldetorConfig::class.java)
                configMethod = assistedConfig.getMethod("createConfig", Context::class.java)
                val create = assistedConfig.getDeclaredConstructor().newInstance()
                sdkConfig = create
            }
        } catch (exception: Exception) {
            Logger.e(logTag, "Couldn't load config file. " + exception.message.orEmpty())
        }
        // The invoke sits outside the try, so an exception thrown from createConfig is not caught
        // here.
        configMethod?.invoke(sdkConfig, context.applicationContext)
    }

    /**
     * Three cases in order: with delegateDeeplinks on and a deeplink action, the message is read
     * with false and true flags and its URL goes to delegateDeeplink; otherwise, if
     * shouldFireNotificationFromHistory is set, history is forced to false; otherwise the caller's
     * isLaunchedFromHistory is used.
     */
    fun readMessage(
        specifications: Specifications,
        isLaunchedFromHistory: Boolean,
    ): VeldetorPlatformTools {
        // The message is built before branching, so every path reads the same instance.
        val message = messageFactory.createMessage(specifications)

        if (delegateDeeplinks) {
            val action = actionFactory.createAction(specifications)
            if (action is DeeplinkAction) {
                messageManager.readMessage(message, false, true)
                return delegateDeeplink(action.getUrl())
            }
        }
        if (memoryRepository.shouldFireNotificationFromHistory) {
            messageManager.readMessage(message, false, false)
            return this
        }
        messageManager.readMessage(message, isLaunchedFromHistory, false)
        return this
    }

    fun showMessage(specifications: Specifications): VeldetorPlatformTools {
        val incomingMessage = messageFactory.createMessage(specifications)
        messageManager.showMessage(incomingMessage)
        return this
    }

    /**
     * A null language leaves the stored language unchanged.
     */
    fun setLanguage(language: String?) {
        language?.let { settingsStore.setLanguage(it) }
    }

    /**
     * The opened notification is stored in memory before its campaign is recorded, so
     * lastClickedNotification is already set when recordCampaign runs.
     */
    fun handleNotificationOpen(specifications: Specifications): VeldetorPlatformTools {
        lastClickedNotification = specifications
        notificationOpener.recordCampaign(specifications)
        return this
    }
}
