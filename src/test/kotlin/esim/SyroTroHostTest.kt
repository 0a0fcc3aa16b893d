package esim

import androidx.lifecycle.SavedStateHandle
import app.esim.brochure.ESimBrochureMapper
import app.subscription.StoreCredentialsUseCase
import buyplan.prepaid.navigation.showNavHost
import androidx.lifecycle.ViewModel
import app.payment.ui.PaymentUiState
import net.landevan.meltalix.ui.buyplan.prepaid.selectpayment.SyroTroSelectPaymentMethodViewModel
import esim7.ESimProfileInstaller
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.GetPrepaidESimNormetorUseCase

/** The prepaid eSIM purchase's screen (M59) as its fragment hosts it, against the stand-in's brochure. */
@RunWith(RobolectricTestRunner::class)
class SyroTroHostTest : ESimChainTest() {

    // M59: the host opens on the SoEasy package the stand-in describes, and buy now leads on to its payment step,
    // which shows the package's price and the pay button, with the line's saved card chosen
    @Test
    fun m59TheHostShowsThePackageAndBuyNowOpensItsPayment() {
        val host = SyroTroViewModel(GetPrepaidESimNormetorUseCase(chain.normetorResolver), ESimBrochureMapper(), { _, _ -> null },
            StoreCredentialsUseCase(chain.api()), ESimProfileInstaller(chain.repository), SavedStateHandle())
        lateinit var payment: SyroTroSelectPaymentMethodViewModel
        val models = mapOf<Class<*>, () -> ViewModel>(SyroTroSelectPaymentMethodViewModel::class.java to
            { purchaseViewModel(settings.HiltHostActivity.savedStateHandle!!).also { payment = it } })
        val screen = inbox.Screen { settings.WithHiltViewModels(models) { showNavHost(host, {}, {}) } }
        inbox.awaitMain { "SoEasy eSIM 10" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("SoEasy eSIM 10", "5GB", app.fetch.formatSignedEuro(10.0))))
        screen.click(chain.context.getString(Za.StringResIds.syroTroContinue))
        val price = chain.context.getString(app.R.string.esim_price_content_description, app.fetch.formatSignedEuro(10.0))
        inbox.awaitMain { price in screen.texts() }
        assertTrue(chain.context.getString(app.R.string.pay_now) in screen.texts())
        screen.close()
        assertEquals(null, host.receiptStateFlow.value)
        assertTrue((payment.uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Default).paymentMethodUiTypeItems.first().selectedState.value)
    }
}
