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

/** Welcome and walkthrough (M2), what's new (M3), privacy policy (M5), registration type (M9) and locked account (M11) through their view models. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    @After
    fun tearDown() {
        StubServer.shutdown()
    }

    @Test
    fun `M2 the welcome screen shows the connection, get started is logged, the walkthrough is marked shown with tabs in the language`() {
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
        assertEquals(ConnectivityStatus.DISCONNECTED, welcome.state.value.connectivityStatus)
        org.robolectric.Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        awaitMain { welcome.state.value.connectivityStatus == ConnectivityStatus.CONNECTED }
        assertEquals(ConnectivityStatus.CONNECTED, welcome.state.value.connectivityStatus)
        welcome.state.value.actions.onAnalyticsEvent(AnalyticsEvent.LetsGetStarted())
        assertEquals(listOf("lets_get_started"), logged)

        graph.get<LocalSettingsRepository>().setLanguage("el")
        assertFalse(graph.get<GetOnboardingTutorialStatusUseCase>()())
        val tabs = WalkthroughViewModel(log, graph.get(), graph.get(), graph.get()).state.value.walkthroughPagerUiItems
        assertTrue(graph.get<GetOnboardingTutorialStatusUseCase>()())
        assertEquals(listOf(Za.Dimens.dashboardGreek, Za.Dimens.productsServicesGreek, Za.Dimens.billingGreek), tabs.map(MenuItem2::labelRes))
    }

    @Test
    fun `M3 continuing from what's new marks it seen for the next start`() {
        val graph = SettingsGraph()
        val seen = graph.get<GetWhatsNewStatusUseCase>()
        assertFalse(seen.isWhatsNewSeen())

        WhatsNewViewModel(graph.get()).uiState.value.onEvent.onContinueClick()

        assertTrue(seen.isWhatsNewSeen())
    }

    @Test
    fun `M5 accepting the privacy policy is stored for the signed-in user`() {
        val graph = SettingsGraph()
        // The user's info as the app loads it after login (its sub is the key of the acceptance).
        runBlocking { graph.get<SettingsRepository>().getUserInfo() }
        val check = graph.get<CheckUserInfoUseCase>()
        assertFalse(check.isUserInfoValid())

        PrivacyPolicyViewModel(graph.get()).state.value.actions.acceptPolicy()

        assertTrue(check.isUserInfoValid())
    }

    @Test
    fun `M9 choosing personal or business registration is reported to analytics`() {
        val logged = mutableListOf<AnalyticsEvent>()
        val analytics = object : AnalyticsLogger {
            override fun logEvent(analyticCase: AnalyticsEvent) {
                logged.add(analyticCase)
            }
        }
        val actions = RegistrationTypeViewModel(LogEventUseCase(analytics)).state.value.analyticsProvider

        actions.logEvent(AnalyticsEvent.RegisterForBusiness())

        assertEquals(listOf("register_for_button_clicked" to mapOf("user_type" to "Business")), logged.map { it.name to it.params })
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
