package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import bill.history.AggregateIssuedBillUiItem
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.fetch.NavigationHelper
import auth.AuthRepositoryImpl
import com.microsoft.identity.client.AcquireTokenParameters
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.MeltaLixApplication
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.app.AppActivity
import net.landevan.meltalix.ui.billing.history.BillHistoryFragment
import net.landevan.meltalix.ui.billing.history.BillHistoryViewModel
import billing.ui.model.BillHistoryUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.AcquireTokenResult
import stubs.KeyStoreStandIn
import stubs.MsalStandIn
import stubs.StubServer
import ui.composable.model.NavigationRequest
import java.time.Duration

/**
 * Screens opened in the running app (AppActivity with MeltaLixApplication and its DI component) against the stand-in:
 * each fragment is created, injected and given its view models by Hilt's factory, as its Hilt base joins it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeltaLixApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class AppScreensTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun installKeyStore() = KeyStoreStandIn.install()
    }

    @Before
    fun startServer() {
        // Set before the activity is built, so the app reads the address of this test's server; a
        // new server per test keeps one test's changes out of the next.
        System.setProperty("meltalix.baseUrl", StubServer.start())
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun billHistoryOpensInTheRunningApp() {
        // setup() drives the activity through create, start, resume and visible, so the nav host
        // fragment exists by the next line.
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.appNavHost) as NavHostFragment
        val navController = host.navController
        idle(seconds = 3) // the splash moves on to the welcome screen
        // signed in as the auth tests sign in, the session stored in the app's own preferences
        val context = activity.application
        val msal = MsalStandIn(context).apply { types("maria.test@example.com", "Stub-Pass-1") }
        val session = AuthRepositoryImpl(auth.LoginChain.loginApi(), app.di.DataStoreModule.provideSecurePreferences(context),
            app.auth.mapping.LoginResponseMapper(), msal, login.events.FlavorListProvider(), auth.LoginChain.CLIENT_SECRET,
            (context as net.landevan.meltalix.MeltaLixApplication).veldetorManager.get())
        // runBlocking because both repository calls suspend; the cast to Success makes any other
        // token result fail the test with a ClassCastException, before fetchData runs.
        runBlocking {
            val grant = (session.acquireTokenWithPolicy(AcquireTokenParameters.Builder(), "maria.test@example.com", true) as AcquireTokenResult.Success).token
            session.fetchData(grant, true)
        }
        // the view-bills link, as the post-login web view opens it
        NavigationHelper.navigateToItem(navController, NavigationRequest(destinationId = Za.BillDestination.viewBillsDestination,
            navOptions = NavigationHelper.navOptions()))
        idle(seconds = 3)
        assertEquals(BillHistoryFragment::class.java.name, (navController.currentDestination as FragmentNavigator.Destination).className)
        // opened on its Hilt base: injected, its view model made by Hilt's factory and loaded from the stand-in
        val state = ViewModelProvider(host.childFragmentManager.fragments.single())[BillHistoryViewModel::class.java].uiState.value as BillHistoryUiState.Success
        // The ids come back in the order the UI state holds the issued bills.
        assertEquals(listOf("AB-2026-10", "AB-2026-11"), state.data.issuedBills.value.map(AggregateIssuedBillUiItem::id))
        // The title counts only if every view above its Compose host is visible, since shownTexts
        // skips hidden subtrees.
        assertTrue(shownTexts(activity.window.decorView).contains(activity.getString(resources.R.string.bill_history_title)))
    }

    /**
     * Moves the paused main looper's clock one second per step and runs whatever falls due;
     * idle(seconds = 3) makes three such steps.
     */
    private fun idle(seconds: Long) = repeat(seconds.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
}

/** The texts and content descriptions on screen (a screen header's title is its heading's description). */
internal fun shownTexts(view: View): List<String> = when {
    // A view that is invisible or gone contributes nothing, and neither does anything under it.
    view.visibility != View.VISIBLE -> emptyList()
    // A Compose host is read through its unmerged semantics tree instead of its child views, so
    // each text node is seen on its own rather than merged into its clickable parent.
    view is ViewRootForTest -> shownTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    // Children are walked depth-first in child order; any other kind of view yields no texts.
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Each node gives its texts, then its content descriptions, then its children's results
 * depth-first, so the list follows tree order and can hold the same string more than once.
 */
private fun shownTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { shownTexts(it) }
