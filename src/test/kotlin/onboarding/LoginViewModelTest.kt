package onboarding

import Za.BillDestination
import auth.LoginGraph
import auth.awaitMain
import com.microsoft.identity.client.AcquireTokenParameters
import net.landevan.meltalix.ui.onboarding.login.current.LoginViewModel
import net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationViewModel
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.SavedStateHandle
import auth.otp.OtpVerifyStatus
import ui.composable.model.Status
import util.model.TextBuilder
import net.landevan.meltalix.ui.onboarding.userpermissions.UserPermissionsViewModel
import app.settings.SettingsRepository
import app.ui.settings.SettingsUiItem
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import androidx.compose.runtime.collectAsState
import app.R
import app.onboarding.userpermissions.UserPermissionsScreen
import inbox.Screen
import loginresult.composable.LoginResultScreen
import app.login.ui.LoginScreen
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer
import stubs.m
import stubs.s
import androidx.compose.runtime.snapshots.Snapshot
import ui.composable.model.NavigationRequest
import androidx.compose.ui.text.AnnotatedString
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel
import otp.EnterOtpDialog
import otp.result.OtpChannel
import otp.result.OtpReason
import otptype.OtpTypeUiItem

/** M6: log in through the B2C page (the MSAL stand-in) and the backend's auth/token. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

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

    private val user get() = StubServer.state.m("user")

    private fun LoginViewModel.emailClick(): NavigationRequest? {
        scope.value.onEvent.onEmailClick(AcquireTokenParameters.Builder(), false)
        awaitMain { scope.value.onNavigate != null || !scope.value.isLoading }
        awaitMain { scope.value.onNavigate != null }
        return scope.value.onNavigate
    }

    @Test
    fun `M6 the test user signs in from the login screen on the B2C page and goes on to the permissions screen with a session`() {
        // The screen's loader spins while signing in: frames run only as the clock is moved on, so idling stops.
        ShadowChoreographer.setPaused(true)
        val login = graph.get<LoginViewModel>()
        graph.msal.types("maria.test@example.com", "Stub-Pass-1")
        val requests = mutableListOf<NavigationRequest>()
        Screen { LoginScreen(login.scope.collectAsState(), "", requests::add) {} }.run {
            click(graph.context.getString(R.string.cyriRexEmail))
            awaitMain { graph.auth.isLoggedIn() && !login.scope.value.isLoading }
            close()
        }
        // Handed on by the screen's effect, or still pending where the effects have not run yet.
        assertEquals(BillDestination.userPermissions, (login.scope.value.onNavigate ?: requests.last()).destinationId)
        assertTrue(graph.auth.isLoggedIn())
        assertTrue(graph.preferences.getString("PREFS_DXL_TOKEN", null) in StubServer.sessions)
    }

    @Test
    fun `M6 a sign-in that the backend refuses shows the login result screen, whose e-mail login signs in again`() {
        val login = graph.get<LoginViewModel>()
        graph.msal.types("maria.test@example.com", "Stub-Pass-1")
        // The B2C grant has expired when it reaches auth/token.
        StubServer.state["tokenTtlSeconds"] = -60
        assertEquals(BillDestination.ERROR, login.emailClick()!!.destinationId)
        assertFalse(graph.auth.isLoggedIn())

        StubServer.state["tokenTtlSeconds"] = 3600
        val requests = mutableListOf<NavigationRequest>()
        Screen { LoginResultScreen(login.scope.collectAsState(), {}, requests::add) }.run {
            assertTrue(graph.context.getString(R.string.errorLoginTitle) in texts())
            click(graph.context.getString(R.string.loginMethodEmail))
            awaitMain { graph.auth.isLoggedIn() }
            close()
        }
        assertTrue(graph.auth.isLoggedIn())
        // Handed on by the screen's effect, or still pending where the effects have not run yet.
        assertEquals(BillDestination.userPermissions, (login.scope.value.onNavigate ?: requests.last()).destinationId)
    }

    @Test
    fun `a suspended account gets no session and the locked-account notice, whose call button dials the helpline`() {
        val login = graph.get<LoginViewModel>()
        user["suspended"] = true
        graph.msal.types("maria.test@example.com", "Stub-Pass-1")
        assertEquals(BillDestination.ERROR, login.emailClick()!!.destinationId)
        assertFalse(graph.auth.isLoggedIn())

        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:132"))
        shadowOf(graph.context.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        Screen { LoginResultScreen(login.scope.collectAsState(), {}, {}) }.run {
            assertTrue(graph.context.getString(R.string.suspendedAccountTitle) in texts())
            assertFalse(graph.context.getString(R.string.loginMethodEmail) in texts())
            click(graph.context.getString(R.string.loginMethodCall))
            close()
        }
        assertEquals(dial.data, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
    }

    @Test
    fun `a wrong password leads to forgot-password and a closed page back to the idle screen`() {
        val login = graph.get<LoginViewModel>()
        graph.msal.types("maria.test@example.com", "wrong")
        val forgot = login.emailClick()!!
        assertEquals(BillDestination.PRE_LOGIN_WEB, forgot.destinationId)
        assertEquals(PreLoginWebUiType.FORGOT_PASSWORD, forgot.args!!.get("preLoginWebType"))
        assertFalse(graph.auth.isLoggedIn())

        login.scope.value.onEvent.initializeNavigationUiItem()
        graph.msal.cancels()
        login.scope.value.onEvent.onEmailClick(AcquireTokenParameters.Builder(), false)
        awaitMain { !login.scope.value.isLoading }
        assertNull(login.scope.value.onNavigate)
        assertFalse(graph.auth.isLoggedIn())
    }

    @Test
    fun `an unverified e-mail goes to its verification and the same sign-in is retried after it`() {
        user["emailVerified"] = false
        val login = graph.get<LoginViewModel>()
        graph.msal.types("maria.test@example.com", "Stub-Pass-1")
        val verify = login.emailClick()!!
        assertEquals(BillDestination.EMAIL_VERIFICATION, verify.destinationId)
        assertEquals("maria.test@example.com", verify.args!!.getString("email"))
        assertEquals("M-100200", verify.args!!.getString("memberUid"))
        assertFalse(graph.auth.isLoggedIn())

        user["emailVerified"] = true
        login.scope.value.onEvent.initializeNavigationUiItem()
        login.scope.value.onEvent.onEmailVerificationSuccess()
        awaitMain { login.scope.value.onNavigate != null }
        assertEquals(BillDestination.userPermissions, login.scope.value.onNavigate!!.destinationId)
        assertTrue(graph.auth.isLoggedIn())
    }

    @Test
    fun `an account without a mobile number is asked for one, and a biometric account's e-mail is the next login hint`() {
        user["showOtpNumberDialog"] = true
        user["biometricRegistered"] = true
        graph.msal.types("maria.test@example.com", "Stub-Pass-1")
        assertEquals(BillDestination.OTP_NUMBER, graph.get<LoginViewModel>().emailClick()!!.destinationId)

        val again = graph.new<LoginViewModel>()
        awaitMain { again.scope.value.checkBiometricRegisteredEmails != null }
        again.emailClick()
        assertEquals("maria.test@example.com", graph.msal.lastLoginHint)
    }

    @Test
    fun `M4 after signing in the permissions screen lists them, continuing records them shown and goes to what's new, then home`() {
        graph.msal.types("maria.test@example.com", "Stub-Pass-1")
        graph.get<LoginViewModel>().emailClick()
        val permissions = graph.get<UserPermissionsViewModel>()
        // An account (IdM) sign-in has full access: both rows; the privacy policy, not yet accepted, comes first.
        assertEquals(BillDestination.privacyPolicyDestination, permissions.state.value.onNavigate!!.destinationId)
        permissions.state.value.onEvent.initializeNavigationUiItem()
        val continueButton = graph.context.getString(R.string.userPermissionsButton)
        val requests = mutableListOf<NavigationRequest>()
        // The screen hands a pending request on and clears it where its effects run; until then it stays pending.
        fun next() = permissions.state.value.onNavigate ?: requests.removeLast()
        Screen { UserPermissionsScreen(permissions.state.collectAsState(), requests::add) }.run {
            val texts = texts()
            assertTrue(listOf(R.string.pushNotificationsTitle, R.string.personalisedServicesTitle).all { graph.context.getString(it) in texts })
            click(continueButton)
            close()
        }
        val whatsNew = next()
        assertEquals(BillDestination.whatsNewDestination, whatsNew.destinationId)
        assertEquals(BillDestination.userPermissionsDestination, whatsNew.navOptions!!.popUpToId)
        assertTrue(graph.get<SettingsRepository>().hasValue(graph.auth.getLoginInfo().sub))

        // What's new seen (as its own screen records it): home comes next.
        graph.get<app.settings.LocalSettingsRepository>().refresh()
        Screen { UserPermissionsScreen(permissions.state.collectAsState(), requests::add) }.run { click(continueButton); close() }
        assertEquals(BillDestination.defaultDestination, next().destinationId)
    }

    @Test
    fun `M10 the e-mail gets a PIN with a resend countdown, a wrong PIN is refused on the screen and the right one verifies the address`() {
        user["emailVerified"] = false
        val email = user.s("email")!!
        val verification = EmailVerificationViewModel(graph.get(), graph.get(), graph.get(), graph.get(),
            SavedStateHandle(mapOf("email" to email, "memberUid" to "M-100200")))
        val state = verification.state
        awaitMain { !state.value.isLoading }
        val pin = StubServer.lastSms(email)!!
        assertEquals(Status.CountingStatus, state.value.resendCodeStatus)
        assertTrue(state.value.timer != TextBuilder.EmptyText)
        var verified = false
        val screen = Screen { ui.emailverification.EmailVerificationScreen(verification.state.collectAsState(), {}) { verified = true } }
        val verify = graph.context.getString(R.string.email_verification_verify)

        fun submit(code: String) {
            state.value.otpTextFieldState.setTextAndPlaceCursorAtEnd(code)
            Snapshot.sendApplyNotifications()
            awaitMain { state.value.verifyGenericOtpStatus == OtpVerifyStatus.SuccessGenericOtpStatus }
            screen.click(verify)
        }
        submit(if (pin == "000000") "111111" else "000000")
        awaitMain { state.value.verifyGenericOtpStatus != OtpVerifyStatus.SuccessGenericOtpStatus }
        assertEquals(OtpVerifyStatus.InvalidGenericOtpStatus, state.value.verifyGenericOtpStatus)
        awaitMain { !state.value.isLoading }

        submit(pin)
        awaitMain { verified }
        screen.close()
        assertEquals(true, user["emailVerified"])
    }

    @Test
    fun `the PIN dialog sends a PIN to the number, refuses a wrong one and verifies the right one from its button`() {
        val number = user.s("phoneNumber")!!
        val viewModel = graph.new<EnterOtpViewModel>()
        // As the dialog's first composition does (from an effect, which an earlier test in the JVM can leave stalled).
        viewModel.startTimer(number, "M-100200", 0L, true, OtpReason.VerifyOtpMobileReason, OtpChannel.SmsChannel, OtpTypeUiItem.Unset)
        awaitMain { viewModel.isLoading.value == false }
        val pin = StubServer.lastSms(number)!!
        assertEquals(Status.CountingStatus, viewModel.resendState.value)

        // The PIN field is hidden behind its slots (its semantics cleared): typed as the keyboard would, then verified on a fresh dialog.
        fun verifyOnDialog(code: String) {
            viewModel.codeTextState.setTextAndPlaceCursorAtEnd(code)
            Screen {
                EnterOtpDialog(viewModel = viewModel, channel = OtpChannel.SmsChannel, reason = OtpReason.VerifyOtpMobileReason,
                    recipient = number, description = AnnotatedString("PIN"), descriptionContentDescription = "PIN",
                    verifyButtonText = "Verify", otpTypeUiItem = OtpTypeUiItem.Unset, onSuccessVerify = {})
            }.run { click("Verify"); close() }
        }
        verifyOnDialog(if (pin == "000000") "111111" else "000000")
        awaitMain { viewModel.verifyStatus.value == OtpVerifyStatus.InvalidGenericOtpStatus }
        assertEquals(OtpVerifyStatus.InvalidGenericOtpStatus, viewModel.verifyStatus.value)
        verifyOnDialog(pin)
        awaitMain { viewModel.verifyStatus.value is OtpVerifyStatus.SuccessVerifyOtpStatus }
        assertTrue((viewModel.verifyStatus.value as OtpVerifyStatus.SuccessVerifyOtpStatus).validationToken!!.isNotEmpty())
    }
}
