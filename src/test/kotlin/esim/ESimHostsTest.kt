package esim

import Za.BillDestination
import android.telephony.euicc.EuiccManager
import app.esim.ui.DeviceUiState
import Bj.SoltaRoNavHost
import net.landevan.meltalix.ui.esim.benefits.ESimBenefitsViewModel
import app.esim4.DeviceEligibilityUiState
import app.subscription.StoreCredentialsUseCase
import auth.awaitMain
import com.mellano.iot.mobile.esim.sdk.ESimManager
import esim7.ESimProfileInstaller
import esim7.ESimStatusChecker
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.esim.activate.SoltaRoViewModel
import net.landevan.meltalix.ui.esim.transfer.TransferESimViewModel
import org.junit.After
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
import products.Products
import stubs.EuiccStandIn
import user.GetDisplayNameUseCase
import Nj.SimSelectionState
import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import account.GetDxlTokenUseCase
import app.esim.activation2.ESimActivator
import app.esim.activation2.ESimStatusPoller
import app.esim.carriertoken.ESimCarrierTokenLoader
import auth.LoginChain
import dashboard.cache.DashboardCache
import eligibilityusecase.GetESimTechnicalEligibilityUseCase
import esim4.ESimFetcher
import esim5.ESimLocalItemReader
import esim7.DxlTokenFetcher
import esimpin.GetESimPinUseCase
import login.usecase.GetLoginInfoUseCase
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import network.ConnectivityBroadcast
import screens.transferESimNavHost
import stubs.MsalStandIn
import androidx.lifecycle.ViewModel
import app.payment.ui.PaymentUiState
import net.landevan.meltalix.ui.esim.selectpayment.ESimSelectPaymentMethodViewModel
import android.webkit.WebView
import app.session2.FetchDataUseCase
import esim.ui.EsimUiState
import net.landevan.meltalix.ui.esim.activate.confirmation.SoltaRoConfirmationViewModel
import net.landevan.meltalix.ui.web.jcc.JccWebViewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.StubServer
import net.landevan.meltalix.ui.esim.transfer.confirmation.TransferESimConfirmationViewModel
import app.fetch.spaceOutDigits

/** The activate and transfer hosts (M57, M58): this device's eUICC and the line's owner, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EuiccStandIn::class])
class ESimHostsTest : ESimChainTest() {

    private lateinit var products: Products

    @Before
    fun start() {
        products = Products(start = false)
        Shadow.extract<ShadowEuiccManager>(chain.context.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        runBlocking {
            ESimProfileInstaller(chain.repository).installProfile(ESimManager(chain.context, System.getProperty("meltalix.baseUrl")!!, "operator"))
            products.repository.loadDashboard("99100001")
        }
    }

    @After
    fun stop() = products.close()

    /** The download step the hosts hand on to. */
    private fun downloadViewModel(): DownloadESimViewModel {
        val auth = LoginChain.authRepository(chain.context, MsalStandIn(chain.context))
        val tokens = DxlTokenFetcher(GetDxlTokenUseCase(DashboardCache(LoginChain.preferences(chain.context))))
        return DownloadESimViewModel(SavedStateHandle(), GetLoginInfoUseCase(auth), GetESimPinUseCase(), esim.ESimActivator(chain.repository),
            ESimCarrierTokenLoader(chain.repository, tokens), ESimLocalItemReader(chain.repository), esim5.ESimActivator(chain.repository),
            ESimFetcher(chain.repository), app.esim.activation.ESimActivator(chain.repository), ESimActivator(chain.repository),
            ESimStatusPoller(chain.repository, ConnectivityBroadcast(chain.context.getSystemService(ConnectivityManager::class.java)!!)), chain.logEventUseCase)
    }

    // M58 whole in its host: the transfer fragment's host checks the line's eligibility, shows the transfer screen with this
    // eligible device and the line's owner, and opens the one-time code for the line; with the code the postpaid line's fee
    // goes on its bill (no card step), its confirmation's button downloads the profile here until installed and closes the flow
    @Test
    fun m58TheTransferHostOffersThisEligibleDeviceAndDownloadsItsProfileAfterTheCode() {
        runBlocking { FetchDataUseCase(LoginChain.authRepository(chain.context, MsalStandIn(chain.context))).fetch(StubServer.idmToken("maria.test@example.com", "Stub-Pass-1")) }
        val viewModel = TransferESimViewModel(GetDisplayNameUseCase(products.repository), ESimProfileInstaller(chain.repository),
            ESimStatusChecker(chain.repository), chain.logEventUseCase, { _, _ -> null }, StoreCredentialsUseCase(chain.api()))
        val eligibility = ESimEligibilityViewModel(ESimLocalItemReader(chain.repository), GetESimTechnicalEligibilityUseCase(chain.repository))
        val download = downloadViewModel()
        var closed = false
        val models = mapOf<Class<*>, () -> ViewModel>(ESimSelectPaymentMethodViewModel::class.java to { feeViewModel(settings.HiltHostActivity.savedStateHandle!!) },
            TransferESimConfirmationViewModel::class.java to { TransferESimConfirmationViewModel(GetESimPinUseCase(), settings.HiltHostActivity.savedStateHandle!!) })
        ShadowChoreographer.setPaused(true) // the download's loader would otherwise keep the looper from idling
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val screen = inbox.Screen {
            settings.WithHiltViewModels(models) { transferESimNavHost(viewModel, download, eligibility, "99100001", SimSelectionState.IdleState, { closed = true }, {}, {}, {}) }
        }
        try {
            awaitMain { viewModel.paymentMethodStateLive.value is DeviceEligibilityUiState.EligibleDeviceUiState }
            val state = viewModel.paymentMethodStateLive.value!!
            assertEquals("Maria" to "99100001", state.displayName to state.serviceNumber)
            assertTrue(chain.context.getString(app.R.string.build_compatible_info) in screen.texts())
            screen.click(chain.context.getString(Za.StringResIds.eligibleDeviceTitle))
            val (destination, args, _) = viewModel.navigationEventsLiveData.value!!
            assertEquals(BillDestination.ESIM_OTP to "99100001", destination to args.getString("serviceId"))
            viewModel.showPaymentSelection(chain.otpValidationToken("99100001"))
            val pay = chain.context.getString(app.R.string.pay_now)
            awaitMain { pay in screen.texts() }
            screen.click(pay)
            val proceed = chain.context.getString(Za.StringResIds.transferEsimProceedButton)
            awaitMain { proceed in screen.texts() }
            screen.tap(chain.context.getString(Za.StringResIds.transferEsimProceedButtonDescription))
            awaitMain { download.uiState.value is EsimUiState.Completed }
            assertTrue(download.uiState.value is EsimUiState.Completed)
            screen.click(chain.context.getString(Za.StringResIds.downloadESimFooterButton))
            assertTrue(closed)
        } finally {
            screen.close()
        }
    }

    // M57 whole in its host: the activate fragment's host checks the line's eligibility, shows its benefits, then the activate
    // screen with this eligible device (its build-compatible note) and the line's owner, and opens the one-time code to
    // activate it here; the prepaid line's activation goes on from the code to the fee's payment step (the
    // route's fee, the line's saved card chosen); pay now opens the card gateway's page, whose return link (once the
    // gateway has settled the card) leads to the confirmation with the eSIM's PIN, and its button downloads the profile here until
    // installed (the account's email shown, the download no longer in process), whose button closes the flow
    @Test
    fun m57APaidActivationGoesFromTheCodeThroughTheFeePaymentToTheDownload() {
        runBlocking { FetchDataUseCase(LoginChain.authRepository(chain.context, MsalStandIn(chain.context))).fetch(StubServer.idmToken("maria.test@example.com", "Stub-Pass-1")) }
        val viewModel = SoltaRoViewModel(GetDisplayNameUseCase(products.repository), ESimProfileInstaller(chain.repository),
            ESimStatusChecker(chain.repository), chain.logEventUseCase, { _, _ -> null }, StoreCredentialsUseCase(chain.api()))
        val eligibility = ESimEligibilityViewModel(ESimLocalItemReader(chain.repository), GetESimTechnicalEligibilityUseCase(chain.repository))
        lateinit var fee: ESimSelectPaymentMethodViewModel
        val download = downloadViewModel()
        var closed = false
        val models = mapOf<Class<*>, () -> ViewModel>(ESimBenefitsViewModel::class.java to ::ESimBenefitsViewModel,
            ESimSelectPaymentMethodViewModel::class.java to { feeViewModel(settings.HiltHostActivity.savedStateHandle!!).also { fee = it } },
            JccWebViewModel::class.java to { JccWebViewModel(mapper.JccWebViewUiMapper(), app.payment.PaymentStatusPoller(chain.payments)) },
            SoltaRoConfirmationViewModel::class.java to { SoltaRoConfirmationViewModel(GetESimPinUseCase(), settings.HiltHostActivity.savedStateHandle!!) })
        // frames only as the clock moves: the gateway page's and the download's loaders would otherwise keep the looper from idling
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val screen = inbox.Screen {
            settings.WithHiltViewModels(models) { SoltaRoNavHost(viewModel, download, eligibility, "96100002", SimSelectionState.IdleState, { closed = true }, {}, {}, {}) }
        }
        try {
            val benefits = chain.context.getString(Za.StringResIds.soltaRoButtonText)
            awaitMain { benefits in screen.texts() }
            screen.click(benefits)
            awaitMain { viewModel.activationStateLiveData.value is DeviceUiState.Active }
            val state = viewModel.activationStateLiveData.value
            assertEquals("Maria" to "96100002", state.displayName to state.serviceNumber)
            assertTrue(chain.context.getString(app.R.string.activate_esim_info_title, "Maria") in screen.texts())
            assertTrue(chain.context.getString(app.R.string.build_compatible_info) in screen.texts())
            screen.click(chain.context.getString(app.R.string.activate_esim_first_subtitle))
            val (destination, args, _) = viewModel.navigationEvents.value!!
            assertEquals(listOf(BillDestination.ESIM_OTP, "96100002", "activate"), listOf(destination, args.getString("serviceId"), args.getString("eSimAction")))
            viewModel.onValidationTokenReceived(chain.otpValidationToken("96100002"))
            val price = chain.context.getString(app.R.string.esim_price_content_description, app.fetch.formatSignedEuro(5.0))
            awaitMain { price in screen.texts() }
            assertTrue((fee.uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Default).paymentMethodUiTypeItems.first().selectedState.value)
            screen.click(chain.context.getString(app.R.string.pay_now))
            awaitMain { fee.uiState.value.baseESimSelectPaymentMethodUiState is PaymentUiState.Jcc }
            StubServer.markPaid((fee.uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Jcc).paymentId)
            val page = screen.view(WebView::class.java)
            shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "exampleapp://payment?status=SUCCESS")
            val proceed = chain.context.getString(app.R.string.activate_esim_confirmation_proceed)
            awaitMain { proceed in screen.texts() }
            assertTrue(chain.context.getString(app.R.string.esim_pin_description, GetESimPinUseCase.DEFAULT_ESIM_PIN).spaceOutDigits(3) in screen.texts())
            screen.tap(chain.context.getString(app.R.string.activate_esim_confirmation_proceed_description))
            awaitMain { download.uiState.value is EsimUiState.Completed }
            assertTrue(download.uiState.value is EsimUiState.Completed)
            assertTrue(chain.context.getString(Za.StringResIds.downloadESimExtraInfoDescription, "maria.test@example.com") in screen.texts())
            assertNull(runBlocking { ESimLocalItemReader(chain.repository).findLocalItem("96100002") })
            screen.click(chain.context.getString(Za.StringResIds.downloadESimFooterButton))
            assertTrue(closed)
        } finally {
            screen.close()
        }
    }
}
