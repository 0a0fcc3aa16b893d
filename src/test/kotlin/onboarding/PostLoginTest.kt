package onboarding

import Za.BillDestination
import android.webkit.CookieManager
import auth.AuthRepositoryImpl
import auth.LoginGraph
import auth.awaitMain
import com.microsoft.identity.client.AcquireTokenParameters
import cookies.ui.UpdateIxneRixUiState
import net.landevan.meltalix.ui.onboarding.login.ixnerix.UpdateIxneRixViewModel
import net.landevan.meltalix.ui.settings.local.signinmethods.SignInMethodsViewModel
import stubs.m
import app.biometrics.signin.CymeZaUiState
import net.landevan.meltalix.ui.settings.local.signinmethods.cymeza.CymeZaViewModel
import org.junit.Assert.assertFalse
import stubs.s
import addproduct.AddMobileNumberUiState
import genericotp.VerifyGenericOtpUseCase
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberViewModel
import otp.result.OtpChannel
import otp.result.OtpReason
import otp.result.SuccessVerifyOtpResult
import ui.biometrics.SettingOption
import androidx.compose.runtime.collectAsState
import app.R
import app.ixnerix.ui.UpdateIxneRixScreen
import inbox.Screen
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import cymeza.CymeZaScreen
import app.signin.composable.SignInMethodsScreen
import ui.composable.model.NavigationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** After login: the cookie (CSM) policy asked again (M12, through its screen), a mobile number added (M13) and biometric sign-in turned on and off from its list and dialog (M15). */
@RunWith(RobolectricTestRunner::class)
class PostLoginTest {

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

    @Test
    fun `M12 without a session the code is refused and retried on the screen, then the policy page opens and the user goes on`() {
        // The screen's loader spins for ever: frames run only as the clock is moved on, so idling stops.
        ShadowChoreographer.setPaused(true)
        val viewModel = graph.get<UpdateIxneRixViewModel>()
        awaitMain { viewModel.uiState.value.updateIxneRixUiState is UpdateIxneRixUiState.ErrorWithEvent }

        graph.signIn()
        CookieManager.getInstance().setCookie("https://shop.example", "session=old")
        val context = RuntimeEnvironment.getApplication()
        val screen = Screen { UpdateIxneRixScreen(viewModel.uiState.collectAsState()) {} }
        screen.click(context.getString(R.string.errorButtonText))
        screen.close()
        awaitMain { viewModel.uiState.value.onGetBiometricsOtpSuccess != null }
        assertNull(CookieManager.getInstance().getCookie("https://shop.example"))

        viewModel.uiState.value.events.onOpenCsmClick(AcquireTokenParameters.Builder())
        awaitMain { viewModel.uiState.value.navigationUiItem != null }
        assertEquals(AuthRepositoryImpl.CSM_POLICY_AUTHORITY, graph.msal.lastAuthority)
        assertEquals(BillDestination.userPermissions, viewModel.uiState.value.navigationUiItem!!.destinationId)
        assertNull(viewModel.uiState.value.onGetBiometricsOtpSuccess)
        viewModel.uiState.value.events.onNavigate()
        assertNull(viewModel.uiState.value.navigationUiItem)
    }

    @Test
    fun `M15 the sign-in methods list opens biometric sign-in, which is turned on through its dialog and registration page and off again, and the option follows`() {
        graph.signIn()
        val methods = graph.get<SignInMethodsViewModel>()
        val option = { methods.state.value.options.single() as SettingOption.BiometricsOption }
        awaitMain { true }
        assertFalse(option().checked)
        // The list's option opens the biometric sign-in dialog through the parent navigation.
        val parent = mutableListOf<NavigationRequest>()
        Screen { SignInMethodsScreen(methods.state.collectAsState(), parent::add, {}, {}, {}) }.run {
            click(graph.context.getString(R.string.biometricsTitle) + " ")
            close()
        }
        assertEquals(BillDestination.biometricsDestination, parent.single().destinationId)

        // Once the biometrics OTP is there, the dialog's screen opens the registration page (as its effect does).
        graph.msal.types("maria.test@example.com", "Stub-Pass-1")
        val activate = graph.new<CymeZaViewModel>()
        awaitMain { activate.uiState.value.onGetBiometricsOtpSuccess != null }
        activate.uiState.value.onEvent.openRegisterBiometricsPolicy(AcquireTokenParameters.Builder())
        awaitMain { activate.uiState.value.cymeZaUiState is CymeZaUiState.ConfirmationButtons }
        val closed = mutableListOf<Unit>()
        Screen { CymeZaScreen(activate.uiState.collectAsState()) { closed.add(Unit) } }.run {
            assertTrue(graph.context.getString(R.string.biometricsActivatePrimary) in texts())
            click(graph.context.getString(R.string.closeLabel))
            close()
        }
        assertEquals(CymeZaUiState.ConfirmationButtons.ActivateButtons, activate.uiState.value.cymeZaUiState)
        assertEquals(1, closed.size)
        awaitMain { option().checked }
        assertTrue(option().enabled)

        val deactivate = graph.new<CymeZaViewModel>()
        awaitMain { deactivate.uiState.value.cymeZaUiState is CymeZaUiState.DeactivateConfirmation }
        Screen { CymeZaScreen(deactivate.uiState.collectAsState()) {} }.run {
            click(graph.context.getString(R.string.biometricsDeactivateConfirmation))
            awaitMain { deactivate.uiState.value.cymeZaUiState is CymeZaUiState.ConfirmationButtons }
            close()
        }
        assertEquals(CymeZaUiState.ConfirmationButtons.DeactivateButtons, deactivate.uiState.value.cymeZaUiState)
        awaitMain { !option().checked }
        assertFalse(option().checked)
    }

    @Test
    fun `M13 a number the operator does not know is refused on the screen, a line's number is added after its PIN`() {
        graph.signIn()
        val viewModel = graph.get<AddMobileNumberViewModel>()
        val entry = viewModel.uiStateFlow.value.addMobileNumberUiState as AddMobileNumberUiState.AddMobileNumberDefaultUiState
        val screen = Screen { ui.addmobile.composable.AddMobileNumberScreen(viewModel.uiStateFlow.collectAsState()) {} }
        screen.type("97000000")
        screen.click(RuntimeEnvironment.getApplication().getString(R.string.add_mobile_number_verify_button))
        awaitMain { !viewModel.uiStateFlow.value.loadingUiItem.isLoading }
        assertTrue(viewModel.uiStateFlow.value.hasRemoteError)
        // The PIN step's dialog takes its view model from Hilt (the DI component, issue 6): driven here through the state.
        screen.close()

        entry.onEvent.proceedToOtp("96100002")
        awaitMain { viewModel.uiStateFlow.value.addMobileNumberUiState is AddMobileNumberUiState.AddMobileNumberOtpUiState }
        val otp = viewModel.uiStateFlow.value.addMobileNumberUiState as AddMobileNumberUiState.AddMobileNumberOtpUiState
        val verified = runBlocking {
            VerifyGenericOtpUseCase(graph.get()).invoke("96100002", StubServer.lastSms("96100002")!!, OtpChannel.SmsChannel, OtpReason.VerifyOtpMobileReason)
        } as SuccessVerifyOtpResult
        otp.onEvent.onSuccessVerify(verified.reason)
        awaitMain { viewModel.uiStateFlow.value.addMobileNumberUiState == AddMobileNumberUiState.AddMobileNumberSuccessUiState }
        assertEquals(AddMobileNumberUiState.AddMobileNumberSuccessUiState, viewModel.uiStateFlow.value.addMobileNumberUiState)
        assertEquals("96100002", StubServer.state.m("user").s("phoneNumber"))
        assertEquals("96100002", graph.auth.getLoginInfo().phoneNumber)
    }
}
