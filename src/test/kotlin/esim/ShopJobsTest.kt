package esim

import android.telephony.euicc.EuiccManager
import app.esim.brochure.ESimBrochureMapper
import app.normetor.NormetorInteractor
import app.settings.usecase.GetLanguageUseCase
import app.settings2.SettingsDelegate
import app.simtype2.SimType
import app.simtype2.SimTypeUiState
import app.tvpackage.NormetorItemsUiMapper
import app.tvpackage.TvPackageInfoDescriptionUiMapper
import auth.awaitMain
import com.mellano.iot.mobile.esim.sdk.ESimManager
import esim.prepaid.EditableValue
import esim7.ESimProfileInstaller
import esim7.ESimStatusChecker
import net.landevan.meltalix.ui.buyplan.prepaid.success.SyroTroSuccessViewModel
import net.landevan.meltalix.ui.eshop.tv.TvPackageViewModel
import net.landevan.meltalix.ui.eshop.zalvoza.simtype.SimTypeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEuiccManager
import stubs.StubServer
import tv.packages.TvPackageUiState
import usecase.GetPrepaidESimNormetorUseCase

/** The e-shop jobs and the prepaid eSIM's success page through their view models, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {

    private lateinit var chain: ESimChain

    @Before
    fun start() {
        System.setProperty("meltalix.baseUrl", StubServer.start())
        chain = ESimChain()
    }

    @After
    fun stop() {
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    private fun plain(text: util.model.TextBuilder) =
        util.model.TextBuilder.PlainText::class.java.getDeclaredField("text").apply { isAccessible = true }.get(text)

    // M61: the e-shop's TV packages come from the product instances, in the app's language
    @Test
    fun tvPackagesAreListedWithTheirShortInfoAndTheFirstSelected() {
        chain.settings.setLanguage("el")
        val viewModel = TvPackageViewModel(
            NormetorItemsUiMapper(TvPackageInfoDescriptionUiMapper()), NormetorInteractor(chain.normetorResolver),
            GetLanguageUseCase(SettingsDelegate(chain.settings)),
        )
        awaitMain { viewModel.uiState.value is TvPackageUiState.Default }
        val state = viewModel.uiState.value as TvPackageUiState.Default
        assertEquals(listOf("TV_600101", "TV_600090"), state.packages.map { it.universalKey })
        assertEquals("40 κανάλια", plain(state.packages.first().info.description))
        state.onEvent.onPackageSelected(state.packages[1])
        assertEquals("TV_600090", state.selectedPackage.value!!.universalKey)
    }

    @Test
    fun tvPackagesThatCannotLoadOfferARetry() {
        StubServer.shutdown()
        val viewModel = TvPackageViewModel(
            NormetorItemsUiMapper(TvPackageInfoDescriptionUiMapper()), NormetorInteractor(chain.normetorResolver),
            GetLanguageUseCase(SettingsDelegate(chain.settings)),
        )
        awaitMain { viewModel.uiState.value is TvPackageUiState.Error }
        assertTrue(viewModel.uiState.value is TvPackageUiState.Error)
    }

    // M60: the eSIM tab is offered as compatible only when the device's eUICC can take a profile
    @Test
    fun simTypeChoiceKnowsWhetherThisDeviceTakesAnESim() {
        val euicc = chain.context.getSystemService(EuiccManager::class.java)
        Shadow.extract<ShadowEuiccManager>(euicc).setIsEnabled(true)
        fun choose(manager: ESimManager?): SimTypeUiState.Default {
            val viewModel = SimTypeViewModel(ESimProfileInstaller(chain.repository), ESimStatusChecker(chain.repository), chain.logEventUseCase)
            (viewModel.uiState.value as SimTypeUiState.Loading).onEvent.onEsimManagerCreated(manager)
            awaitMain { viewModel.uiState.value is SimTypeUiState.Default }
            return viewModel.uiState.value as SimTypeUiState.Default
        }
        val compatible = choose(ESimManager(chain.context, System.getProperty("meltalix.baseUrl")!!, "operator"))
        assertTrue(compatible.eSimCompatible)
        assertEquals(SimType.ESim, compatible.selectedTab.value)
        compatible.onEvent.onTabClick(1)
        assertEquals(SimType.Sim, compatible.selectedTab.value)
        assertFalse(choose(null).eSimCompatible)
    }

    // M59: the purchase's success page shows the prepaid eSIM package's brochure
    @Test
    fun prepaidESimSuccessShowsThePackageBrochure() {
        val viewModel = SyroTroSuccessViewModel(ESimBrochureMapper(), GetPrepaidESimNormetorUseCase(chain.normetorResolver), chain.logEventUseCase)
        viewModel.onServiceIdReceived("96123456")
        awaitMain { !viewModel.isLoading.value }
        val item = viewModel.uiState.value.uiItem
        assertEquals("96123456", item.serviceId)
        val brochure = item.syroTroPackageUiItem!!
        assertEquals("SoEasy eSIM 10" to "30", brochure.displayName to brochure.validity)
        assertEquals("\u20ac10,00", (brochure.normetorPrice as EditableValue.ValueOnly).value)
    }
}
