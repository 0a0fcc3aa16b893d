/*
 * Tests AppViewModel through a LoginGraph against the stub server: a recreated shell's first
 * navigation, renewal of an expired Veldetor token, and a signed-out app link that waits for the
 * login screen while the login follows connectivity. Before each test, a fresh server starts and
 * Veldetor assets pointing at it are installed. The library's static instance is then cleared and
 * set up before any view model is made. shell() repeats the activity's start-up calls in their
 * order, so each test begins from the state AppActivity leaves.
 */
package onboarding

import Za.BillDestination
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import app.veldetor.bridge.VeldetorManager
import auth.LoginGraph
import auth.awaitMain
import com.landevan.veldetor.Veldetor
import com.landevan.veldetor.VeldetorTestApplication
import inbox.SignedInVeldetor
import net.landevan.meltalix.ui.app.AppViewModel
import net.landevan.meltalix.ui.onboarding.login.current.LoginViewModel
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import inbox3.InboxCountResult
import kotlinx.coroutines.runBlocking
import stubs.d
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import java.time.Duration

/** M16: the app shell's view model, driven as AppActivity drives it (the links that open a screen at once are followed in the running app by OnboardingJobsTest): a recreated shell, a waiting app link, the network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldetorTestApplication::class)
class AppViewModelTest {

    private lateinit var graph: LoginGraph

    @Before
    fun start() {
        val base = StubServer.start().also { System.setProperty("meltalix.baseUrl", it) }
        graph = LoginGraph()
        (graph.context as VeldetorTestApplication).config = SignedInVeldetor.veldetorAssets(base)
        Veldetor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // setupVeldetor runs with no session yet, so any token the library later holds comes from
        // a sign-in in the test.
        graph.get<VeldetorManager>().setupVeldetor() // as the application's start does
    }

    @After
    fun stop() {
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    /** AppActivity's onCreate and onStart. */
    private fun shell() = graph.get<AppViewModel>().apply {
        initialize()
        startVeldetor()
        startNetworkListening()
    }

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun `M16 a recreated shell starts again from the splash`() {
        graph.signIn()
        val app = shell()
        // The first shell posts no navigation. The view model from graph.new, only initialized,
        // posts a pair whose first element is BillDestination.Bills.
        assertNull(app.navigationLiveData.value)

        val recreated = graph.new<AppViewModel>().apply { initialize() }
        assertEquals(BillDestination.Bills, recreated.navigationLiveData.value!!.first)
    }

    // S7: an expired Veldetor token is refused; announced on JwtEvents, the shell has the inbox renew it through a silent
    // sign-in, with which the secure inbox answers again
    @Test
    fun `an expired Veldetor token announced on JwtEvents is renewed through a silent sign-in`() {
        graph.signIn()
        shell()
        val counts = graph.get<app.sync2.InboxCounter>()
        assertTrue(runBlocking { counts.fetchInboxCount() } is InboxCountResult.Success)
        // Moving the server clock one second past the token lifetime expires the token. For
        // example, a tokenTtlSeconds of 3600 advances the clock 3601 s.
        StubServer.advanceClock(StubServer.state.d("tokenTtlSeconds").toLong() + 1)
        // The expired call returns Error instead of throwing. The third call below succeeds only
        // after the renewal.
        assertEquals(InboxCountResult.Error, runBlocking { counts.fetchInboxCount() })
        // With a condition that is already true, awaitMain skips its loop and runs a single idle
        // of the main looper, without moving the clock.
        awaitMain { true } // the announcement reaches the shell on the main thread
        assertTrue(runBlocking { counts.fetchInboxCount() } is InboxCountResult.Success)
    }

    @Test
    fun `M16 signed out, an app link waits for the login screen, which follows the network`() {
        val app = shell()
        // Two links arrive, the custom-scheme one first. After a second of looper time the shell
        // has posted no deep link, since the user is signed out.
        app.handleIntent(view("sampleapp://deeplink/login"), false)
        app.handleIntent(view("https://www.provider.example/login"), false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(app.deeplinkLiveData.value)

        val login = graph.get<LoginViewModel>()
        // The login holds the https link, the later of the two, so the later link replaces the
        // earlier one.
        assertEquals("https://www.provider.example/login", login.scope.value.handleAppLink)
        awaitMain { login.scope.value.connectivityStatus != null }
        // The shadow's default network has no internet capability at first, so the first status is
        // DISCONNECTED. Calling onAvailable on every registered callback then turns it CONNECTED.
        assertEquals(ConnectivityStatus.DISCONNECTED, login.scope.value.connectivityStatus)
        val manager = graph.context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        awaitMain { login.scope.value.connectivityStatus == ConnectivityStatus.CONNECTED }
        assertEquals(ConnectivityStatus.CONNECTED, login.scope.value.connectivityStatus)
    }
}
