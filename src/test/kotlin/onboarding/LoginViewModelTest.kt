package onboarding

import auth.LoginGraph
import auth.awaitMain
import com.microsoft.identity.client.AcquireTokenParameters
import net.landevan.meltalix.ui.onboarding.login.current.LoginViewModel
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import auth.otp.OtpVerifyStatus
import ui.composable.model.Status
import inbox.Screen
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
import ui.composable.model.NavigationRequest
import androidx.compose.ui.text.AnnotatedString
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel
import otp.EnterOtpDialog
import otp.result.OtpChannel
import otp.result.OtpReason
import otptype.OtpTypeUiItem

/** M6's rules below the login screen (the screen itself is driven in the running app by OnboardingJobsTest): a closed B2C page, the biometric login hint, the shared PIN dialog. */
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

    /**
     * A getter, so it always reads the state of the server started for the current test.
     */
    private val user get() = StubServer.state.m("user")

    private fun LoginViewModel.emailClick(): NavigationRequest? {
        scope.value.onEvent.onEmailClick(AcquireTokenParameters.Builder(), false)
        // The first wait returns once loading ends or navigation appears, and the second keeps
        // waiting for navigation. Each wait is bounded by awaitMain's 5 s, after which the current
        // onNavigate, possibly null, is returned.
        awaitMain { scope.value.onNavigate != null || !scope.value.isLoading }
        awaitMain { scope.value.onNavigate != null }
        return scope.value.onNavigate
    }

    @Test
    fun `a closed B2C page leaves the login idle, without a session`() {
        val login = graph.get<LoginViewModel>()
        // cancels is set before the click, so the page closes without a result.
        graph.msal.cancels()
        login.scope.value.onEvent.onEmailClick(AcquireTokenParameters.Builder(), false)
        // Only the end of loading is awaited, since no navigation is expected.
        awaitMain { !login.scope.value.isLoading }
        assertNull(login.scope.value.onNavigate)
        assertFalse(graph.auth.isLoggedIn())
    }

    @Test
    fun `a biometric account's e-mail is the next login's hint`() {
        // The flag is written into the stub user before the first sign-in, so the server reports
        // the account as biometric-registered.
        user["biometricRegistered"] = true
        graph.msal.types("maria.test@example.com", "Stub-Pass-1")
        graph.get<LoginViewModel>().emailClick()

        val again = graph.new<LoginViewModel>()
        // The second click waits for checkBiometricRegisteredEmails, so it runs after the saved
        // e-mails are loaded.
        awaitMain { again.scope.value.checkBiometricRegisteredEmails != null }
        again.emailClick()
        assertEquals("maria.test@example.com", graph.msal.lastLoginHint)
    }

    @Test
    fun `the PIN dialog sends a PIN to the number, refuses a wrong one and verifies the right one from its button`() {
        val number = user.s("phoneNumber")!!
        val viewModel = graph.new<EnterOtpViewModel>()
        // As the dialog's first composition does (from an effect, which an earlier test in the JVM can leave stalled).
        viewModel.startTimer(number, "M-100200", 0L, true, OtpReason.VerifyOtpMobileReason, OtpChannel.SmsChannel, OtpTypeUiItem.Unset)
        // Once loading ends the server has sent the SMS, which is read by the number; !! fails if
        // none was sent.
        awaitMain { viewModel.isLoading.value == false }
        val pin = StubServer.lastSms(number)!!
        assertEquals(Status.CountingStatus, viewModel.resendState.value)

        // The PIN field is hidden behind its slots (its semantics cleared): typed as the keyboard would, then verified on a fresh dialog.
        fun verifyOnDialog(code: String) {
            // The code goes into the view model's text state before each new dialog is built, so
            // the composition shows it and Verify submits it. Each attempt gets its own Screen,
            // which is closed after the tap.
            viewModel.codeTextState.setTextAndPlaceCursorAtEnd(code)
            Screen {
                EnterOtpDialog(viewModel = viewModel, channel = OtpChannel.SmsChannel, reason = OtpReason.VerifyOtpMobileReason,
                    recipient = number, description = AnnotatedString("PIN"), descriptionContentDescription = "PIN",
                    verifyButtonText = "Verify", otpTypeUiItem = OtpTypeUiItem.Unset, onSuccessVerify = {})
            }.run { click("Verify"); close() }
        }
        // The wrong code is chosen to differ from the real PIN: if the PIN is one of the two
        // strings, the other is typed.
        verifyOnDialog(if (pin == "000000") "111111" else "000000")
        // Verification answers asynchronously, so its status is awaited before the assertion.
        awaitMain { viewModel.verifyStatus.value == OtpVerifyStatus.InvalidGenericOtpStatus }
        assertEquals(OtpVerifyStatus.InvalidGenericOtpStatus, viewModel.verifyStatus.value)
        verifyOnDialog(pin)
        awaitMain { viewModel.verifyStatus.value is OtpVerifyStatus.SuccessVerifyOtpStatus }
        // The success status must carry a non-empty validation token; !! throws if it is null.
        assertTrue((viewModel.verifyStatus.value as OtpVerifyStatus.SuccessVerifyOtpStatus).validationToken!!.isNotEmpty())
    }
}
