/*
 * Drives the cookie-policy screen's error and retry path against StubServer through a LoginGraph.
 * With no session, the view model first ends in an error event. The test then signs in, plants an
 * old cookie and taps the error button, and the retried success must clear that cookie. Opening
 * the policy records the authority used and sets a navigation item to user permissions, which
 * onNavigate clears. Each test starts a fresh server and sets its URL as a system property before
 * the graph is built.
 */
package onboarding

import Za.BillDestination
import android.webkit.CookieManager
import auth.AuthRepositoryImpl
import auth.LoginGraph
import auth.awaitMain
import com.microsoft.identity.client.AcquireTokenParameters
import cookies.ui.UpdateIxneRixUiState
import net.landevan.meltalix.ui.onboarding.login.ixnerix.UpdateIxneRixViewModel
import stubs.s
import androidx.compose.runtime.collectAsState
import app.R
import app.ixnerix.ui.UpdateIxneRixScreen
import inbox.Screen
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** M12's error path (its success, M13 and M15 are driven in the running app by OnboardingJobsTest): without a session the cookie (CSM) policy's code is refused and retried. */
@RunWith(RobolectricTestRunner::class)
class PostLoginTest {

    private lateinit var graph: LoginGraph

    @Before
    fun start() {
        // The base URL property is set before the graph is built and cleared in stop, so a later
        // test does not pick up a shut server's URL.
        System.setProperty("meltalix.baseUrl", StubServer.start())
        graph = LoginGraph()
    }

    @After
    fun stop() {
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    @Test
    fun `M12 without a session the code is refused and retried on the screen, then the policy page opens and the user goes on`() {
        // The screen's loader spins for ever: frames run only as the clock is moved on, so idling stops.
        ShadowChoreographer.setPaused(true)
        val viewModel = graph.get<UpdateIxneRixViewModel>()
        awaitMain { viewModel.uiState.value.updateIxneRixUiState is UpdateIxneRixUiState.ErrorWithEvent }

        // Signing in now lets the retry succeed. The cookie planted next is what that success must
        // remove.
        graph.signIn()
        CookieManager.getInstance().setCookie("https://shop.example", "session=old")
        val context = RuntimeEnvironment.getApplication()
        val screen = Screen { UpdateIxneRixScreen(viewModel.uiState.collectAsState()) {} }
        screen.click(context.getString(R.string.errorButtonText))
        screen.close()
        // The OTP success value marks the retried call's success. The cookie check after it shows
        // that cookies were cleared on that path.
        awaitMain { viewModel.uiState.value.onGetBiometricsOtpSuccess != null }
        assertNull(CookieManager.getInstance().getCookie("https://shop.example"))

        viewModel.uiState.value.events.onOpenCsmClick(AcquireTokenParameters.Builder())
        awaitMain { viewModel.uiState.value.navigationUiItem != null }
        // graph.msal.lastAuthority shows which authority the policy flow asked for.
        assertEquals(AuthRepositoryImpl.CSM_POLICY_AUTHORITY, graph.msal.lastAuthority)
        assertEquals(BillDestination.userPermissions, viewModel.uiState.value.navigationUiItem!!.destinationId)
        // Opening the policy has already cleared the earlier success value, and onNavigate then
        // clears the navigation item.
        assertNull(viewModel.uiState.value.onGetBiometricsOtpSuccess)
        viewModel.uiState.value.events.onNavigate()
        assertNull(viewModel.uiState.value.navigationUiItem)
    }

}
