/*
 * Runs the eSIM download path under Robolectric, with EuiccStandIn as the EuiccManager shadow. The
 * path covers backend activation, the SDK's carrier-token check and activation code, installing
 * the profile through the device, and polling its status, all over the chain's domain repository.
 * Before each test the base fixture starts the server and the chain, then this class enables eUICC
 * and gives the repository an ESimManager for the server's URL. Suspend calls go through onIo,
 * which runs them on the IO dispatcher while awaitMain waits for them. The later tests build the
 * purchase and fee view models, and one builds a Compose navigation host, then wait until the UI
 * state leaves loading and in-progress.
 */
package esim

import android.net.ConnectivityManager
import android.telephony.euicc.EuiccManager
import app.esim.activation2.ESimActivator
import app.esim.activation2.ESimStatusPoller
import app.result.ApiResult
import auth.awaitMain
import com.mellano.iot.mobile.esim.sdk.ESimManager
import esim.profile.state.ActivationAction
import esim.profile.state.OperationState
import esim.profile.state.ProfileAction
import esim.profile.state.ProfileOperation
import esim4.ESimFetcher
import esim5.ESimLocalItemReader
import esim7.ESimProfileInstaller
import esim7.ESimStatusChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import network.ConnectivityBroadcast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEuiccManager
import stubs.EuiccStandIn
import stubs.StubServer
import addons.inprocess.state.AddonInProcessUiState
import androidx.lifecycle.SavedStateHandle
import app.esim.carriertoken.ESimCarrierTokenLoader
import app.session2.FetchDataUseCase
import auth.LoginChain
import esim.prepaid.BuyPlanItem
import esim.ui.ErrorUiState
import esim7.DxlTokenFetcher
import account.GetDxlTokenUseCase
import dashboard.cache.DashboardCache
import net.landevan.meltalix.ui.buyplan.prepaid.download.SyroTroDownloadViewModel
import stubs.MsalStandIn
import esim.ui.EsimUiState
import esimpin.GetESimPinUseCase
import login.usecase.GetLoginInfoUseCase
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.esim.brochure.ESimBrochureMapper
import app.subscription.StoreCredentialsUseCase
import esim.prepaid.PurchaseESimInfo
import mi.SyroTroDownloadDestination
import mi.syroTroDownload
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import usecase.GetPrepaidESimNormetorUseCase
import app.fetch.safeNavigate
import syrotro.navigation.SyroTroCompatibilityDestination
import syrotro.navigation.syroTroCompatibilityRoute
import net.landevan.meltalix.ui.buyplan.prepaid.compatibility.SyroTroCompatibilityViewModel

/**
 * The profile download the eSIM jobs end with (M57, M58, M59): the activation on the backend, the
 * eSIM SDK's sign-in and activation code, the download through the device's LPA and the polling of
 * the profile's status, through the use cases and the domain repository down to the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EuiccStandIn::class])
class ESimDownloadTest : ESimChainTest() {

    /**
     * The line the activation tests download for; the fee test uses 96100002 instead.
     */
    private val line = "99100001"

    @Before
    fun start() {
        // JUnit runs the base class's @Before first, so the chain already exists here.
        euicc(enabled = true)
        // The manager is built with the URL that startStandIn stored in the property.
        runBlocking { ESimProfileInstaller(chain.repository).installProfile(ESimManager(chain.context, System.getProperty("meltalix.baseUrl")!!, "operator")) }
    }

    /**
     * Sets EuiccManager's enabled flag through Robolectric's shadow of the chain context's
     * service.
     */
    private fun euicc(enabled: Boolean) =
        Shadow.extract<ShadowEuiccManager>(chain.context.getSystemService(EuiccManager::class.java)).setIsEnabled(enabled)

    /**
     * Starts block on Dispatchers.IO and lets awaitMain wait until it completes; runBlocking then
     * only unwraps the finished Deferred, rethrowing any exception from block.
     */
    private fun <T> onIo(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        awaitMain { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun anActivatedProfileIsDownloadedAndPolledToCompletion() {
        assertTrue(onIo { ESimStatusChecker(chain.repository).checkESimActive() })
        // The fetch needs a fresh OTP validation token for the line, taken from
        // otpValidationToken.
        assertEquals(ApiResult.SuccessResult, onIo { ESimFetcher(chain.repository).fetchESim(line, null, chain.otpValidationToken(line), "activate") })
        // The chain's own token is accepted with Dismiss, whereas an unknown token gets Confirm in
        // the next test.
        assertEquals(ProfileAction.Dismiss, onIo { chain.repository.processCarrierToken(chain.token) })

        // The cast fails the test if the activation returns anything but Activate.
        val code = onIo { app.esim.activation.ESimActivator(chain.repository).activate(line, "PostPaid_30.0") } as ActivationAction.Activate
        assertTrue(code.activationCode.startsWith("LPA:1\$smdp.localhost\$"))
        onIo { esim5.ESimActivator(chain.repository).activateProfile(line, code.iccid) }
        // After activateProfile, the repository's local item for the line is the iccid just
        // issued.
        assertEquals(code.iccid, onIo { ESimLocalItemReader(chain.repository).findLocalItem(line) })

        // take stops the download flow after its first two emissions, so toList can return.
        val download = onIo { ESimActivator(chain.repository).activate(code.activationCode).take(2).toList() }
        assertEquals(listOf(ProfileOperation.Disable, ProfileOperation.Delete), download)

        // ConnectivityBroadcast over Robolectric's ConnectivityManager; !! fails if the service is
        // missing.
        val poller = ESimStatusPoller(chain.repository, ConnectivityBroadcast(chain.context.getSystemService(ConnectivityManager::class.java)!!))
        // toList returns only once the polling flow ends, so the flow must finish for the test to
        // go on.
        val states = onIo { poller.observeProfileStatus(line, code.iccid).toList() }
        assertEquals(OperationState.Completed, states.last())
        // The first state is InProgress with full progress; after completion, the local item for
        // the line is gone.
        assertEquals(1f, (states.first() as OperationState.InProgress).progress)
        assertNull(onIo { ESimLocalItemReader(chain.repository).findLocalItem(line) })
    }

    @Test
    fun withoutASignedInSessionTheSdkRefusesAndNoCodeIsIssued() {
        // An unknown token is met with Confirm, after which the activation yields Idle with no
        // code.
        assertEquals(ProfileAction.Confirm, onIo { chain.repository.processCarrierToken("not-a-session") })
        assertEquals(ActivationAction.Idle, onIo { app.esim.activation.ESimActivator(chain.repository).activate(line, "PostPaid_30.0") })
    }

    @Test
    fun aDownloadOnADeviceWithoutEuiccFails() {
        euicc(enabled = false)
        assertEquals(false, onIo { ESimStatusChecker(chain.repository).checkESimActive() })
        // With eUICC off, the download flow's first emission is Enable.
        assertEquals(listOf(ProfileOperation.Enable), onIo { ESimActivator(chain.repository).activate("LPA:1\$smdp.localhost\$x").take(1).toList() })
    }

    @Test
    fun anUnknownActivationCodeIsRefusedByTheSmdp() {
        // An activation code the server does not know: the flow emits Enable as its second item,
        // where a known code gives Delete.
        val download = onIo { ESimActivator(chain.repository).activate("LPA:1\$smdp.localhost\$unknown").take(2).toList() }
        assertEquals(listOf(ProfileOperation.Disable, ProfileOperation.Enable), download)
    }

    /** M59's download step as the purchase hands it on, with the carrier token of the app's session (signed in or not). */
    private fun prepaidDownload(signedIn: Boolean): Pair<SyroTroDownloadViewModel, esim.brochure.ActivationResult.SuccessResult> {
        // Every call makes and pays for a new purchase on the server.
        val purchase = chain.paidSoEasyPurchase()
        // The PUK travels in the saved-state handle, the way route arguments would carry it.
        val viewModel = prepaidDownloadViewModel(signedIn, SavedStateHandle(mapOf("puk" to purchase.puk)))
        // Hands over the purchased number, ICCID and activation code with invoice INV-7; the
        // remaining fields stay null.
        viewModel.onBuyPlanItem(BuyPlanItem("INV-7", "pay", null, purchase.primaryMsisdn, purchase.iccid, purchase.activationCode, null))
        // Waits until the state is neither loading nor in progress, which means it has completed
        // or failed.
        awaitMain { viewModel.uiStateFlow.value !is AddonInProcessUiState.LoadingUiState && viewModel.uiStateFlow.value !is AddonInProcessUiState.InProgressUiState }
        return viewModel to purchase
    }

    // M59: the purchased prepaid eSIM is downloaded on this device and polled until installed, then its number and PUK are shown
    @Test
    fun aPurchasedPrepaidESimIsDownloadedHereUntilInstalled() {
        val (viewModel, purchase) = prepaidDownload(signedIn = true)
        // The completed state must carry the PUK and number that the purchase returned.
        assertEquals(AddonInProcessUiState.CompletedUiState(purchase.puk, purchase.primaryMsisdn), viewModel.uiStateFlow.value)
    }

    private fun prepaidDownloadViewModel(signedIn: Boolean, handle: SavedStateHandle): SyroTroDownloadViewModel {
        val auth = LoginChain.authRepository(chain.context, MsalStandIn(chain.context))
        // Only when signedIn is set is the app's session filled from a fresh IDM token; without
        // it, the download ends in the authentication error that a later test checks.
        if (signedIn) runBlocking { FetchDataUseCase(auth).fetch(StubServer.idmToken("maria.test@example.com", "Stub-Pass-1")) }
        // DXL tokens are read through DashboardCache over LoginChain's preferences.
        val tokens = DxlTokenFetcher(GetDxlTokenUseCase(DashboardCache(LoginChain.preferences(chain.context))))
        return SyroTroDownloadViewModel(ESimCarrierTokenLoader(chain.repository, tokens), ESimActivator(chain.repository),
            ESimStatusPoller(chain.repository, ConnectivityBroadcast(chain.context.getSystemService(ConnectivityManager::class.java)!!)),
            chain.logEventUseCase, handle)
    }

    /** The purchase's host with the paid eSIM, and its download step drawn as the host's route (its requests to [open]). */
    private fun downloadStep(fromCompatibility: Boolean = false, open: (Any) -> Unit): Triple<inbox.Screen, SyroTroViewModel, esim.brochure.ActivationResult.SuccessResult> {
        val purchase = chain.paidSoEasyPurchase()
        // The purchase's host view model, built with a lambda that returns null;
        // StoreCredentialsUseCase gets api() with its default, the chain's token.
        val host = SyroTroViewModel(GetPrepaidESimNormetorUseCase(chain.normetorResolver), ESimBrochureMapper(), { _, _ -> null },
            StoreCredentialsUseCase(chain.api()), ESimProfileInstaller(chain.repository), SavedStateHandle())
        // Fills the host with the paid purchase's invoice, QR image, number, ICCID, PUK and
        // activation code.
        host.updatePurchaseESimInfo(PurchaseESimInfo("INV-7", "pay", purchase.qrImage, purchase.primaryMsisdn, purchase.iccid, purchase.puk, purchase.activationCode))
        val auth = LoginChain.authRepository(chain.context, MsalStandIn(chain.context))
        // Factories keyed by view-model class for WithHiltViewModels; each reads
        // HiltHostActivity.savedStateHandle when it is created, and !! fails if none is set.
        val models = mapOf<Class<*>, () -> ViewModel>(SyroTroDownloadViewModel::class.java to
            { prepaidDownloadViewModel(signedIn = true, settings.HiltHostActivity.savedStateHandle!!) },
            SyroTroCompatibilityViewModel::class.java to { SyroTroCompatibilityViewModel(ESimStatusChecker(chain.repository),
                chain.logEventUseCase, GetLoginInfoUseCase(auth), settings.HiltHostActivity.savedStateHandle!!) })
        // Navigation starts at the compatibility check or directly at the download step, both
        // given the purchase's PUK.
        val start: Any = if (fromCompatibility) SyroTroCompatibilityDestination(purchase.puk) else SyroTroDownloadDestination(purchase.puk)
        val screen = inbox.Screen { settings.WithHiltViewModels(models) {
            val navController = rememberNavController()
            NavHost(navController, startDestination = start) {
                syroTroCompatibilityRoute(host, navController::safeNavigate, host::downloadInvoiceId)
                // The host's download route, with the two callbacks before the invoice one doing
                // nothing and open receiving the route's requests.
                syroTroDownload(host, {}, {}, host::downloadInvoiceId, open)
            }
        } }
        return Triple(screen, host, purchase)
    }

    @Test
    fun aDownloadTheDeviceRefusesShowsItsCodeAndOffersThePaymentsInvoice() {
        // With eUICC off, the device refuses the download, and the screen is expected to show 0x2.
        euicc(enabled = false)
        val (screen, host, _) = downloadStep {}
        awaitMain { "0x2" in screen.texts() }
        screen.click(chain.context.getString(app.R.string.download_invoice_title))
        screen.close()
        // The click must have set the host's reloadLiveData to Unit.
        assertEquals(Unit, host.reloadLiveData.value)
    }

    @Test
    fun withoutASessionThePrepaidDownloadStopsAtTheSignInError() {
        val (viewModel, _) = prepaidDownload(signedIn = false)
        // The cast fails the test unless the download ended in the error state.
        val error = viewModel.uiStateFlow.value as AddonInProcessUiState.ErrorUiState
        assertTrue(error.errorStatus is ErrorUiState.Authentication)
        // The error keeps the invoice id given in onBuyPlanItem, INV-7.
        assertEquals("INV-7", error.invoiceId)
    }

    /** M57's download step as the fee's payment and the one-time code hand it on, in the signed-in session. */
    private fun downloadESim(line: String, paymentId: String?, prepaid: Boolean): DownloadESimViewModel {
        val auth = LoginChain.authRepository(chain.context, MsalStandIn(chain.context))
        // Unlike prepaidDownloadViewModel, this always signs the session in.
        runBlocking { FetchDataUseCase(auth).fetch(StubServer.idmToken("maria.test@example.com", "Stub-Pass-1")) }
        val tokens = DxlTokenFetcher(GetDxlTokenUseCase(DashboardCache(LoginChain.preferences(chain.context))))
        // Every eSIM use case is built over the one chain repository, and the poller watches
        // Robolectric's ConnectivityManager.
        val viewModel = DownloadESimViewModel(SavedStateHandle(), GetLoginInfoUseCase(auth), GetESimPinUseCase(), esim.ESimActivator(chain.repository),
            ESimCarrierTokenLoader(chain.repository, tokens), ESimLocalItemReader(chain.repository), esim5.ESimActivator(chain.repository),
            ESimFetcher(chain.repository), app.esim.activation.ESimActivator(chain.repository), ESimActivator(chain.repository),
            ESimStatusPoller(chain.repository, ConnectivityBroadcast(chain.context.getSystemService(ConnectivityManager::class.java)!!)), chain.logEventUseCase)
        // prepaid picks the plan code PrePaid_30.0 or PostPaid_30.0, and a fresh OTP validation
        // token for the line is passed along.
        viewModel.onDownloadRequested(line, paymentId, "activate", if (prepaid) "PrePaid_30.0" else "PostPaid_30.0", null, chain.otpValidationToken(line), null, prepaid)
        // Waits until the state is neither loading nor in progress.
        awaitMain { viewModel.uiState.value !is EsimUiState.Loading && viewModel.uiState.value !is EsimUiState.InProgress }
        return viewModel
    }

    @Test
    fun anUnpaidActivationIsRefusedAndItsErrorCallsTheCallCenter() {
        // Activates 96100002 as prepaid with the payment id pay-unpaid.
        val viewModel = downloadESim("96100002", "pay-unpaid", prepaid = true)
        val error = viewModel.uiState.value as EsimUiState.Error
        assertTrue(error.errorStatus is ErrorUiState.ActivateDXL)
        // Runs the first error button's action; the dialog state must then hold 132.
        error.errorStatus.errorButtonsUiItems.first().onButtonClick()
        assertEquals("132", viewModel.dialogState.value)
    }
}
