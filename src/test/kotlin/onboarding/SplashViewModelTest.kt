/*
 * Tests the splash view model against StubServer through a LoginGraph, with a fresh server whose
 * URL is set as a system property before each graph is built. started gets a view model from the
 * graph and waits until it is either loading or holding a store link. next then finishes the
 * animation and returns the destination of the route chosen. The forced-update test reads its
 * dialog from the last window held by WindowManagerGlobal, because that window is not the
 * Screen's, then clicks OK and checks the started activity. The other tests change the backend's
 * versioning values or the stored user state between starts.
 */
package onboarding

import Za.BillDestination
import auth.LoginGraph
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.children
import androidx.compose.runtime.collectAsState
import app.R
import auth.awaitMain
import inbox.Screen
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.splash.composable.SplashScreen
import net.landevan.meltalix.ui.splash.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.LocalSettingsDataSource
import stubs.StubServer
import stubs.m

/** M1: the start screen checks the version, logs out when the backend asks, and routes on. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    private lateinit var graph: LoginGraph

    @Before
    fun start() {
        System.setProperty("meltalix.baseUrl", StubServer.start())
        graph = LoginGraph()
    }

    @After
    fun stop() {
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    /**
     * Waits until loading is true or a forceUpdateUrl is set, the two states the version check
     * ends in within these tests.
     */
    private fun started(): SplashViewModel = graph.get<SplashViewModel>().also { vm ->
        awaitMain { vm.state.value.isLoading || vm.state.value.forceUpdateUrl != null }
    }

    /**
     * A route is looked for only after onAnimationFinished is called. The destination id of the
     * route then set is returned.
     */
    private fun SplashViewModel.next(): Int {
        state.value.navigateEvent.onAnimationFinished()
        awaitMain { state.value.navigationRoute != null }
        return state.value.navigationRoute!!.destinationId
    }

    @Test
    fun `M1 a version below the backend's minimum only gets the store link`() {
        // A minVersion of 500 puts the app's version below the minimum, so only the store link is
        // set and loading stays false.
        StubServer.state.m("versioning")["minVersion"] = 500
        val splash = started()
        assertEquals("market://details?id=net.landevan.meltalix", splash.state.value.forceUpdateUrl)
        assertFalse(splash.state.value.isLoading)
        val context = RuntimeEnvironment.getApplication()
        val screen = Screen { SplashScreen(splash.state.collectAsState()) {} }
        // The dialog has its own window: its texts are read from the latest window's semantics.
        Snapshot.sendApplyNotifications()
        // Applying snapshot changes and idling the main looper lets the dialog be composed and
        // attached before its window is read.
        shadowOf(Looper.getMainLooper()).idle()
        // compose walks the view tree depth first to the first ViewRootForTest. all flattens a
        // semantics tree, and texts gathers every Text value in it.
        fun View.compose(): ViewRootForTest? = this as? ViewRootForTest ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.compose() }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        fun SemanticsNode.texts() = all().flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        // mViews is read by reflection from WindowManagerGlobal, and its last view is taken as the
        // newest window, the dialog.
        val dialog = (Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            .let { global -> global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*> }.last() as View)
            .compose()!!.semanticsOwner.unmergedRootSemanticsNode
        // The description is removed before comparing, so the remaining texts must be exactly the
        // title and then OK, in that order.
        assertEquals(listOf(R.string.accept_application_data_progress_title, R.string.ok).map(context::getString), dialog.texts() - context.getString(R.string.accept_application_data_progress_description))
        // OK opens the store's page of the app.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse(splash.state.value.forceUpdateUrl))
        // Registering an activity for the store intent gives it a target to resolve, so the
        // started intent can be read back.
        shadowOf(context.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        // The clickable node whose texts include OK is found, and its OnClick action is run
        // directly.
        dialog.all().first { SemanticsActions.OnClick in it.config && context.getString(R.string.ok) in it.texts() }.config[SemanticsActions.OnClick].action!!()
        screen.close()
        assertEquals(store.data, shadowOf(context).nextStartedActivity.data)
    }

    @Test
    fun `M1 a newer force-logout version ends the session once and is stored`() {
        // The token is read before the forced logout, so its removal from StubServer.sessions can
        // be checked afterwards.
        graph.signIn()
        val token = graph.preferences.getString("PREFS_DXL_TOKEN", null)
        // A forceLogoutVersion of 5, with nothing stored yet, must end the session, and 5 is then
        // stored as a Long.
        StubServer.state.m("versioning")["forceLogoutVersion"] = 5

        assertTrue(started().state.value.isLoading)
        assertFalse(token in StubServer.sessions)
        assertFalse(graph.auth.isLoggedIn())
        assertEquals(5L, graph.preferences.getLong("PREFS_FORCE_LOGOUT_VERSION", 0))

        // A second start with version 5 already stored must leave the new session alone, so the
        // logout happens only once.
        graph.signIn()
        started()
        assertTrue(graph.auth.isLoggedIn())
    }

    @Test
    fun `M1 a signed-in user goes to permissions, then what's new, then the dashboard`() {
        graph.signIn()
        assertEquals(BillDestination.userPermissions, started().next())

        // Recording the signed-in user's sub moves the route past permissions to whatsNew.
        graph.get<app.settings.SettingsRepository>().updateUserInfo(graph.auth.getLoginInfo().sub)
        assertEquals(BillDestination.whatsNew, started().next())

        // Once what's new is marked as seen, only the dashboard is left.
        graph.get<LocalSettingsDataSource>().markWhatsNewSeen()
        assertEquals(BillDestination.dashboard, started().next())
    }
}
