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

    /** The download step the hosts hand on to (not reached by these tests: nothing is downloaded). */
    private fun downloadViewModel(): DownloadESimViewModel {
        val auth = LoginChain.authRepository(chain.context, MsalStandIn(chain.context))
        val tokens = DxlTokenFetcher(GetDxlTokenUseCase(DashboardCache(LoginChain.preferences(chain.context))))
        return DownloadESimViewModel(SavedStateHandle(), GetLoginInfoUseCase(auth), GetESimPinUseCase(), esim.ESimActivator(chain.repository),
            ESimCarrierTokenLoader(chain.repository, tokens), ESimLocalItemReader(chain.repository), esim5.ESimActivator(chain.repository),
            ESimFetcher(chain.repository), app.esim.activation.ESimActivator(chain.repository), ESimActivator(chain.repository),
            ESimStatusPoller(chain.repository, ConnectivityBroadcast(chain.context.getSystemService(ConnectivityManager::class.java)!!)), chain.logEventUseCase)
    }

    // M58: the transfer fragment's host checks the line's eligibility, shows the transfer screen with this eligible device (its build-compatible note) and the line's owner, and opens the one-time code for the line
    @Test
    fun m58TheTransferHostOffersThisEligibleDeviceAndOpensTheCodeStep() {
        val viewModel = TransferESimViewModel(GetDisplayNameUseCase(products.repository), ESimProfileInstaller(chain.repository),
            ESimStatusChecker(chain.repository), chain.logEventUseCase, { _, _ -> null }, StoreCredentialsUseCase(chain.api()))
        val eligibility = ESimEligibilityViewModel(ESimLocalItemReader(chain.repository), GetESimTechnicalEligibilityUseCase(chain.repository))
        val screen = inbox.Screen {
            transferESimNavHost(viewModel, downloadViewModel(), eligibility, "99100001", SimSelectionState.IdleState, {}, {}, {}, {})
        }
        awaitMain { viewModel.paymentMethodStateLive.value is DeviceEligibilityUiState.EligibleDeviceUiState }
        val state = viewModel.paymentMethodStateLive.value!!
        assertEquals("Maria" to "99100001", state.displayName to state.serviceNumber)
        assertTrue(chain.context.getString(app.R.string.build_compatible_info) in screen.texts())
        screen.click(chain.context.getString(Za.StringResIds.eligibleDeviceTitle))
        screen.close()
        val (destination, args, _) = viewModel.navigationEventsLiveData.value!!
        assertEquals(BillDestination.ESIM_OTP to "99100001", destination to args.getString("serviceId"))
    }

    // M57: the activate fragment's host checks the line's eligibility, shows its benefits, then the activate screen with this eligible device (its build-compatible note) and the line's owner, and opens the one-time code to activate it here
    @Test
    fun m57TheActivateHostOffersThisEligibleDeviceAndOpensTheCodeStep() {
        val viewModel = SoltaRoViewModel(GetDisplayNameUseCase(products.repository), ESimProfileInstaller(chain.repository),
            ESimStatusChecker(chain.repository), chain.logEventUseCase, { _, _ -> null }, StoreCredentialsUseCase(chain.api()))
        val eligibility = ESimEligibilityViewModel(ESimLocalItemReader(chain.repository), GetESimTechnicalEligibilityUseCase(chain.repository))
        val screen = inbox.Screen {
            settings.WithHiltViewModels(mapOf(ESimBenefitsViewModel::class.java to ::ESimBenefitsViewModel)) {
                SoltaRoNavHost(viewModel, downloadViewModel(), eligibility, "99100001", SimSelectionState.IdleState, {}, {}, {}, {})
            }
        }
        val benefits = chain.context.getString(Za.StringResIds.soltaRoButtonText)
        awaitMain { benefits in screen.texts() }
        screen.click(benefits)
        awaitMain { viewModel.activationStateLiveData.value is DeviceUiState.Active }
        val state = viewModel.activationStateLiveData.value
        assertEquals("Maria" to "99100001", state.displayName to state.serviceNumber)
        assertTrue(chain.context.getString(app.R.string.activate_esim_info_title, "Maria") in screen.texts())
        assertTrue(chain.context.getString(app.R.string.build_compatible_info) in screen.texts())
        screen.click(chain.context.getString(app.R.string.activate_esim_first_subtitle))
        screen.close()
        val (destination, args, _) = viewModel.navigationEvents.value!!
        assertEquals(listOf(BillDestination.ESIM_OTP, "99100001", "activate"), listOf(destination, args.getString("serviceId"), args.getString("eSimAction")))
    }

    // M57: a prepaid line's activation goes on from the one-time code to the fee's payment step, whose screen shows
    // the route's fee and the pay button, with the line's saved card chosen
    @Test
    fun m57APaidActivationGoesFromTheCodeToTheFeePayment() {
        val viewModel = SoltaRoViewModel(GetDisplayNameUseCase(products.repository), ESimProfileInstaller(chain.repository),
            ESimStatusChecker(chain.repository), chain.logEventUseCase, { _, _ -> null }, StoreCredentialsUseCase(chain.api()))
        val eligibility = ESimEligibilityViewModel(ESimLocalItemReader(chain.repository), GetESimTechnicalEligibilityUseCase(chain.repository))
        lateinit var fee: ESimSelectPaymentMethodViewModel
        val models = mapOf<Class<*>, () -> ViewModel>(ESimBenefitsViewModel::class.java to ::ESimBenefitsViewModel,
            ESimSelectPaymentMethodViewModel::class.java to { feeViewModel(settings.HiltHostActivity.savedStateHandle!!).also { fee = it } })
        val screen = inbox.Screen {
            settings.WithHiltViewModels(models) { SoltaRoNavHost(viewModel, downloadViewModel(), eligibility, "96100002", SimSelectionState.IdleState, {}, {}, {}, {}) }
        }
        val benefits = chain.context.getString(Za.StringResIds.soltaRoButtonText)
        awaitMain { benefits in screen.texts() }
        screen.click(benefits)
        awaitMain { viewModel.activationStateLiveData.value is DeviceUiState.Active }
        screen.click(chain.context.getString(app.R.string.activate_esim_first_subtitle))
        viewModel.onValidationTokenReceived("OTP-VALIDATED")
        val price = chain.context.getString(app.R.string.esim_price_content_description, app.fetch.formatSignedEuro(5.0))
        awaitMain { price in screen.texts() }
        assertTrue(chain.context.getString(app.R.string.pay_now) in screen.texts())
        screen.close()
        assertTrue((fee.uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Default).paymentMethodUiTypeItems.first().selectedState.value)
    }
}
