package start

import app.R
import app.di.DataStoreModule
import net.landevan.meltalix.ui.onboarding.login.current.LoginFragment
import net.landevan.meltalix.ui.onboarding.userpermissions.UserPermissionsFragment
import net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughFragment
import net.landevan.meltalix.ui.onboarding.welcome.WelcomeFragment
import net.landevan.meltalix.ui.onboarding.whatsnew.WhatsNewFragment
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.MsalClientStandIn
import stubs.StubServer

/**
 * The app's start (README "Start"): boots its launcher, AppActivity, with MeltaLixApplication in a fresh install
 * against the stand-in server (the phone's keystore stands in as stubs.KeyStoreStandIn, the B2C sign-in page as
 * the MSAL stand-in) and goes on as a new user does, tapping what each screen shows; prints what each screen shows.
 */
@Config(shadows = [MsalClientStandIn::class])
class AppStartTest : RunningAppTest() {

    private val context get() = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = context.getString(id)

    /** Runs the app until [screen] is on top, then prints what it shows. */
    private fun RunningApp.on(screen: String) {
        // Waits up to await's default ten seconds, otherwise failing with the screen's texts;
        // matching on the simple name lets a screen be named by a plain string.
        await { fragment?.javaClass?.simpleName == screen }
        println("== $screen")
        texts().forEach { println("   $it") }
    }

    @Test
    fun start() {
        val app = RunningApp.fresh()
        // What the user will type on the B2C sign-in page (a new one for this test).
        MsalClientStandIn.reset()
        MsalClientStandIn.running.types("maria.test@example.com", "Stub-Pass-1")
        // A first run: the splash picks the welcome screen.
        app.on(WelcomeFragment::class.java.simpleName)
        app.tap(text(R.string.my_bill_button_welcome_get_started))
        app.on(WalkthroughFragment::class.java.simpleName)
        app.tap(text(R.string.walkthroughSkip))
        app.on(LoginFragment::class.java.simpleName)
        // Signed in at the B2C page and the backend: the permissions screen opens the privacy policy first.
        app.tap(text(R.string.cyriRexEmail))
        // This dialog is named by a string because its class is not imported here.
        app.on("PrivacyPolicyDialogFragment")
        // Reads the backend session the sign-in stored in the app's secure preferences, under the
        // key the app uses.
        val session = DataStoreModule.provideSecurePreferences(context).getString("PREFS_DXL_TOKEN", null)
        assertTrue(session in StubServer.sessions)
        app.tap(text(R.string.generic_close))
        app.on(UserPermissionsFragment::class.java.simpleName)
        app.tap(text(R.string.userPermissionsButton))
        app.on(WhatsNewFragment::class.java.simpleName)
        // This string comes from the resources module's R, not the app.R imported above.
        app.tap(text(resources.R.string.whats_new_button))
        app.on(DashboardFragment::class.java.simpleName)
        // The onboarding screens popped themselves as they led on: back leaves the app.
        app.back()
        assertTrue(app.activity.isFinishing)
        app.close()
    }

    @Test
    fun `a signed-in user's start goes from the splash to the dashboard`() {
        // Signed in as the app signs in (B2C, then the IDM grant for the backend session), into the app's own
        // preferences; the permissions answered and what's new seen, as their screens store them.
        val app = RunningApp.signedIn()
        // RunningApp.signedIn already waited for the dashboard; this also prints what it shows.
        app.on(DashboardFragment::class.java.simpleName)
        // Compares the class object itself, not just its simple name.
        assertEquals(DashboardFragment::class.java, app.fragment!!.javaClass)
        app.close()
    }
}
