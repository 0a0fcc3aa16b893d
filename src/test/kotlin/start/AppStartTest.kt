package start

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.account.api.AccountApi
import app.account.settings.AccountSettingsRepository
import app.auth.mapping.LoginResponseMapper
import app.di.DataStoreModule
import app.di.NetworkModule
import app.language2.RequestLanguageStringMapper
import app.subscription2.SubscriptionStore
import auth.AuthRepositoryImpl
import auth.LoginChain
import com.microsoft.identity.client.AcquireTokenParameters
import kotlinx.coroutines.runBlocking
import login.events.FlavorListProvider
import login.usecase.SaveLoginCredentialsUseCase
import net.landevan.meltalix.MeltaLixApplication
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.app.AppActivity
import net.landevan.meltalix.ui.onboarding.welcome.WelcomeFragment
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment
import net.landevan.meltalix.ui.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import retrofit2.Retrofit
import preferences.PreferencesHelper
import result.AcquireTokenResult
import stubs.KeyStoreStandIn
import stubs.MsalStandIn
import stubs.StubServer
import java.time.Duration

/**
 * The app's start (README "Start"): boots its launcher, AppActivity, with MeltaLixApplication in a
 * fresh install against the stand-in server (the phone's keystore stands in as [KeyStoreStandIn]), follows the screens that the app graph opens and
 * prints what each shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeltaLixApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON) // created once the settings below point it at the stand-in
class AppStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun installKeyStore() = KeyStoreStandIn.install()
    }

    @Before
    fun startServer() {
        val base = StubServer.start()
        System.setProperty("meltalix.baseUrl", base)
        System.setProperty("veldetor.baseUrl", base)
    }

    @After
    fun stopServer() {
        System.clearProperty("veldetor.baseUrl")
        StubServer.shutdown()
    }

    @Test
    fun start() {
        // A first run: the splash, then the destination its code picks, the welcome screen.
        assertEquals(listOf(SplashFragment::class.java.name, WelcomeFragment::class.java.name), follow())
    }

    @Test
    fun `a signed-in user's start goes from the splash to the dashboard`() {
        // Signed in as the app signs in (B2C, then the IDM grant for the backend session), into the
        // app's own preferences; the permissions answered and what's new seen, as their screens store them.
        val app = RuntimeEnvironment.getApplication()
        val preferences = DataStoreModule.provideSecurePreferences(app)
        val msal = MsalStandIn(app)
        val auth = AuthRepositoryImpl(LoginChain.loginApi(), preferences, LoginResponseMapper(), msal, FlavorListProvider(), LoginChain.CLIENT_SECRET,
            (app as MeltaLixApplication).veldetorManager.get())
        runBlocking {
            msal.types("maria.test@example.com", "Stub-Pass-1")
            val grant = (auth.acquireTokenWithPolicy(AcquireTokenParameters.Builder(), "maria.test@example.com", true) as AcquireTokenResult.Success).token
            auth.fetchData(grant, true)
        }
        val moshi = NetworkModule.moshi()
        AccountSettingsRepository(preferences, SaveLoginCredentialsUseCase(auth), Retrofit.Builder().baseUrl(StubServer.baseUrl).build().create(AccountApi::class.java), moshi, RequestLanguageStringMapper())
            .clearToken(auth.getLoginInfo().sub)
        PreferencesHelper(preferences, SubscriptionStore(), moshi).markWhatsNewSeen()

        assertEquals(listOf(SplashFragment::class.java.name, DashboardFragment::class.java.name), follow())
    }

    /** Boots AppActivity and follows the screens that the app graph opens, printing what each shows. */
    private fun follow(): List<String> {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.appNavHost) as NavHostFragment).navController
        val shown = mutableListOf<String>()
        // The app's requests answer on background threads in real time, so the main looper's clock
        // moves half a second per step while they run, until a screen after the splash has stayed a second.
        var steady = 0
        val deadline = System.currentTimeMillis() + 15_000
        while (steady < 20 && System.currentTimeMillis() < deadline) {
            val destination = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            if (destination != null && destination != shown.lastOrNull()) {
                shown += destination
                steady = 0
                println("== $destination")
                shownTexts(activity.window.decorView).forEach { text -> println("   $text") }
            } else if (shown.size > 1) steady++
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        return shown
    }
}
