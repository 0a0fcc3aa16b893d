package onboarding

import app.settings.SettingsRepository
import kotlinx.coroutines.runBlocking
import analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent
import logging.LogEventUseCase
import net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeViewModel
import net.landevan.meltalix.ui.onboarding.login.otplogin.lockedaccount.LockedAccountViewModel
import net.landevan.meltalix.ui.onboarding.privacypolicy.PrivacyPolicyViewModel
import net.landevan.meltalix.ui.onboarding.whatsnew.WhatsNewViewModel
import Qk.RegistrationTypeScreen
import app.privacypolicy.ui.PrivacyPolicyScreen
import onboarding.welcome.WelcomeScreen
import onboarding.walkthrough.WalkthroughScreen
import onboarding.whatsnew.WhatsNewScreen
import androidx.compose.runtime.collectAsState
import app.R
import inbox.Screen
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import org.robolectric.RuntimeEnvironment
import ui.composable.model.NavigationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsGraph
import stubs.StubServer
import whatsnew.GetWhatsNewStatusUseCase
import userinfo.CheckUserInfoUseCase
import android.net.ConnectivityManager
import app.settings.LocalSettingsRepository
import app.ui.model.MenuItem2
import auth.awaitMain
import net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughViewModel
import net.landevan.meltalix.ui.onboarding.welcome.WelcomeViewModel
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import network.ConnectivityBroadcast
import onboarding.GetOnboardingTutorialStatusUseCase

/** Welcome and walkthrough (M2), what's new (M3), privacy policy (M5), registration type (M9) and locked account (M11): the welcome, what's new, privacy policy and registration type through their screens, the others through their view models. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    @After
    fun tearDown() {
        StubServer.shutdown()
    }

    @Test
    fun `M2 the welcome screen shows when there is no connection, get started is logged and leads on, the walkthrough is marked shown with tabs in the language, its next is logged and leads on, its skip leaves it`() {
        val graph = SettingsGraph()
        val logged = mutableListOf<String>()
        val log = LogEventUseCase(object : AnalyticsLogger {
            override fun logEvent(analyticCase: AnalyticsEvent) {
                logged.add(analyticCase.name)
            }
        })
        val connectivity = graph.context.getSystemService(ConnectivityManager::class.java)!!
        val broadcast = ConnectivityBroadcast(connectivity)
        val welcome = WelcomeViewModel(broadcast, log)
        broadcast.startListening()
        // Robolectric's network has no internet capability; then the system reports one available.
        awaitMain { welcome.state.value.connectivityStatus != null }
        val context = graph.context
        val noConnection = context.getString(R.string.noConnection_title)
        Screen { WelcomeScreen(welcome.state.collectAsState()) {} }.run { assertTrue(noConnection in texts()); close() }
        org.robolectric.Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        awaitMain { welcome.state.value.connectivityStatus == ConnectivityStatus.CONNECTED }
        val requests = mutableListOf<NavigationRequest>()
        val screen = Screen { WelcomeScreen(welcome.state.collectAsState(), requests::add) }
        assertFalse(noConnection in screen.texts())
        screen.click(context.getString(R.string.my_bill_button_welcome_get_started))
        screen.close()
        assertEquals(listOf("lets_get_started"), logged)
        // On to the walkthrough, the welcome leaving the back stack.
        assertEquals(R.id.get_started_destination, requests.single().destinationId)
        assertEquals(R.id.welcome_destination, requests.single().navOptions!!.popUpToId)

        graph.get<LocalSettingsRepository>().setLanguage("el")
        assertFalse(graph.get<GetOnboardingTutorialStatusUseCase>()())
        val walkthrough = WalkthroughViewModel(log, graph.get(), graph.get(), graph.get())
        assertTrue(graph.get<GetOnboardingTutorialStatusUseCase>()())
        assertEquals(listOf(Za.Dimens.dashboardGreek, Za.Dimens.productsServicesGreek, Za.Dimens.billingGreek), walkthrough.state.value.walkthroughPagerUiItems.map(MenuItem2::labelRes))
        // Each step on a screen drawn afresh from the view model's state.
        Screen { WalkthroughScreen(walkthrough.state.collectAsState(), requests::add) }.run {
            assertTrue(context.getString(R.string.walkthroughDashboardTitle) in texts())
            click(context.getString(R.string.walkthroughNext))
            close()
        }
        Screen { WalkthroughScreen(walkthrough.state.collectAsState(), requests::add) }.run { click(context.getString(R.string.walkthroughSkip)); close() }
        assertEquals(listOf("lets_get_started", "register_button_clicked"), logged)
        assertEquals(listOf(R.id.get_started_destination, R.id.nextDestination, R.id.skipDestination), requests.map { it.destinationId })
        assertEquals(R.id.walkthroughDestination, requests.last().navOptions!!.popUpToId)
        assertTrue(requests.last().navOptions!!.isPopUpToInclusive())
    }

    @Test
    fun `M3 continuing from the what's new screen marks it seen for the next start and goes home`() {
        val graph = SettingsGraph()
        val seen = graph.get<GetWhatsNewStatusUseCase>()
        assertFalse(seen.isWhatsNewSeen())

        val requests = mutableListOf<NavigationRequest>()
        val whatsNew = WhatsNewViewModel(graph.get())
        val screen = Screen { WhatsNewScreen(whatsNew.uiState.collectAsState(), requests::add) }
        screen.click(graph.context.getString(resources.R.string.whats_new_button))
        screen.close()

        assertEquals(resources.R.id.home, requests.single().destinationId)
        assertEquals(resources.R.id.whatsNew, requests.single().navOptions!!.popUpToId)
        assertTrue(seen.isWhatsNewSeen())
    }

    @Test
    fun `M5 closing the privacy policy screen accepts it for the signed-in user`() {
        val graph = SettingsGraph()
        // The user's info as the app loads it after login (its sub is the key of the acceptance).
        runBlocking { graph.get<SettingsRepository>().getUserInfo() }
        val check = graph.get<CheckUserInfoUseCase>()
        assertFalse(check.isUserInfoValid())

        val policy = PrivacyPolicyViewModel(graph.get())
        val closed = mutableListOf<Unit>()
        Screen { PrivacyPolicyScreen(policy.state.collectAsState()) { closed.add(Unit) } }.run {
            click(graph.context.getString(R.string.generic_close))
            close()
        }
        assertEquals(1, closed.size)

        assertTrue(check.isUserInfoValid())
    }

    @Test
    fun `M9 choosing business registration on its screen is reported to analytics and opens the business sign-up page`() {
        val logged = mutableListOf<AnalyticsEvent>()
        val analytics = object : AnalyticsLogger {
            override fun logEvent(analyticCase: AnalyticsEvent) {
                logged.add(analyticCase)
            }
        }
        val viewModel = RegistrationTypeViewModel(LogEventUseCase(analytics))
        val requests = mutableListOf<NavigationRequest>()
        val context = RuntimeEnvironment.getApplication()
        val screen = Screen { RegistrationTypeScreen(viewModel.state.collectAsState(), requests::add) {} }

        screen.click(context.getString(R.string.registration_type_business))
        screen.close()

        assertEquals(listOf("register_for_button_clicked" to mapOf("user_type" to "Business")), logged.map { it.name to it.params })
        assertEquals(R.id.preLoginWebFragment, requests.single().destinationId)
        assertEquals(PreLoginWebUiType.REGISTRATION_BUSINESS, requests.single().args!!.get("preLoginWebType"))
    }

    @Test
    fun `M11 the locked account notice leads to the credentials login or closes`() {
        val viewModel = LockedAccountViewModel()
        val login = mutableListOf<Unit>()
        val close = mutableListOf<Unit>()
        viewModel.credentialsLoginLiveData.observeForever { login.add(it) }
        viewModel.closeLiveData.observeForever { close.add(it) }

        viewModel.onCredentialsLoginClicked()
        assertEquals(1, login.size)
        assertEquals(0, close.size)
        viewModel.onCloseClicked()
        assertEquals(1, close.size)
    }
}
