/*
 * Drives DalviNexViewModel end to end against the Products fixture: each test wires a fresh view
 * model by hand, loads an add-on for a line number, waits for the state to settle, toggles options
 * and presses buttons, then checks both the UI state and the line's stored record. Control runs
 * loadDalviNex, then settled, then onItemToggled and onButtonClicked into Confirmation, then
 * Confirm, then settled again into a result state. Every view model built in one test shares that
 * test's Products, so a later order sees the record changes an earlier one made.
 */
package addons

import addon.catalog.mapper.AddonCatalogItemMapper
import addons.api.AddonsApi
import addon.catalog.mapper.AddonsCatalogResultMapper
import addon.details.mapper.DalviNexCallSupportMapper
import addon.details.mapper.DalviNexInProcessMapper
import addon.details.mapper.DalviNexResultMapper
import addon.details.mapper2.DalviNexButtonTypeMapper
import addon.details.mapper2.DalviNexButtonTypeTemplate2Mapper
import addon.details.mapper2.DalviNexTemplate1Mapper
import addon.details.mapper2.DalviNexTemplate2Mapper
import addon.details.mapper2.ItemListMapper
import addon.details.mapper2.OptionPriceCombinationsMapper
import addon.details.mapper2.PriceTypeDeactivationMapper
import addon.details.mapper2.PriceTypeMapper
import addon.details.mapper2.RangeMapper
import addon.details.mapper2.SelectionPriceTypeMapper
import addon.details.mapper2.SelectionTemplate2Mapper
import addon.details.mapper2.SelveTroErrorMapper
import addon.details.mapping.DalviNexChargeTypeMapper
import addon.details.mapping.DalviNexDailyChargeTypeUiMapper
import addon.details.mapping.DalviNexMonthlyChargeTypeUiMapper
import addon.details.mapping.DalviNexWeeklyChargeTypeUiMapper
import addon.mapper.DalviNexInProcessItemMapper
import addon.mapper.DalviNexInProcessMessageTypeMapper
import addon.naming.AddonNameFormatter
import addon.naming.AddonNameJoiner
import addon.ordering.ui.SelveTroInProcessMapper
import addon.ordering3.HandleSelveTroCompletionActionsUseCase
import addon.ordering3.SelveTroDispatchUseCase
import addon.ordering3.SelveTroTemplate1UseCase
import addon.ordering3.SelveTroTemplate2UseCase
import addon.ui.DalviNexStateMapper
import addon.ui.DalviNexStatusMapper
import addon.ui.SelveTroStateMapper
import addon.ui2.AddonAction
import addon.ui2.DalviNexState
import addon.ui2.PricingOption
import addon.ui2.ServiceActionState
import addon.ui3.ActionUiMapper
import addon.ui3.SelveTroUiMapper
import addonitemmapping.DalviNexEffectPeriodMapper
import addonitemmapping.DalviNexOptionPriceCombinationsItemsMapper
import addonitemmapping.DalviNexPaymentMethodItemMapper
import addonitemmapping.DalviNexPriceTypeTemplate1Mapper
import addonitemmapping.DalviNexPriceTypeTemplate2Mapper
import addonitemmapping.DalviNexSelectionTemplate1ItemsMapper
import addonitemmapping.DalviNexSelectionTemplate2ItemsMapper
import addonitemmapping.DalviNexTypeMapper
import android.content.Context
import android.os.Looper
import app.addon.RefreshSyriToUseCase
import app.addon.details.AddonSelectionButtonUpdater
import app.addon.details.DalviNexButtonStateUpdater
import app.addon.details.DalviNexLoader
import app.addon.ui.AddonEffectPeriodUiMapper
import app.addon.ui.FewMinutesAddonUiMapper
import app.addon.ui.ImmediateAddonUiMapper
import app.addon.ui.NextMonthAddonUiMapper
import app.addon.ui2.AddonItemUiMapper
import app.addon.ui2.AddonStateUiMapper
import app.addons.TalleLor
import app.dalvinex.TitledItem
import app.emitter2.ResultEmitter
import app.language2.LocalizedStringMapper
import app.product.SyncProductUseCase
import app.productsettings.save.AddonEventLogger
import callcenter.CallCenterItemFactory
import dalvinex.AddonNameResolver
import dalvinex.AddonSectionsMapper
import dalvinex.DalviNexConfirmationSelectionDeactivationPriceTypeUiMapper
import dalvinex.DalviNexConfirmationSelectionPriceTypeUiMapper
import dalvinex.DalviNexFallbackMapper
import dalvinex.DalviNexPriceDisclaimerUiMapper
import dalvinex.DalviNexTemplateMapper
import net.landevan.meltalix.ui.addons.DalviNexViewModel
import Za.StringResIds
import app.addons.details.DalviNexScreen
import inbox.Screen
import inbox.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import products.Products
import review.reviewPoints
import usecase.AddonPostLoginOrderUrlUseCase

/** M28: an add-on viewed, bought and deactivated through DalviNexViewModel and the chain the DI component builds, down to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AddonOrderViewModelTest {
    /**
     * JUnit 4 makes a new test instance per test method, so each test gets its own Products while
     * all view models inside one test read and write the same line records.
     */
    private val products = Products()

    /**
     * Runs after every test, passed or failed, so no fixture outlives its test.
     */
    @After
    fun tearDown() = products.close()

    /**
     * Builds the whole chain by hand. talleLor is built once and given to both the loader and the
     * completion step's refresh, so the refresh after an order goes through the same API client
     * and settings as the first load.
     */
    private fun viewModel(): DalviNexViewModel {
        // These two instances are handed to several mappers below rather than each mapper getting
        // its own.
        val texts = LocalizedStringMapper()
        // Written in full because addon.details.mapping.DalviNexChargeTypeMapper is imported under
        // the same simple name. This item-mapping one feeds the response mappers; the imported one
        // builds chargeLabels.
        val charges = addonitemmapping.DalviNexChargeTypeMapper()
        // TalleLor takes the AddonsApi that Products serves, a catalog result mapper, a
        // ResultEmitter, the details result mapper chain and Products' settings.
        val talleLor = TalleLor(
            tallelor.TalleLorImpl(products.api<AddonsApi>()), AddonsCatalogResultMapper(AddonCatalogItemMapper(texts)), ResultEmitter(),
            DalviNexResultMapper(
                addon.details.mapper.DalviNexMapper(
                    DalviNexPriceTypeTemplate1Mapper(), DalviNexPriceTypeTemplate2Mapper(), DalviNexTypeMapper(), DalviNexPaymentMethodItemMapper(),
                    addonitemmapping.DalviNexButtonTypeMapper(), DalviNexSelectionTemplate1ItemsMapper(charges, texts),
                    DalviNexSelectionTemplate2ItemsMapper(charges, texts), DalviNexOptionPriceCombinationsItemsMapper(),
                    DalviNexEffectPeriodMapper(), charges, texts
                ),
                DalviNexInProcessMapper(DalviNexTypeMapper(), DalviNexEffectPeriodMapper(), charges, texts), DalviNexCallSupportMapper(texts)
            ),
            products.settings
        )
        // When an order completes, this step logs through products.logEvent, syncs the product
        // through products.repository and refreshes through the same talleLor.
        val completion = HandleSelveTroCompletionActionsUseCase(
            AddonEventLogger(products.logEvent), SyncProductUseCase(products.repository), RefreshSyriToUseCase(talleLor)
        )
        // Both template use cases below order through this single repository.
        val repository = products.orderingRepository()
        // effect and chargeLabels are single instances shared by the in-process, item and result
        // mappers below.
        val effect = AddonEffectPeriodUiMapper(ImmediateAddonUiMapper(), FewMinutesAddonUiMapper(), NextMonthAddonUiMapper())
        val chargeLabels = DalviNexChargeTypeMapper(DalviNexDailyChargeTypeUiMapper(), DalviNexMonthlyChargeTypeUiMapper(), DalviNexWeeklyChargeTypeUiMapper())
        // The arguments are positional and must follow the constructor's order.
        return DalviNexViewModel(
            DalviNexLoader(talleLor),
            DalviNexButtonStateUpdater(),
            SelveTroDispatchUseCase(SelveTroTemplate1UseCase(repository, completion), SelveTroTemplate2UseCase(repository, completion)),
            DalviNexStateMapper(
                DalviNexTemplate1Mapper(PriceTypeMapper(), PriceTypeDeactivationMapper(), ItemListMapper(), DalviNexButtonTypeMapper(), RangeMapper()),
                DalviNexTemplate2Mapper(SelectionPriceTypeMapper(), SelectionTemplate2Mapper(), DalviNexButtonTypeTemplate2Mapper(), RangeMapper(),
                    OptionPriceCombinationsMapper()),
                DalviNexInProcessItemMapper(DalviNexInProcessMessageTypeMapper(), effect, chargeLabels),
                addon.details2.DalviNexMapper()
            ),
            SelveTroStateMapper(
                SelveTroErrorMapper(),
                SelveTroInProcessMapper(DalviNexInProcessMessageTypeMapper(), effect, chargeLabels, AddonNameFormatter(), AddonNameJoiner()),
                AddonItemUiMapper(DalviNexStatusMapper(), AddonStateUiMapper(), chargeLabels, effect, AddonNameFormatter(), AddonNameJoiner()),
                CallCenterItemFactory(),
                SelveTroUiMapper(ActionUiMapper(), effect, chargeLabels, AddonNameFormatter(), AddonNameJoiner())
            ),
            DalviNexTemplateMapper(
                DalviNexStatusMapper(), AddonNameResolver(), dalvinex.DalviNexMapper(), DalviNexFallbackMapper(), DalviNexPriceDisclaimerUiMapper(),
                AddonSectionsMapper(DalviNexConfirmationSelectionDeactivationPriceTypeUiMapper(), DalviNexConfirmationSelectionPriceTypeUiMapper())
            ),
            AddonSelectionButtonUpdater(),
            SelectionPriceTypeMapper(),
            AddonPostLoginOrderUrlUseCase(),
            products.logEvent,
            reviewPoints(products.context.getSharedPreferences("review", Context.MODE_PRIVATE), products.logEvent)
        )
    }

    /**
     * Each round idles the main looper and sleeps 10 ms. The loop stops once loading is false and
     * the state has left Initial, or after 10 s. The state is returned either way, so a timeout
     * shows up as a failed cast or assertion in the caller.
     */
    private fun DalviNexViewModel.settled(): DalviNexState {
        val end = System.currentTimeMillis() + 10_000
        do {
            // Idling runs work already posted to the main thread; the sleep lets work on other
            // threads post back before the next round.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while ((loading.value || uiState.value == DalviNexState.Initial) && System.currentTimeMillis() < end)
        return uiState.value
    }

    /**
     * Places one order: the click must first open Confirmation, which is asserted, and only then
     * does Confirm submit it.
     */
    private fun DalviNexViewModel.order(button: ServiceActionState): DalviNexState {
        onButtonClicked(button)
        assertTrue(uiState.value is DalviNexState.Confirmation)
        onButtonClicked(ServiceActionState.Confirm)
        return settled()
    }

    /**
     * Returns the stored record for a line number; the tests index it with keys such as
     * "activeAddons" and "addonOptions".
     */
    private fun line(id: String) = products.product(id)

    @Test
    fun anAddonIsBoughtWithAnOptionAndAnotherDeactivated() {
        // Buys ADD-DATA-10 with one option on 99100001, then deactivates ADD-ROAM-EU on the same
        // line with a second view model.
        val buy = viewModel()
        buy.loadDalviNex("99100001", "ADD-DATA-10", isActivating = true)
        // An add-on with options loads as Template2. The single() calls below also assert that
        // there is exactly one option and one button.
        val offered = (buy.settled() as DalviNexState.Template2).template2UiItem
        val social = offered.originalPrice!!.value.single() as TitledItem
        val activate = offered.availableButtons.value.single() as ServiceActionState.Activate
        // Activate stays disabled until an option is selected; toggling the option enables the
        // same button object.
        assertFalse(activate.isEnabled.value)
        buy.onItemToggled(social)
        assertTrue(activate.isEnabled.value)
        buy.onButtonClicked(activate)
        assertEquals(AddonAction.Activate, (buy.uiState.value as DalviNexState.Confirmation).confirmationUiItem.titleType)
        buy.onButtonClicked(ServiceActionState.Confirm)
        val bought = (buy.settled() as DalviNexState.Success).successUiItem
        assertEquals(AddonAction.Activate, bought.titleType)
        // The existing ADD-ROAM-EU stays first and the bought add-on is appended after it.
        assertEquals(listOf("ADD-ROAM-EU", "ADD-DATA-10"), line("99100001")["activeAddons"])
        assertEquals(listOf("OPT-SOCIAL"), (line("99100001")["addonOptions"] as Map<*, *>)["ADD-DATA-10"])

        // A new view model, but the line record carries over through the shared Products.
        val sell = viewModel()
        sell.loadDalviNex("99100001", "ADD-ROAM-EU", isActivating = false)
        val roaming = (sell.settled() as DalviNexState.Template1).template1UiItem
        // A Template1 add-on offers exactly one Deactivate button, which goes through the
        // confirm-and-settle path.
        val state = sell.order(roaming.availableButtons.value.single() as ServiceActionState.Deactivate)
        assertEquals(AddonAction.Deactivate, (state as DalviNexState.Success).successUiItem.titleType)
        assertEquals(listOf("ADD-DATA-10"), line("99100001")["activeAddons"])
    }

    @Test
    fun anOrderIsInProcessThenFailsPartlyThenWholly() {
        // One view model places three orders on 96100002. The test expects them to end in process,
        // partly failed and wholly failed, in that order.
        val viewModel = viewModel()
        viewModel.loadDalviNex("96100002", "ADD-PRE-APPS", isActivating = false)
        val apps = (viewModel.settled() as DalviNexState.Template2).template2UiItem
        // Destructuring takes the first two options as chat and games; a list with fewer than two
        // throws.
        val (chat, games) = apps.originalPrice!!.value.map { it as TitledItem }
        val activate = apps.availableButtons.value.single() as ServiceActionState.Activate

        // the chosen options' combination sets the price
        viewModel.onItemToggled(chat)
        // With chat alone, the price is monthly €2,00 with a €1,00 discount. apps was read before
        // the toggle, so its price holder is updated in place rather than replaced.
        assertEquals(listOf(PricingOption.MonthlyWithDiscount(price = "€2,00", discount = "€1,00")), apps.price!!.value)
        // The cast fails the test unless the settled state is InProcess.
        val pending = viewModel.order(activate) as DalviNexState.InProcess
        assertEquals("App passes", pending.inProcessUiItem.addonName)
        // The record's balance already reads 3.5 while the order is in process.
        assertEquals(3.5, (line("96100002")["balance"] as Map<*, *>)["value"])

        // This order includes Game apps. Only that option is reported unsuccessful, and the record
        // keeps OPT-CHAT alone.
        viewModel.onItemToggled(games)
        val partial = (viewModel.order(activate) as DalviNexState.PartialFail).partialFailUiItem
        assertEquals("Game apps", partial.unsuccessfulOptions)
        assertEquals(listOf("OPT-CHAT"), (line("96100002")["addonOptions"] as Map<*, *>)["ADD-PRE-APPS"])

        // After chat is toggled again, the third order is expected to fail entirely, and the
        // failure names the add-on.
        viewModel.onItemToggled(chat)
        val failed = (viewModel.order(activate) as DalviNexState.TotalFail).totalFailUiItem
        assertEquals("App passes", failed.addonName)
    }
    /** M28 on its screen: DalviNexScreen drawn from the view model's state; its buttons buy one add-on and deactivate another. */
    @Test
    fun anAddonIsBoughtAndAnotherDeactivatedOnItsScreen() {
        // Each triple is a line number, an add-on and the string resource of the button to press:
        // activate ADD-PRE-1GB on 96100002, deactivate ADD-ROAM-EU on 99100001. Both are loaded
        // with isActivating = false, and each gets its own view model and screen.
        listOf(
            Triple("96100002", "ADD-PRE-1GB", StringResIds.activate), Triple("99100001", "ADD-ROAM-EU", StringResIds.deactivate)
        ).forEach { (number, addon, action) ->
            val viewModel = viewModel()
            // Clicks below go through the composed DalviNexScreen's buttons, found by their
            // localized label, not through onButtonClicked.
            val screen = Screen { DalviNexScreen(viewModel) }
            viewModel.loadDalviNex(number, addon, isActivating = false)
            val name = (viewModel.settled() as DalviNexState.Template1).template1UiItem.name
            // The loaded template's name must be visible before anything is pressed.
            assertTrue(name in screen.texts())
            screen.click(products.context.getString(action))
            assertTrue(viewModel.uiState.value is DalviNexState.Confirmation)
            screen.click(products.context.getString(StringResIds.confirm))
            // The assertion after the wait fails the test if the state is anything other than
            // Success when the wait ends.
            awaitMain { viewModel.uiState.value is DalviNexState.Success }
            assertTrue(viewModel.uiState.value is DalviNexState.Success)
            // Closed before the next triple, so only one screen exists at a time.
            screen.close()
        }
        // This test has its own fixture: 99100001 loses ADD-ROAM-EU and is left with no add-ons,
        // unlike the first test, where ADD-DATA-10 had been added.
        assertEquals(listOf("ADD-PRE-1GB"), line("96100002")["activeAddons"])
        assertEquals(emptyList<String>(), line("99100001")["activeAddons"])
    }
}
