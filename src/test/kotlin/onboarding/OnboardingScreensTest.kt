/*
 * Checks two onboarding screens in Robolectric, from the view model to the composed UI. The
 * welcome view model is fed by a ConnectivityBroadcast over the system ConnectivityManager. The
 * test first expects the no-connection title, then fires onAvailable on every registered network
 * callback and expects the title to be gone. The walkthrough view model takes its dependencies
 * from the settings graph, so Greek is set before it is built, and its pager labels and a title
 * are then checked. Each Screen is closed before the next one is opened.
 */
package onboarding

import analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent
import logging.LogEventUseCase
import onboarding.welcome.WelcomeScreen
import onboarding.walkthrough.WalkthroughScreen
import androidx.compose.runtime.collectAsState
import app.R
import inbox.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsGraph
import stubs.StubServer
import android.net.ConnectivityManager
import app.settings.LocalSettingsRepository
import app.ui.model.MenuItem2
import auth.awaitMain
import net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughViewModel
import net.landevan.meltalix.ui.onboarding.welcome.WelcomeViewModel
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import network.ConnectivityBroadcast

/** Welcome and walkthrough (M2, driven in the running app by OnboardingJobsTest): the welcome's no-connection notice follows the network, the walkthrough's tabs the app's language. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    @After
    fun tearDown() {
        StubServer.shutdown()
    }

    @Test
    fun `M2 the welcome's no-connection notice goes once connected, and the walkthrough shows its tabs in the language`() {
        // One SettingsGraph supplies the context, the language repository and the walkthrough's
        // dependencies, so the language set below is the one the walkthrough is built with.
        val graph = SettingsGraph()
        // Analytics events are dropped, because the view models only need a logger they can call.
        val log = LogEventUseCase(object : AnalyticsLogger {
            override fun logEvent(analyticCase: AnalyticsEvent) {}
        })
        val connectivity = graph.context.getSystemService(ConnectivityManager::class.java)!!
        val broadcast = ConnectivityBroadcast(connectivity)
        val welcome = WelcomeViewModel(broadcast, log)
        // Listening begins only after the view model holds the broadcast. The wait below then
        // needs a first status of any value.
        broadcast.startListening()
        // Robolectric's network has no internet capability; then the system reports one available.
        awaitMain { welcome.state.value.connectivityStatus != null }
        val context = graph.context
        val noConnection = context.getString(R.string.noConnection_title)
        Screen { WelcomeScreen(welcome.state.collectAsState()) {} }.run { assertTrue(noConnection in texts()); close() }
        // Calling onAvailable on each callback Robolectric has recorded reports the active
        // network, which the next wait must see as CONNECTED.
        org.robolectric.Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        awaitMain { welcome.state.value.connectivityStatus == ConnectivityStatus.CONNECTED }
        Screen { WelcomeScreen(welcome.state.collectAsState()) {} }.run { assertFalse(noConnection in texts()); close() }

        // Greek must be stored before the view model is made. The labels checked next are read
        // from its state at once, without waiting.
        graph.get<LocalSettingsRepository>().setLanguage("el")
        val walkthrough = WalkthroughViewModel(log, graph.get(), graph.get(), graph.get())
        assertEquals(listOf(Za.Dimens.dashboardGreek, Za.Dimens.productsServicesGreek, Za.Dimens.billingGreek), walkthrough.state.value.walkthroughPagerUiItems.map(MenuItem2::labelRes))
        Screen { WalkthroughScreen(walkthrough.state.collectAsState()) {} }.run {
            assertTrue(context.getString(R.string.walkthroughDashboardTitle) in texts())
            close()
        }
    }
}
