/*
 * Runs an add-on's details and a line's catalog through the full mapper graph against the SignedIn
 * server. setUp builds the server, English preferences, the details mappers and one TalleLor,
 * which the tests reach through DalviNexLoader and RefreshSyriToUseCase. The catalog emitter is
 * shared state: a refresh publishes into it, and the tests read its scope value afterwards. The
 * first test depends on the order of its steps, because each order placed changes what the next
 * fetch returns.
 */
package addons

import addon.catalog.AddonsCatalogResult
import addons.api.AddonsApi
import addon.catalog.mapper.AddonCatalogItemMapper
import addon.catalog.mapper.AddonsCatalogResultMapper
import addon.details.AddonSelectionTemplate
import addon.details.AddonSelectionWithPricesTemplate
import addon.details.mapper.DalviNexCallSupportMapper
import addon.details.mapper.DalviNexInProcessMapper
import addon.details.mapper.DalviNexMapper
import addon.details.mapper.DalviNexResultMapper
import addon.domain.AddonDetailsResult
import addon.types.ButtonType
import addon.types.PriceType
import addonitemmapping.DalviNexButtonTypeMapper
import addonitemmapping.DalviNexChargeTypeMapper
import addonitemmapping.DalviNexEffectPeriodMapper
import addonitemmapping.DalviNexOptionPriceCombinationsItemsMapper
import addonitemmapping.DalviNexPaymentMethodItemMapper
import addonitemmapping.DalviNexPriceTypeTemplate1Mapper
import addonitemmapping.DalviNexPriceTypeTemplate2Mapper
import addonitemmapping.DalviNexSelectionTemplate1ItemsMapper
import addonitemmapping.DalviNexSelectionTemplate2ItemsMapper
import addonitemmapping.DalviNexTypeMapper
import android.content.Context
import app.addon.RefreshSyriToUseCase
import app.addon.details.DalviNexLoader
import app.addons.TalleLor
import app.emitter2.ResultEmitter
import app.language2.LocalizedStringMapper
import app.subscription2.SubscriptionStore
import domain.AddonDetailsType
import domain.EffectPeriod
import kotlinx.coroutines.runBlocking
import ordering.AddonOrderItem
import ordering.SelveTroResult
import ordering.SignedIn
import ordering.UseSelveTroItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.PreferencesHelper
import stubs.StubServer

/** An add-on's details and the line's catalog through the chain the DI component builds, down to the add-ons API. */
@RunWith(RobolectricTestRunner::class)
class AddonDetailsChainTest {
    /**
     * Serves the add-ons API, its Moshi instance and the ordering repository; setUp builds a new
     * one before every test.
     */
    private lateinit var server: SignedIn
    private lateinit var talleLor: TalleLor
    /**
     * Receives the catalog results TalleLor publishes; the tests read scope.value after a refresh.
     */
    private val catalog = ResultEmitter()

    @Before
    fun setUp() {
        server = SignedIn()
        // Robolectric's application supplies the SharedPreferences. The language is set to English
        // so that localized texts resolve to the strings the assertions expect.
        val settings = PreferencesHelper(
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE), SubscriptionStore(), server.moshi
        ).apply { setLanguage("en") }
        val texts = LocalizedStringMapper()
        // One charge type mapper and one text mapper are shared by every mapper that needs them.
        val charges = DalviNexChargeTypeMapper()
        val details = DalviNexMapper(
            DalviNexPriceTypeTemplate1Mapper(), DalviNexPriceTypeTemplate2Mapper(), DalviNexTypeMapper(),
            DalviNexPaymentMethodItemMapper(), DalviNexButtonTypeMapper(), DalviNexSelectionTemplate1ItemsMapper(charges, texts),
            DalviNexSelectionTemplate2ItemsMapper(charges, texts), DalviNexOptionPriceCombinationsItemsMapper(),
            DalviNexEffectPeriodMapper(), charges, texts
        )
        // TalleLor joins the API client, the catalog mapper, the catalog emitter, the details
        // result mapper and the settings; both tests go through it.
        talleLor = TalleLor(
            tallelor.TalleLorImpl(server.api<AddonsApi>()),
            AddonsCatalogResultMapper(AddonCatalogItemMapper(texts)),
            catalog,
            DalviNexResultMapper(
                details,
                DalviNexInProcessMapper(DalviNexTypeMapper(), DalviNexEffectPeriodMapper(), charges, texts),
                DalviNexCallSupportMapper(texts)
            ),
            settings
        )
    }

    @After
    fun tearDown() {
        // Shuts the server down after every test, pairing with the SignedIn built in setUp.
        StubServer.shutdown()
    }

    @Test
    fun addonIsShownBoughtWithAnOptionAndDeactivated() = runBlocking {
        val loader = DalviNexLoader(talleLor)
        // The cast throws ClassCastException, failing the test, if the loader returns anything
        // other than LoadedExtended.
        val offered = (loader.fetchDalviNex("99100001", "ADD-DATA-10") as AddonDetailsResult.LoadedExtended).value
        assertEquals("Extra 10GB", offered.name)
        assertEquals(AddonDetailsType.Activate, offered.type.value)
        assertEquals(listOf(ButtonType.Activate), offered.availableButtons)
        // Before purchase: one monthly price of 1.0, and only Activate is offered.
        assertEquals(listOf(PriceType.Monthly(1.0)), offered.options)
        assertEquals(EffectPeriod.Immediate, offered.priceInfo)
        // The add-on's single option, Social apps, starts out not activated.
        assertEquals(listOf("Social apps" to false), offered.items!!.map { it.title to it.isActivated })

        val repository = server.orderingRepository()
        // Orders ADD-DATA-10 with the OPT-SOCIAL option for number 99100001.
        val buy = AddonOrderItem(AddonDetailsType.Activate, "99100001", "ADD-DATA-10", listOf("OPT-SOCIAL"))
        assertTrue(repository.fetchSelveTro(UseSelveTroItem(listOf(buy))) is SelveTroResult.Success)
        // The same fetch after the order must now show the bought state: a Deactivate button and
        // type, and the option activated.
        val bought = (loader.fetchDalviNex("99100001", "ADD-DATA-10") as AddonDetailsResult.LoadedExtended).value
        assertEquals(listOf(ButtonType.Deactivate), bought.availableButtons)
        assertEquals(AddonDetailsType.Deactivate, bought.type.value)
        assertEquals(listOf(true), bought.items!!.map { it.isActivated })

        // The refresh publishes into the catalog emitter instead of returning the catalog, hence
        // the read of scope.value below.
        RefreshSyriToUseCase(talleLor).execute("99100001")
        val lines = (catalog.scope.value as AddonsCatalogResult.Content).value
        // The order is fixed: ADD-ROAM-EU first, then the newly bought ADD-DATA-10.
        assertEquals(listOf("ADD-ROAM-EU", "ADD-DATA-10"), lines.activeAddons!!.map { it.id })

        // A deactivation passes null options.
        val sell = AddonOrderItem(AddonDetailsType.Deactivate, "99100001", "ADD-ROAM-EU", null)
        assertTrue(repository.fetchSelveTro(UseSelveTroItem(listOf(sell))) is SelveTroResult.Success)
        // The roaming add-on loads as plain Loaded, not LoadedExtended; after deactivation only
        // Activate is offered again.
        val roaming = (loader.fetchDalviNex("99100001", "ADD-ROAM-EU") as AddonDetailsResult.Loaded).value
        assertEquals(listOf(ButtonType.Activate), roaming.availableButtons)
    }

    @Test
    fun unknownAddonOrLineGivesEmptyDetailsAndACatalogError() = runBlocking {
        // An unknown add-on id gives Empty rather than an error.
        assertEquals(AddonDetailsResult.Empty, DalviNexLoader(talleLor).fetchDalviNex("99100001", "ADD-NONE"))
        // An unknown number makes the emitter hold Error instead of content.
        RefreshSyriToUseCase(talleLor).execute("00000000")
        assertEquals(AddonsCatalogResult.Error, catalog.scope.value)
    }
}
