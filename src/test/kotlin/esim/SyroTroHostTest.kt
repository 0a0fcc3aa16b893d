package esim

import android.telephony.euicc.EuiccManager
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import app.esim.brochure.ESimBrochureMapper
import app.subscription.StoreCredentialsUseCase
import auth.LoginChain
import buyplan.prepaid.navigation.showNavHost
import androidx.lifecycle.ViewModel
import app.payment.ui.PaymentUiState
import esim7.ESimStatusChecker
import com.mellano.iot.mobile.esim.sdk.ESimManager
import login.usecase.GetLoginInfoUseCase
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.buyplan.prepaid.compatibility.SyroTroCompatibilityViewModel
import net.landevan.meltalix.ui.buyplan.prepaid.selectpayment.SyroTroSelectPaymentMethodViewModel
import net.landevan.meltalix.ui.web.jcc.JccWebViewModel
import esim7.ESimProfileInstaller
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEuiccManager
import stubs.MsalStandIn
import stubs.StubServer
import usecase.GetPrepaidESimNormetorUseCase

/** The prepaid eSIM purchase's screen (M59) as its fragment hosts it, against the stand-in's brochure. */
@RunWith(RobolectricTestRunner::class)
class SyroTroHostTest : ESimChainTest() {

    // M59: the host opens on the SoEasy package the stand-in describes, and buy now leads on to its payment step,
    // which shows the package's price and the pay button, with the line's saved card chosen; pay now opens the card
    // gateway's page, whose return link (once the gateway has settled the card) buys the package, and the bought eSIM
    // goes on to this device's compatibility check
    @Test
    fun m59TheHostLeadsFromThePackageThroughTheCardGatewayToTheCompatibilityCheck() {
        Shadow.extract<ShadowEuiccManager>(chain.context.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        val host = SyroTroViewModel(GetPrepaidESimNormetorUseCase(chain.normetorResolver), ESimBrochureMapper(), { _, _ -> null },
            StoreCredentialsUseCase(chain.api()), ESimProfileInstaller(chain.repository), SavedStateHandle())
        host.soltaRo(ESimManager(chain.context, System.getProperty("meltalix.baseUrl")!!, "operator"))
        val auth = LoginChain.authRepository(chain.context, MsalStandIn(chain.context))
        runBlocking { auth.saveCredentials("maria.test@example.com", "99100001", "b2c-5a1e7c") }
        lateinit var payment: SyroTroSelectPaymentMethodViewModel
        val models = mapOf<Class<*>, () -> ViewModel>(SyroTroSelectPaymentMethodViewModel::class.java to
            { purchaseViewModel(settings.HiltHostActivity.savedStateHandle!!).also { payment = it } },
            JccWebViewModel::class.java to { JccWebViewModel(mapper.JccWebViewUiMapper(), app.payment.PaymentStatusPoller(chain.payments)) },
            SyroTroCompatibilityViewModel::class.java to { SyroTroCompatibilityViewModel(ESimStatusChecker(chain.repository),
                chain.logEventUseCase, GetLoginInfoUseCase(auth), settings.HiltHostActivity.savedStateHandle!!) })
        // frames only as the clock moves: the gateway page's loader would otherwise keep the looper from idling
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val screen = inbox.Screen { settings.WithHiltViewModels(models) { showNavHost(host, {}, {}) } }
        try {
            inbox.awaitMain { "SoEasy eSIM 10" in screen.texts() }
            assertTrue(screen.texts().containsAll(listOf("SoEasy eSIM 10", "5GB", app.fetch.formatSignedEuro(10.0))))
            screen.click(chain.context.getString(Za.StringResIds.syroTroContinue))
            val price = chain.context.getString(app.R.string.esim_price_content_description, app.fetch.formatSignedEuro(10.0))
            inbox.awaitMain { price in screen.texts() }
            assertEquals(null, host.receiptStateFlow.value)
            assertTrue((payment.uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Default).paymentMethodUiTypeItems.first().selectedState.value)
            screen.click(chain.context.getString(app.R.string.pay_now))
            inbox.awaitMain { payment.uiState.value.baseESimSelectPaymentMethodUiState is PaymentUiState.Jcc }
            val jcc = payment.uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Jcc
            StubServer.markPaid(jcc.paymentId)
            val page = screen.view(WebView::class.java)
            shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "exampleapp://payment?status=SUCCESS")
            val compatible = chain.context.getString(Za.StringResIds.eligibleDeviceTitle)
            inbox.awaitMain { compatible in screen.texts() }
            assertTrue(compatible in screen.texts())
            assertEquals(listOf("INV-" + jcc.paymentId.takeLast(8), jcc.paymentId), host.purchaseInfoFlow.value!!.let { listOf(it.invoiceId, it.paymentId) })
        } finally {
            screen.close()
        }
    }
}
