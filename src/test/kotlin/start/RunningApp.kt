package start

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.account.api.AccountApi
import app.account.settings.AccountSettingsRepository
import app.auth.mapping.LoginResponseMapper
import app.billing.state.ResultEmitter
import app.model.PaymentState
import app.di.DataStoreModule
import app.di.NetworkModule
import app.language2.RequestLanguageStringMapper
import app.subscription2.SubscriptionStore
import auth.AuthRepositoryImpl
import auth.LoginChain
import com.landevan.veldetor.Veldetor
import com.microsoft.identity.client.AcquireTokenParameters
import inbox.restartMainDispatcher
import kotlinx.coroutines.runBlocking
import login.events.FlavorListProvider
import login.usecase.SaveLoginCredentialsUseCase
import net.landevan.meltalix.MeltaLixApplication
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.app.AppActivity
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import preferences.PreferencesHelper
import result.AcquireTokenResult
import retrofit2.Retrofit
import stubs.KeyStoreStandIn
import stubs.MsalStandIn
import stubs.StubServer
import java.time.Duration

/**
 * Base of the tests that drive the running app: MeltaLixApplication, created only once [RunningApp] has pointed
 * its settings at the stand-in server, on a phone-sized screen with the phone's keystore standing in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeltaLixApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class RunningAppTest {
    /**
     * Runs once per class, before any test starts the app and its secure preferences touch the
     * keystore.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun installKeyStore() = KeyStoreStandIn.install()
    }

    @After
    fun stopServer() {
        // Clearing the property keeps the next test from reading this test's address; the server
        // is shut down here as well, so a test that fails before close still stops it.
        System.clearProperty("veldetor.baseUrl")
        StubServer.shutdown()
    }
}

/**
 * The running app, started from its launcher AppActivity against the stand-in, read and tapped as a user would:
 * through the semantics of every window on screen (the activity's, its dialogs' and sheets').
 */
class RunningApp private constructor() {

    companion object {
        /** A fresh install: the stand-in started, the app's settings pointed at it, AppActivity booted (the splash). */
        fun fresh(): RunningApp {
            newProcess()
            // Both the app's base URL and Veldetor's point at the same server, set before
            // startVeldetor and the activity read them.
            val base = StubServer.start()
            System.setProperty("meltalix.baseUrl", base)
            System.setProperty("veldetor.baseUrl", base)
            startVeldetor()
            return RunningApp()
        }

        /** A start in a new process: the dashboard's broadcast (ResultEmitter, a process singleton) is back to its first state, no earlier start's dashboard. */
        private fun newProcess() = runBlocking { ResultEmitter.getInstance().emitResult(PaymentState.Succeeded) }

        /**
         * Veldetor as the app's start sets it up (MeltaLixApplication.initVeldetor), for this start's application and
         * stand-in: Veldetor keeps its instance in a static field, so an earlier start's (its application, its stand-in's
         * address) would serve this one. A signed-in start sets it up before the sign-in, which hands the session's token
         * to it (VeldetorManager.initManager: the inbox and the banners use it), as when a user signs in.
         */
        private fun startVeldetor() {
            // Reflection sets the private static field to null (null is the receiver for a static
            // field), so the setupVeldetor below builds a new instance.
            Veldetor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            (RuntimeEnvironment.getApplication() as MeltaLixApplication).veldetorManager.get().run {
                // The secure inbox and delegated actions are set up on the instance setupVeldetor
                // has just made, so this order is kept.
                setupVeldetor()
                setupSecureInbox()
                enableDelegatedActions()
            }
        }

        /**
         * Signed in as the app signs in (B2C through the MSAL stand-in, then the IDM grant for the backend session),
         * into the app's own preferences, the permissions answered and what's new seen; booted to the dashboard.
         */
        fun signedIn(): RunningApp {
            newProcess()
            val base = StubServer.start()
            System.setProperty("meltalix.baseUrl", base)
            System.setProperty("veldetor.baseUrl", base)
            // Touching the application here creates it, lazily, with the properties above already
            // in place.
            val context = RuntimeEnvironment.getApplication()
            // These are the same secure preferences the app reads, so the session written below is
            // the one the booted activity finds.
            val preferences = DataStoreModule.provideSecurePreferences(context)
            startVeldetor()
            val msal = MsalStandIn(context)
            // Built by hand from the app's own classes rather than through DI, but on the same
            // preferences and the application's own VeldetorManager.
            val auth = AuthRepositoryImpl(LoginChain.loginApi(), preferences, LoginResponseMapper(), msal, FlavorListProvider(), LoginChain.CLIENT_SECRET,
                (context as MeltaLixApplication).veldetorManager.get())
            runBlocking {
                msal.types("maria.test@example.com", "Stub-Pass-1")
                val grant = (auth.acquireTokenWithPolicy(AcquireTokenParameters.Builder(), "maria.test@example.com", true) as AcquireTokenResult.Success).token
                auth.fetchData(grant, true)
            }
            val moshi = NetworkModule.moshi()
            // clearToken for the signed-in user's sub, and then markWhatsNewSeen, store the
            // answers the permissions and what's new screens would store, so the start goes past
            // both screens.
            AccountSettingsRepository(preferences, SaveLoginCredentialsUseCase(auth), Retrofit.Builder().baseUrl(base).build().create(AccountApi::class.java), moshi, RequestLanguageStringMapper())
                .clearToken(auth.getLoginInfo().sub)
            PreferencesHelper(preferences, SubscriptionStore(), moshi).markWhatsNewSeen()
            // The constructor boots AppActivity; signedIn returns only once the dashboard is on
            // top, within await's default ten seconds.
            return RunningApp().apply { await { fragment is DashboardFragment } }
        }
    }

    /**
     * Assigned once in init and kept, so pause, stop, destroy and newIntent all act on the same
     * activity.
     */
    private val controller: ActivityController<AppActivity>

    /** The phone on a network with internet, as the app's connectivity reads it (Robolectric's default network has no capabilities). */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Gives whichever network is active a new capability set holding only the internet
        // capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    init {
        // Both calls come before setup(), so they are in effect while the activity's onCreate
        // runs.
        restartMainDispatcher()
        online()
        // setup() takes the activity to resumed and visible, which starts the splash.
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
    }

    val activity: AppActivity get() = controller.get()
    /**
     * A getter, so each use reads the fragment manager as it is at that moment.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.appNavHost) as NavHostFragment
    val navController: NavController get() = host.navController

    /** The fragment on top: the nav host's last one (a dialog or sheet over a screen is the dialog). */
    val fragment: Fragment? get() = host.childFragmentManager.fragments.lastOrNull()

    /** Moves the main looper's clock in small steps for [ms], letting the stand-in's answers (on other threads) arrive. */
    fun idle(ms: Long = 500) {
        // Bounded by wall-clock time. Each pass flushes Compose snapshot changes, moves the looper
        // 50 ms, then sleeps 10 ms so other threads can post back. The do-while makes idle(0)
        // still run one pass.
        val end = System.currentTimeMillis() + ms
        do {
            // Without this, state written outside composition would not be seen as changed before
            // the looper runs.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the app until the condition holds; fails with what the screen shows after [seconds]. */
    fun await(seconds: Long = 10, condition: () -> Boolean) {
        // The condition is checked before the deadline test, so it gets one last check after the
        // time is up, and only then does the AssertionError fire; polling steps are about 100 ms
        // each.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Not reached on ${fragment?.javaClass?.name}, which shows ${texts()}")
            idle(100)
        }
        // One more short idle after success lets the screen settle before the caller reads or taps
        // it.
        idle(100)
    }

    /** Runs the app until the text (or a content description) is on screen. */
    fun awaitText(text: String, seconds: Long = 10) = await(seconds) { text in texts() }

    /** The Compose roots of every window on screen, the top window's first, each laid out (Robolectric draws no frames). */
    internal fun roots(): List<ViewRootForTest> {
        // WindowManagerGlobal is hidden API, so its singleton's mViews list, one root view per
        // added window including dialogs and sheets, is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun find(view: View): List<ViewRootForTest> = when {
            // An invisible view is skipped along with everything under it, so a hidden window's
            // Compose content does not count as on screen.
            view.visibility != View.VISIBLE -> emptyList()
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        // mViews keeps windows in the order they were added, so reversing it puts the latest,
        // topmost window first. Only attached roots count, and each is measured and laid out
        // before its semantics are read.
        return views.filterIsInstance<View>().filter { it.isAttachedToWindow }.reversed().flatMap(::find)
            .onEach { it.measureAndLayoutForTest() }
    }

    internal fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        // Depth-first pre-order: a node comes before its children, so an outer text precedes
        // nested ones.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Texts first, then content descriptions, for this node alone; the unmerged tree keeps a
     * button's label on its own node.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts and content descriptions on screen, the top window's first. */
    fun texts(): List<String> {
        // Flushes pending state, so a change made by a callback that just ran shows in the tree
        // read now.
        Snapshot.sendApplyNotifications()
        return roots().flatMap(::nodes).flatMap { it.texts() }
    }

    /** The nearest clickable holding the text (or the description), in the top window that shows it. */
    private fun clickable(text: String): SemanticsNode {
        // The first node holding the text, top window first, so a dialog's copy of a text wins
        // over the same text on the screen below it.
        var node: SemanticsNode? = roots().flatMap(::nodes).firstOrNull { text in it.texts() }
            ?: throw AssertionError("\"$text\" is not on ${fragment?.javaClass?.name}, which shows ${texts()}")
        // Climbs from the text node to the nearest node with an OnClick action, since a label
        // usually sits inside the clickable node rather than on it.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        return node!!
    }

    /** Taps the nearest clickable holding the text (or the description), in the top window that shows it, once it shows; a disabled one fails, as a user's tap would do nothing. */
    fun tap(text: String) {
        // Waits only when the text is not already shown, so tapping a control that is present adds
        // no extra polling.
        if (text !in texts()) awaitText(text)
        val node = clickable(text)
        if (SemanticsProperties.Disabled in node.config) throw AssertionError("\"$text\" is disabled on ${fragment?.javaClass?.name}")
        // Invokes the click handler directly, without touch dispatch; the 300 ms idle then lets
        // any navigation or request it starts run.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** Runs the app until the clickable holding the text shows enabled, as a user waits for a control to enable before tapping it. */
    fun awaitEnabled(text: String, seconds: Long = 10) = await(seconds) { text in texts() && SemanticsProperties.Disabled !in clickable(text).config }

    /** Types the text into a text field (the first, or the [field]th) of the top window that has one, as the keyboard would. */
    fun type(text: String, field: Int = 0) {
        Snapshot.sendApplyNotifications()
        // Uses the first window, top first, that has any node accepting SetText; first() throws if
        // none has one, and field counts only within that window.
        val fields = roots().map { root -> nodes(root).filter { SemanticsActions.SetText in it.config } }.first { it.isNotEmpty() }
        // SetText replaces the field's whole content with the text rather than appending to it.
        fields[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(200)
    }

    /** The web page on screen (in the activity's window), once there is one: accompanist's WebView is made as its box is laid out. */
    fun webView(): android.webkit.WebView? {
        // Called for its side effect: laying the roots out is what makes the WebView exist before
        // the search.
        roots()
        // Depth-first search returning the first WebView found; only the activity's own window is
        // searched, not dialogs.
        fun find(view: View): android.webkit.WebView? = view as? android.webkit.WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)
    }

    /** The system back button. */
    fun back() {
        // Goes through the dispatcher, so fragment and Compose back callbacks receive it first, as
        // with a real back press.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
    }

    /** A link handed to the running app, as Android hands it on to the activity the manifest names for it (onNewIntent). */
    fun newIntent(intent: android.content.Intent) {
        // Delivered to the existing activity through onNewIntent rather than by creating a new
        // one.
        controller.newIntent(intent)
        idle(300)
    }

    /** The app closed and started again (a new AppActivity, the sign-in kept), against the same stand-in. */
    fun restart(): RunningApp {
        controller.pause().stop().destroy()
        // Runs the destroy's pending main-thread work before the next activity is built.
        shadowOf(Looper.getMainLooper()).idle()
        return RunningApp()
    }

    /** Closes the app (its activity destroyed, the looper idled so the next test starts clean) and stops the stand-in. */
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // After this the controller's activity is destroyed and the server is gone.
        StubServer.shutdown()
    }
}
