package inbox

import android.content.res.AssetManager
import androidx.lifecycle.SavedStateHandle
import app.auth2.AccessTokenFetcher
import app.emitter.ResultEmitter
import app.inbox.mapping.InboxItemMapper
import app.session2.TokenRefresher
import app.settings.usecase.GetLanguageUseCase
import app.settings2.SettingsDelegate
import app.subscription2.SubscriptionStore
import app.sync2.ItemFetcher
import app.sync2.ItemSyncer
import app.sync2.MapDeleter
import app.sync2.MapSyncer
import app.sync2.MapUnreader
import app.veldetor.VeldetorInboxController
import app.veldetor.bridge.VeldetorManager
import auth.AuthRepository
import auth.LoginChain
import com.landevan.veldetor.Veldetor
import com.landevan.veldetor.VeldetorTestApplication
import com.microsoft.identity.client.AcquireTokenParameters
import inbox2.InboxRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.inbox.InboxViewModel
import net.landevan.meltalix.ui.inbox.more.InboxMoreViewModel
import app.di.NetworkModule
import preferences.PreferencesHelper
import repository.PhoneNumberRepository
import result.AcquireTokenResult
import stubs.MsalStandIn
import stubs.StubServer
import stubs.m
import stubs.s
import user.GetDisplayNameUseCase
import usecase.HasFullAccessUseCase
import java.io.File
import java.lang.reflect.Proxy
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The stand-in server started, the test customer signed in (the session keeps the Veldetor
 * association token) and Veldetor set up as the app's start does, its server the stand-in.
 */
class SignedInVeldetor(val app: VeldetorTestApplication, analytics: String = "") {
    /**
     * The started server's base URL is kept in base and published as the meltalix.baseUrl system
     * property, which stop clears.
     */
    val base = StubServer.start().also { System.setProperty("meltalix.baseUrl", it) }
    val preferences = LoginChain.preferences(app)
    private val msal = MsalStandIn(app)
    val manager: VeldetorManager
    val auth: AuthRepository
    val repository: InboxRepository

    init {
        // The assets go in before the manager is created, because the library reads base_url from
        // them.
        app.config = veldetorAssets(base, analytics)
        // Clearing the private static instance field makes the next setup build a new library
        // instance against this server, instead of reusing one left by an earlier test.
        Veldetor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // as the DI component builds it, set up as MeltaLixApplication.initVeldetor does
        manager = LoginChain.veldetorManager(app, preferences)
        manager.setupSecureInbox()
        manager.enableDelegatedActions()
        // the sign-in associates the device with the session's token and hands it to the secure inbox
        auth = LoginChain.authRepository(app, msal, manager)
        val user = StubServer.state.m("user")
        msal.types(user.s("email")!!, user.s("password")!!)
        runBlocking {
            // The cast to Success throws ClassCastException when the sign-in fails, so a broken
            // setup stops here rather than inside a test. fetchData then loads the session with
            // the grant.
            val grant = (auth.acquireTokenWithPolicy(AcquireTokenParameters.Builder(), user.s("email")!!, true) as AcquireTokenResult.Success).token
            auth.fetchData(grant, true)
        }
        // The controller refreshes tokens through the same auth repository, so inbox calls use the
        // session set up above.
        val controller = VeldetorInboxController(manager, TokenRefresher(auth, AccessTokenFetcher(auth, HasFullAccessUseCase(preferences))))
        repository = InboxRepository(controller, ResultEmitter())
    }

    /**
     * Each call builds a new settings chain over the shared preferences, with a new
     * SubscriptionStore.
     */
    fun language() = GetLanguageUseCase(SettingsDelegate(PreferencesHelper(preferences, SubscriptionStore(), NetworkModule.moshi())))

    /** The dashboard (which holds the display name) is the products area's; here it has not loaded. */
    fun displayName() = GetDisplayNameUseCase(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneNumberRepository::class.java)) { _, method, _ ->
        if (method.name == "observeDashboard") MutableStateFlow(null) else throw UnsupportedOperationException(method.name)
    } as PhoneNumberRepository)

    /**
     * Each call builds new use cases over the one shared repository, so several view models read
     * the same inbox while each keeps its own state.
     */
    fun inboxViewModel() = InboxViewModel(InboxItemMapper(), ItemFetcher(repository), ItemSyncer(repository), MapSyncer(repository),
        displayName(), language(), SavedStateHandle())

    /**
     * The three use cases wrap the same repository that inboxViewModel uses.
     */
    fun inboxMoreViewModel() = InboxMoreViewModel(MapDeleter(repository), MapSyncer(repository), MapUnreader(repository))

    fun stop() {
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    companion object {
        /** The library reads its server from base_url in assets/veldetor_properties.json. */
        fun veldetorAssets(base: String, analytics: String = ""): AssetManager {
            // A temporary zip with an .apk suffix holds the single asset; deleteOnExit removes it
            // when the JVM ends.
            val apk = File.createTempFile("veldetor", ".apk").apply { deleteOnExit() }
            ZipOutputStream(apk.outputStream()).use { zip ->
                zip.putNextEntry(ZipEntry("assets/veldetor_properties.json"))
                // analytics is spliced in raw right after the base_url member, so it must be empty
                // or begin with a comma and hold complete JSON members. For example, ,"x":1 adds
                // one member before the closing brace.
                zip.write("""{"application_id":1,"application_secret":"meltalix","base_url":"$base"$analytics}""".toByteArray())
            }
            // AssetManager's no-argument constructor and addAssetPath are reached by reflection
            // because they are hidden from the public SDK. The resulting manager holds this
            // archive's assets.
            return AssetManager::class.java.getDeclaredConstructor().newInstance().also {
                AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(it, apk.path)
            }
        }
    }
}
