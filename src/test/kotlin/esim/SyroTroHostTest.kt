package esim

import androidx.lifecycle.SavedStateHandle
import app.esim.brochure.ESimBrochureMapper
import app.subscription.StoreCredentialsUseCase
import buyplan.prepaid.navigation.showNavHost
import buyplan.prepaid.navigation2.SyroTroSelectPaymentMethodDestination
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

    // M59: the host opens on the SoEasy package the stand-in describes, and buy now leads to its payment
    @Test
    fun m59TheHostShowsThePackageAndBuyNowOpensItsPayment() {
        val host = SyroTroViewModel(GetPrepaidESimNormetorUseCase(chain.normetorResolver), ESimBrochureMapper(), { _, _ -> null },
            StoreCredentialsUseCase(chain.api()), ESimProfileInstaller(chain.repository), SavedStateHandle())
        val screen = inbox.Screen { showNavHost(host, {}, {}) }
        inbox.awaitMain { "SoEasy eSIM 10" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("SoEasy eSIM 10", "5GB", app.fetch.formatSignedEuro(10.0))))
        screen.click(chain.context.getString(Za.StringResIds.syroTroContinue))
        screen.close()
        assertEquals(SyroTroSelectPaymentMethodDestination(10.0, "PI-SOEASY-1"), host.receiptStateFlow.value)
    }
}
