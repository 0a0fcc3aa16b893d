/*
 * End-to-end onboarding, login and session scenarios in the running app against the stub server,
 * with an MSAL client shadow as the sign-in page. Each test starts a RunningApp, sets flags on the
 * stub user or the password the page types, and moves between screens by tapping shown strings,
 * waiting on the current fragment after each step. Assertions check navigation arguments and the
 * back stack. They also check the session saved under PREFS_DXL_TOKEN against the sessions the
 * server recorded, and the user fields the server changes. Every test closes its app at the end.
 */
package onboarding

import Za.BillDestination
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.CookieManager
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.ViewModelProvider
import app.R
import app.di.DataStoreModule
import app.navigation2.NavigationAction
import app.fetch.navigateToItem
import auth.AuthRepositoryImpl
import net.landevan.meltalix.ui.app.AppActivity
import auth.otp.OtpVerifyStatus
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel
import net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberDialogFragment
import net.landevan.meltalix.ui.onboarding.login.current.LoginFragment
import net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationDialogFragment
import net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationViewModel
import net.landevan.meltalix.ui.onboarding.login.loginresult.LoginResultFragment
import net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughFragment
import net.landevan.meltalix.ui.onboarding.welcome.WelcomeFragment
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment
import net.landevan.meltalix.ui.settings.local.current.LocalSettingsFragment
import net.landevan.meltalix.ui.settings.local.signinmethods.cymeza.CymeZaDialogFragment
import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebDialogFragment
import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebFragment
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.RunningApp
import start.RunningAppTest
import stubs.MsalClientStandIn
import stubs.StubServer
import stubs.m
import stubs.s

/**
 * Onboarding, login and session in the running app (AppActivity with MeltaLixApplication against the stand-in),
 * each screen reached by tapping what the one before shows; the B2C sign-in page is the MSAL stand-in.
 */
@Config(shadows = [MsalClientStandIn::class])
class OnboardingJobsTest : RunningAppTest() {

    // A new B2C page for each test. Loaders and web pages keep drawing: frames run only as the clock moves, so the
    // app can idle between them.
    @Before
    fun pauseFrames() {
        MsalClientStandIn.reset()
        ShadowChoreographer.setPaused(true)
        // At 16 ms per frame, each 50 ms clock step in the waits lets about three frames run.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = context.getString(id)
    private val user get() = StubServer.state.m("user")
    /**
     * Null means the app saved no session. A non-null value is compared with StubServer.sessions
     * to show that the server issued it.
     */
    private val session get() = DataStoreModule.provideSecurePreferences(context).getString("PREFS_DXL_TOKEN", null)

    /** The B2C sign-in page, and what the user will type on it. */
    private fun signInPage(password: String = "Stub-Pass-1") = MsalClientStandIn.running.also { it.types("maria.test@example.com", password) }

    /** A fresh install, from the welcome through the walkthrough (its skip) to the login screen. */
    private fun toLogin(app: RunningApp) {
        // This path taps skip on the walkthrough; the first test reaches the login through next
        // instead.
        app.await { app.fragment is WelcomeFragment }
        app.tap(text(R.string.my_bill_button_welcome_get_started))
        app.await { app.fragment is WalkthroughFragment }
        app.tap(text(R.string.walkthroughSkip))
        app.await { app.fragment is LoginFragment }
    }

    /**
     * The view model is resolved from the current fragment's provider, so it is the instance the
     * fragment uses. fragment!! throws when no fragment is shown.
     */
    private inline fun <reified T : androidx.lifecycle.ViewModel> RunningApp.viewModel() = ViewModelProvider(fragment!!)[T::class.java]

    @Test
    fun `M1 M2 M6 M9 a wrong password opens forgot-password, register opens the business sign-up, whose login link opens the login, and the next start after the walkthrough is the login`() {
        var app = RunningApp.fresh()
        // The page is prepared before the welcome screen, so it is ready when the e-mail login is
        // tapped.
        signInPage(password = "wrong")
        app.await { app.fragment is WelcomeFragment }
        app.tap(text(R.string.my_bill_button_welcome_get_started))
        app.await { app.fragment is WalkthroughFragment }
        app.tap(text(R.string.walkthroughNext))
        app.await { app.fragment is LoginFragment }

        // M6: the B2C page refuses the password: the forgot-password page opens, with no session.
        app.tap(text(R.string.cyriRexEmail))
        app.await { app.fragment is GenericPreLoginWebDialogFragment }
        assertEquals(PreLoginWebUiType.FORGOT_PASSWORD, app.fragment!!.requireArguments().get("preLoginWebType"))
        // Neither the app nor the server holds a session after the refused password.
        assertNull(session)
        assertTrue(StubServer.sessions.isEmpty())
        app.back()
        app.await { app.fragment is LoginFragment }

        // M9: register now, then the business registration.
        app.tap(text(R.string.cyriRexRegister))
        // This fragment is matched by its simple class name.
        app.await { app.fragment?.javaClass?.simpleName == "RegistrationTypeDialogFragment" }
        app.tap(text(R.string.registration_type_business))
        app.await { app.fragment is GenericPreLoginWebFragment }
        assertEquals(PreLoginWebUiType.REGISTRATION_BUSINESS, app.fragment!!.requireArguments().get("preLoginWebType"))
        // the page's login link (GenericPreLoginWebViewModel's destination) opens the login in place of the page and the
        // login it was opened over (popUpTo)
        lateinit var page: android.webkit.WebView
        // Waits until the page's WebView exists and keeps it in page.
        app.await { app.webView()?.also { page = it } != null }
        // Calling the client's shouldOverrideUrlLoading directly plays the page following its
        // login link.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "exampleapp://login")
        app.await { app.fragment is LoginFragment }
        // The back stack is filtered to the two ids. A single LOGIN_NEXT with no preLoginWeb shows
        // that both the page and the earlier login were popped.
        assertEquals(listOf(BillDestination.LOGIN_NEXT), app.navController.currentBackStack.value.map { it.destination.id }
            .filter { it == BillDestination.LOGIN_NEXT || it == net.landevan.meltalix.R.id.preLoginWeb })
        app.close()

        // M1: the walkthrough was shown, so the next start goes from the splash to the login.
        app = RunningApp.fresh()
        app.await { app.fragment is LoginFragment }
        app.close()
    }

    @Test
    fun `M10 M13 an unverified e-mail is verified with its PIN, a wrong one refused, then a number without one is added with its PIN`() {
        val app = RunningApp.fresh()
        // Both flags are set before the sign-in, so the server asks for e-mail verification and
        // then for a number.
        user["emailVerified"] = false
        user["showOtpNumberDialog"] = true
        signInPage()
        toLogin(app)
        app.tap(text(R.string.cyriRexEmail))

        // M10: the e-mail's PIN, typed into the PIN cells as the keyboard would.
        app.await { app.fragment is EmailVerificationDialogFragment }
        app.await { StubServer.lastSms(user.s("email")!!) != null }
        val pin = StubServer.lastSms(user.s("email")!!)!!
        val verification = app.viewModel<EmailVerificationViewModel>().state
        val code = verification.value.otpTextFieldState
        // Same wrong-code choice as in the PIN dialog test: whichever string the PIN is, the other
        // is typed.
        code.setTextAndPlaceCursorAtEnd(if (pin == "000000") "111111" else "000000")
        // The test waits until the button is enabled, so the tap acts on the entered code.
        app.awaitEnabled(text(R.string.email_verification_verify))
        app.tap(text(R.string.email_verification_verify))
        app.await { verification.value.verifyGenericOtpStatus == OtpVerifyStatus.InvalidGenericOtpStatus }
        // After the refusal the stub user is still unverified and the dialog stays open.
        assertEquals(false, user["emailVerified"])
        assertTrue(app.fragment is EmailVerificationDialogFragment)
        code.setTextAndPlaceCursorAtEnd(pin)
        app.awaitEnabled(text(R.string.email_verification_verify))
        app.tap(text(R.string.email_verification_verify))
        // Verified, the same sign-in is retried: the account has no mobile number, so one is asked for (M13).
        app.await { app.fragment is AddMobileNumberDialogFragment }
        assertEquals(true, user["emailVerified"])
        assertTrue(session in StubServer.sessions)

        // A number the operator does not know is refused; a line's number gets its PIN.
        app.type("97000000")
        app.tap(text(R.string.add_mobile_number_verify_button))
        app.awaitText(text(R.string.addMobileNumberErrorTitle))
        // The refused number leaves the server's stored number unchanged.
        assertEquals("99100001", user.s("phoneNumber"))
        app.type("96100002")
        app.tap(text(R.string.add_mobile_number_verify_button))
        app.awaitText(text(R.string.otp_verify))
        app.await { StubServer.lastSms("96100002") != null }
        // The PIN sent to the new number goes into the dialog's code state, taken from the view
        // model of the fragment now shown.
        app.viewModel<EnterOtpViewModel>().codeTextState.setTextAndPlaceCursorAtEnd(StubServer.lastSms("96100002")!!)
        app.awaitEnabled(text(R.string.otp_verify))
        app.tap(text(R.string.otp_verify))
        app.awaitText(text(R.string.add_mobile_number_success_button))
        // Verifying the PIN makes the server store the new number.
        assertEquals("96100002", user.s("phoneNumber"))
        // Closing it returns to the login, which goes on: the permissions (the privacy policy first).
        app.tap(text(R.string.add_mobile_number_success_button))
        app.await { app.fragment?.javaClass?.simpleName == "PrivacyPolicyDialogFragment" }
        app.close()
    }

    @Test
    fun `M11 M16 an app link opens the login, a suspended account gets the locked-account notice, a refused sign-in the result's e-mail login`() {
        val app = RunningApp.fresh()
        signInPage()
        app.await { app.fragment is WelcomeFragment }
        // M16: the site's app link reaches AppActivity (the manifest) and, signed out, opens the login at once.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.provider.example/login"))
        // resolveActivity goes through the manifest's intent filters: both the https link and the
        // custom-scheme link resolve to AppActivity.
        assertEquals(AppActivity::class.java.name, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        assertEquals(AppActivity::class.java.name, context.packageManager
            .resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://deeplink/login")), 0)!!.activityInfo.name)
        // newIntent delivers the link to the running app rather than starting it again.
        app.newIntent(link)
        app.await { app.fragment is LoginFragment }

        // M11: a suspended account: no session, the locked-account notice, whose call button dials the helpline.
        user["suspended"] = true
        app.tap(text(R.string.cyriRexEmail))
        app.await { app.fragment is LoginResultFragment }
        app.awaitText(text(R.string.suspendedAccountTitle))
        // The suspended-account result offers no e-mail login option.
        assertFalse(text(R.string.loginMethodEmail) in app.texts())
        assertNull(session)
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:132"))
        // A dialer is registered for the exact dial intent so the tap's activity start resolves.
        // nextStartedActivity then returns it and its tel data is compared.
        shadowOf(context.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        app.tap(text(R.string.loginMethodCall))
        assertEquals(dial.data, shadowOf(context).nextStartedActivity.data)
        app.back()
        app.await { app.fragment is LoginFragment }

        // M6: the B2C grant has expired when it reaches the backend: the login result, whose e-mail login signs in again.
        user["suspended"] = false
        // A negative lifetime makes each grant already 60 s expired when the backend checks it.
        // The lifetime is restored to 3600 before the retry so the retry's grant is valid.
        StubServer.state["tokenTtlSeconds"] = -60
        app.tap(text(R.string.cyriRexEmail))
        app.await { app.fragment is LoginResultFragment }
        app.awaitText(text(R.string.errorLoginTitle))
        StubServer.state["tokenTtlSeconds"] = 3600
        app.tap(text(R.string.loginMethodEmail))
        app.await { app.fragment?.javaClass?.simpleName == "PrivacyPolicyDialogFragment" }
        assertTrue(session in StubServer.sessions)
        app.close()
    }

    @Test
    fun `M12 M15 M16 a signed-in user is asked the cookie policy again, biometric sign-in turned on and off, a deep link opens its screen`() {
        val app = RunningApp.signedIn()
        val page = signInPage()

        // M12: the cookie (CSM) policy, as NavigationAction.UpdateIxneRix opens it: the biometrics OTP, the B2C
        // policy page, then on to the next screen, the dashboard.
        CookieManager.getInstance().setCookie("https://shop.example", "session=old")
        // The route of UpdateIxneRix carries BillDestination.DESTINATION_ID as the screen to reach
        // afterwards.
        app.navController.navigateToItem(NavigationAction.UpdateIxneRix(BillDestination.DESTINATION_ID).route)
        // The page must have been opened with the CSM policy authority before the flow can go on
        // to the dashboard.
        app.await { page.lastAuthority == AuthRepositoryImpl.CSM_POLICY_AUTHORITY }
        app.await { app.fragment is DashboardFragment }
        // The cookie set before the flow is gone once the dashboard shows.
        assertNull(CookieManager.getInstance().getCookie("https://shop.example"))

        // M15: the account tray's app settings, their sign-in methods, whose biometric option opens the dialog; turned
        // on through the B2C registration page, which registers the device, then off.
        assertEquals(false, user["biometricRegistered"])
        val biometric = DataStoreModule.provideSecurePreferences(context)
        // The visible labels are tapped as they stand, and the settings fragment is awaited to
        // confirm the path.
        app.tap("Account")
        app.tap("C")
        app.await { app.fragment is LocalSettingsFragment }
        app.tap(text(R.string.settings_sign_in_methods_item_title))
        app.tap(text(R.string.biometricsTitle) + " ")
        app.await { app.fragment is CymeZaDialogFragment }
        app.awaitText(text(R.string.biometricsActivatePrimary))
        assertEquals(true, user["biometricRegistered"])
        // The default is false, so true proves the flag was written.
        assertTrue(biometric.getBoolean("PREFS_BIOMETRIC_REGISTERED", false))
        app.tap(text(R.string.closeLabel))
        app.await { app.fragment is LocalSettingsFragment }
        app.tap(text(R.string.biometricsTitle) + " ")
        app.await { app.fragment is CymeZaDialogFragment }
        app.tap(text(R.string.biometricsDeactivateConfirmation))
        app.awaitText(text(R.string.biometricsDeactivatePrimary))
        // The default is true, so false proves the flag was written as false rather than left
        // missing.
        assertFalse(biometric.getBoolean("PREFS_BIOMETRIC_REGISTERED", true))

        // M16: signed in, the app's deep link opens its screen with the link's arguments.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://deeplink/login?origin=push")))
        app.await { app.fragment is LoginFragment }
        // Signed in, the link's origin=push query reaches the login destination as its origin
        // argument.
        assertEquals("push", app.navController.currentBackStackEntry!!.arguments!!.getString("origin"))
        app.close()
    }
}
