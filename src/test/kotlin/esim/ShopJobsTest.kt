/*
 * Drives the e-shop and prepaid eSIM view models directly against the stub server reached through
 * the inherited chain, and renders some of them as Compose screens so their texts can be read and
 * clicked. Each test builds its view model from real mappers and use cases, then waits with
 * awaitMain until the UI state reaches the expected subtype. It then asserts on that state, or on
 * the requests the screen hands to its callbacks. The eUICC is enabled through Robolectric's
 * shadow before any view model asks whether the device takes an eSIM. Credentials are saved before
 * the QR and compatibility view models read the login info.
 */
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
import esim7.ESimProfileInstaller
import esim7.ESimStatusChecker
import net.landevan.meltalix.ui.eshop.tv.TvPackageViewModel
import net.landevan.meltalix.ui.eshop.zalvoza.simtype.SimTypeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEuiccManager
import stubs.StubServer
import tv.packages.TvPackageUiState
import androidx.lifecycle.SavedStateHandle
import auth.LoginChain
import esim.prepaid.BuyPlanItem
import esim.purchase2.PrepaidEsimPackageMapper
import kotlinx.coroutines.runBlocking
import login.usecase.GetLoginInfoUseCase
import net.landevan.meltalix.ui.buyplan.prepaid.qr.SyroTroQRViewModel
import org.junit.Assert.assertNull
import qrdecoder.BuyPrepaidESimQRDecoderUseCase
import stubs.MsalStandIn
import analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent
import evnono.BillingPlan
import evnono.EvnoNoState
import logging.LogEventUseCase
import net.landevan.meltalix.ui.eshop.landing.EshopLandingViewModel
import net.landevan.meltalix.ui.eshop.zalvoza.current.ZalvoZaViewModel
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import tvnav.TvPackageDestination
import zalvoza.ZalvoZaDestination
import esim.lorvevan.SyroTroEligibility
import app.ui.buyplan.SyroTroQRDestination
import mi.SyroTroDownloadDestination
import net.landevan.meltalix.ui.buyplan.prepaid.compatibility.SyroTroCompatibilityViewModel
import mapper.EshopDestinationUiMapper
import net.landevan.meltalix.ui.eshop.current.EshopViewModel
import androidx.compose.runtime.collectAsState
import net.landevan.meltalix.ui.eshop.current.composable.EshopScreen
import ui.composable.model.NavigationRequest

/** The e-shop's and the prepaid eSIM's steps through their view models and screens, against the stand-in (the way through them in the running app: ESimRunningAppTest). */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest : ESimChainTest() {

    /**
     * Reads the private text field of a PlainText by reflection, so a description can be compared
     * as a plain string; the field is looked up on the PlainText class, so any other kind of
     * TextBuilder makes the get throw.
     */
    private fun plain(text: util.model.TextBuilder) =
        util.model.TextBuilder.PlainText::class.java.getDeclaredField("text").apply { isAccessible = true }.get(text)

    // M61: the e-shop's TV packages come from the product instances, in the app's language
    @Test
    fun tvPackagesAreListedWithTheirShortInfoAndTheFirstSelected() {
        // Set before the view model is built, because GetLanguageUseCase reads the language while
        // the packages load; the expected description below is in that language.
        chain.settings.setLanguage("el")
        val viewModel = TvPackageViewModel(
            NormetorItemsUiMapper(TvPackageInfoDescriptionUiMapper()), NormetorInteractor(chain.normetorResolver),
            GetLanguageUseCase(SettingsDelegate(chain.settings)),
        )
        // Loading is asynchronous, so the cast below is only valid after the state has turned
        // Default.
        awaitMain { viewModel.uiState.value is TvPackageUiState.Default }
        val state = viewModel.uiState.value as TvPackageUiState.Default
        // Order follows the product instances the stub serves, and the first of them starts
        // selected.
        assertEquals(listOf("TV_600101", "TV_600090"), state.packages.map { it.universalKey })
        assertEquals("40 κανάλια", plain(state.packages.first().info.description))
        // Selection goes through the state's own event handler, and selectedPackage on the same
        // state object holds the new choice, so no fresh uiState read is needed.
        state.onEvent.onPackageSelected(state.packages[1])
        assertEquals("TV_600090", state.selectedPackage.value!!.universalKey)
    }

    @Test
    fun tvPackagesThatCannotLoadOfferARetry() {
        // With the stub server shut down before the view model starts, the product fetch fails,
        // and the state must end in Error, the state that offers a retry, rather than staying in
        // loading.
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
        // The shadowed EuiccManager reports enabled for both choices below, so the difference
        // between them comes from the manager that is passed.
        val euicc = chain.context.getSystemService(EuiccManager::class.java)
        Shadow.extract<ShadowEuiccManager>(euicc).setIsEnabled(true)
        // Builds a fresh view model on each call, because onEsimManagerCreated is only offered by
        // the Loading state that a new view model starts in.
        fun choose(manager: ESimManager?): SimTypeUiState.Default {
            val viewModel = SimTypeViewModel(ESimProfileInstaller(chain.repository), ESimStatusChecker(chain.repository), chain.logEventUseCase)
            (viewModel.uiState.value as SimTypeUiState.Loading).onEvent.onEsimManagerCreated(manager)
            awaitMain { viewModel.uiState.value is SimTypeUiState.Default }
            return viewModel.uiState.value as SimTypeUiState.Default
        }
        // The base URL comes from a system property; the !! fails the test at once if it is not
        // set.
        val compatible = choose(ESimManager(chain.context, System.getProperty("meltalix.baseUrl")!!, "operator"))
        assertTrue(compatible.eSimCompatible)
        // A compatible device opens on the eSIM tab, and tab index 1 switches to the physical SIM.
        assertEquals(SimType.ESim, compatible.selectedTab.value)
        compatible.onEvent.onTabClick(1)
        assertEquals(SimType.Sim, compatible.selectedTab.value)
        // A null manager yields a state that is not eSIM compatible.
        assertFalse(choose(null).eSimCompatible)
    }

    /**
     * Saves credentials before the view model is built, so GetLoginInfoUseCase has an e-mail to
     * put in the state; the PUK arrives under the "puk" key of the SavedStateHandle and may be
     * null.
     */
    private fun qrViewModel(puk: String?): SyroTroQRViewModel {
        val auth = LoginChain.authRepository(chain.context, MsalStandIn(chain.context))
        runBlocking { auth.saveCredentials("maria.test@example.com", "99100001", "b2c-5a1e7c") }
        return SyroTroQRViewModel(GetLoginInfoUseCase(auth), BuyPrepaidESimQRDecoderUseCase(),
            PrepaidEsimPackageMapper(ESimBrochureMapper()), SavedStateHandle(mapOf("puk" to puk)))
    }

    // M59: after paying, the purchased eSIM's QR code is shown with its number, the e-mail and the PUK
    @Test
    fun aPaidPrepaidESimShowsItsQrCodeNumberAndPuk() {
        // The QR state is fed the purchase's own values, so the number and PUK must come back
        // unchanged.
        val purchase = chain.paidSoEasyPurchase()
        val viewModel = qrViewModel(purchase.puk)
        viewModel.generateQr(BuyPlanItem(null, "pay", purchase.qrImage, purchase.primaryMsisdn, purchase.iccid, purchase.activationCode, null))
        val state = viewModel.uiState.value
        assertEquals(listOf(purchase.primaryMsisdn, "maria.test@example.com", purchase.puk), listOf(state.serviceId, state.email, state.puk))
        // The !! fails the test if no bitmap was made; the bitmap's width must equal the
        // activation code's length.
        assertEquals(purchase.activationCode.length, state.qrImageBitmap!!.width)
        // its page (the flow's QR step) reads the number out under the code
        val screen = inbox.Screen { qr.SyroTroQRScreen(viewModel.uiState.collectAsState(), {}, {}) }
        // The number line is the formatted resource with the service id substituted, so the screen
        // must show exactly that string once it has composed.
        val number = chain.context.getString(Za.StringResIds.serviceIdDescription, state.serviceId)
        awaitMain { number in screen.texts() }
        assertTrue(chain.context.getString(Za.StringResIds.qrDescription) in screen.texts())
        screen.close()
    }

    @Test
    fun withoutAPurchaseTheQrPageHasNoCode() {
        // With no PUK and no purchase item, the state keeps its defaults: no bitmap and an empty
        // service id.
        val viewModel = qrViewModel(null)
        viewModel.generateQr(null)
        assertNull(viewModel.uiState.value.qrImageBitmap)
        assertEquals("", viewModel.uiState.value.serviceId)
    }

    /**
     * Enables the eUICC and runs installProfile with the given manager before the view model is
     * built, so ESimStatusChecker reads what that install left; a null manager ends in the
     * not-eligible state. The saved credentials and the "puk" key supply the e-mail and the
     * navigation argument.
     */
    private fun compatibility(manager: ESimManager?): SyroTroCompatibilityViewModel {
        Shadow.extract<ShadowEuiccManager>(chain.context.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        runBlocking { ESimProfileInstaller(chain.repository).installProfile(manager) }
        val auth = LoginChain.authRepository(chain.context, MsalStandIn(chain.context))
        runBlocking { auth.saveCredentials("maria.test@example.com", "99100001", "b2c-5a1e7c") }
        val viewModel = SyroTroCompatibilityViewModel(ESimStatusChecker(chain.repository), chain.logEventUseCase,
            GetLoginInfoUseCase(auth), SavedStateHandle(mapOf("puk" to "12345678")))
        viewModel.initialize(BuyPlanItem("INV-9", "pay", null, "96555001", "8935701000000000009", "LPA:1\$smdp\$X", null))
        // serviceId sits on the base eligibility type, so a non-empty id shows that initialize has
        // finished, whichever way eligibility went.
        awaitMain { viewModel.uiState.value.syroTroEligibility.serviceId.isNotEmpty() }
        return viewModel
    }

    // M59: after paying, a device that takes an eSIM downloads it here; the new number and the invoice are shown
    @Test
    fun aCompatibleDeviceIsOfferedTheDownloadOfThePurchasedESim() {
        val viewModel = compatibility(ESimManager(chain.context, System.getProperty("meltalix.baseUrl")!!, "operator"))
        val eligible = viewModel.uiState.value.syroTroEligibility as SyroTroEligibility.EligibleDeviceUiState
        assertEquals(listOf("96555001", "maria.test@example.com", "INV-9"),
            listOf(eligible.serviceId, eligible.email, viewModel.uiState.value.syroTroCompatibilityUiItem.invoiceId))
        // The primary action sets a one-shot destination that carries the PUK from the saved
        // state; it stays pending until onNavigationHandled clears it to null.
        eligible.onPrimaryClick()
        assertEquals("12345678", (viewModel.uiState.value.navigationDestination as SyroTroDownloadDestination).puk)
        viewModel.uiState.value.onEvent.onNavigationHandled()
        assertNull(viewModel.uiState.value.navigationDestination)
    }

    @Test
    fun anIncompatibleDeviceIsOnlyOfferedTheQrForAnotherDevice() {
        val viewModel = compatibility(null)
        val state = viewModel.uiState.value.syroTroEligibility as SyroTroEligibility.NotEligibleDeviceUiState
        state.onPrimaryClick()
        // The ineligible path leads to the QR page with the same PUK, so the code can be shown for
        // another device.
        assertEquals(SyroTroQRDestination("12345678"), viewModel.uiState.value.navigationDestination)
    }

    // M61: the e-shop's landing screen leads to the plans and TV packages inside the shop, the rest to its web pages; a click is reported
    @Test
    fun theEshopLandingLeadsToItsCategoriesAndReportsTheClick() {
        // A fake AnalyticsLogger inside the real LogEventUseCase records event names, so the test
        // sees exactly what the view model reports on each click.
        val events = mutableListOf<String>()
        val viewModel = EshopLandingViewModel(LogEventUseCase(object : AnalyticsLogger {
            override fun logEvent(analyticCase: AnalyticsEvent) { events += analyticCase.name }
        }))
        val state = viewModel.state.value
        // Each item is identified by its tag when it has one (the in-shop destinations), otherwise
        // by the postLoginWebType argument of its config; the !! chain fails the test if an item
        // has neither.
        assertEquals(listOf(PostLoginWebUiType.ESHOP_CUBE_PLANS, ZalvoZaDestination, PostLoginWebUiType.ESHOP_DEVICES,
            PostLoginWebUiType.ESHOP_INTERNET, TvPackageDestination, PostLoginWebUiType.ESHOP_TELEPHONY),
            state.items.map { it.tag ?: it.config!!.args!!.get("postLoginWebType") })
        val opened = mutableListOf<Any>()
        // Both navigation callbacks append to the same list, so the assertion below checks the
        // combined order of the clicks across them.
        val screen = inbox.Screen { eshop.landing.screen(viewModel.state.collectAsState(), {}, { opened += it }, { opened += it }) }
        val context = chain.context
        screen.click(context.getString(Za.StringResIds.tvTitle))
        screen.click(context.getString(Za.StringResIds.internetTitle))
        screen.close()
        // The TV click yields its destination and the internet click yields the Internet plan
        // category's config; each click logs one event, in the same order.
        assertEquals(listOf(TvPackageDestination, app.ui.plans.PlanCategory.Internet.config), opened)
        assertEquals(listOf(AnalyticsEvent.EshopLandingTvPackages.name, AnalyticsEvent.EshopLandingInternet.name), events)
    }

    // M61: the mobile plans open on the monthly plan; picking SoEasy switches the plan and its button
    @Test
    fun mobilePlansOpenOnTheMonthlyPlanAndSwitchToSoEasy() {
        // The view model starts straight in DefaultState on the monthly plan; titleRes is read
        // again after the selection, so it must follow selectedPlan.
        val state = ZalvoZaViewModel().state.value as EvnoNoState.DefaultState
        assertEquals(BillingPlan.Monthly to Za.StringResIds.monthlyPlanTitle, state.selectedPlan.value to state.titleRes)
        state.onEvent.onPlanSelected(BillingPlan.SoEasy)
        assertEquals(BillingPlan.SoEasy to Za.StringResIds.soEasyPlanTitle, state.selectedPlan.value to state.titleRes)
    }

    // M61: the e-shop opens on the page its deep link names by the page's route; any other link, or none, opens the landing
    @Test
    fun theEshopOpensOnThePageItsDeepLinkNames() {
        // The deeplink is matched against the destination's fully qualified route: the TV route
        // opens TvPackageDestination, and "eshop" matches none, so destination is null.
        fun opened(deeplink: String?) = EshopViewModel(EshopDestinationUiMapper(), SavedStateHandle(mapOf("deeplink" to deeplink))).destination.value.destination
        assertEquals(TvPackageDestination, opened("net.landevan.meltalix.ui.eshop.tv.navigation.TvPackageDestination"))
        assertNull(opened("eshop"))
    }

    // M61: the e-shop's screen, as its fragment draws it from the view model, opens on the landing; the TV packages open inside the
    // shop from the stand-in's product instances, and going on with one (or with the monthly plan) hands its web page to the app's graph
    @Test
    fun m61TheEshopScreenLeadsToTheTvPackagesAndPlansAndOnToTheirWebPages() {
        // An empty SavedStateHandle carries no deep link, so the shop opens on the landing.
        val viewModel = EshopViewModel(EshopDestinationUiMapper(), SavedStateHandle())
        // Factories for WithHiltViewModels, so each nested screen gets a view model built here and
        // wired to the chain's stub data.
        val models = mapOf<Class<*>, () -> androidx.lifecycle.ViewModel>(EshopLandingViewModel::class.java to { EshopLandingViewModel(chain.logEventUseCase) },
            TvPackageViewModel::class.java to { TvPackageViewModel(NormetorItemsUiMapper(TvPackageInfoDescriptionUiMapper()),
                NormetorInteractor(chain.normetorResolver), GetLanguageUseCase(SettingsDelegate(chain.settings))) })
        val opened = mutableListOf<NavigationRequest>()
        val screen = inbox.Screen {
            settings.WithHiltViewModels(models) { EshopScreen(viewModel.destination.collectAsState(), {}, { opened += it }) }
        }
        // Titles are resolved through the context, so the clicks match the exact strings the
        // screen draws.
        val (tv, internet) = listOf(Za.StringResIds.tvTitle, Za.StringResIds.internetTitle).map(chain.context::getString)
        // The internet title shows that the landing has been drawn before anything is clicked.
        awaitMain { internet in screen.texts() }
        screen.click(tv)
        // The continue button names the selected package; since the first package starts selected,
        // continuing hands over its universal key.
        val goOn = chain.context.getString(Za.StringResIds.tvPackageContinueButton, "Value Pack")
        awaitMain { goOn in screen.texts() }
        screen.click(goOn)
        screen.close()
        // single() also proves that the whole TV flow made exactly one navigation request.
        assertEquals("TV_600101", opened.single().args!!.getString("universalkey"))
        // a deep link to the mobile plans opens the shop on them, and the monthly plan goes on to its web page
        val plans = EshopViewModel(EshopDestinationUiMapper(), SavedStateHandle(mapOf("deeplink" to ZalvoZaDestination.serializer().descriptor.serialName)))
        // The plans view model's deep link is the serial name of ZalvoZaDestination's serializer,
        // and only ZalvoZaViewModel is supplied, because that is the one nested screen this shop
        // opens on.
        val planScreen = inbox.Screen {
            settings.WithHiltViewModels(mapOf(ZalvoZaViewModel::class.java to ::ZalvoZaViewModel)) { EshopScreen(plans.destination.collectAsState(), {}, { opened += it }) }
        }
        val monthly = chain.context.getString(Za.StringResIds.monthlyPlanTitle)
        awaitMain { monthly in planScreen.texts() }
        planScreen.click(monthly)
        planScreen.close()
        // opened still holds the TV request, so the list must show both requests in order: the TV
        // package's web page, then the postpaid mobile plan's.
        assertEquals(listOf(PostLoginWebUiType.ESHOP_TV_PACKAGE, PostLoginWebUiType.MOBILE_PLAN_POSTPAID), opened.map { it.args!!.get("postLoginWebType") })
    }
}
