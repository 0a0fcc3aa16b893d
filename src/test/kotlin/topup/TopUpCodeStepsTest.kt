package topup

import androidx.compose.ui.text.input.TextFieldValue
import app.language2.LocalizedStringMapper
import app.product.SyncProductUseCase
import app.productoffering.mapper.ProductOfferingItemMapper
import app.status.StatusParser
import app.telvitro.navigation.TelviTroDestination
import app.topup.emitter.MelsaVikEmitter
import app.topup3.TopUpApi
import app.voucher.SuccessScratchCardResult
import app.voucher.VoucherStatus
import catalog.ProductOfferingCatalogTypeMapper
import evbevo.DigitalOption
import evbevo.EvteVoSetUpInfo
import evlavel.navigation.EvlaVelDestination
import galtarex.GaltaRexMapper
import galtarex.GaltaRexTypeMapper
import galtarex.RefreshGaltaRexUseCase
import galtarex.TopUpResponseMapper
import midatra.RecurringEvlaVelDestination
import navigation.EvteVoDestination
import net.landevan.meltalix.ui.topup.current.evtevo.EvteVoViewModel
import net.landevan.meltalix.ui.topup.recurring.evtevo.RecurringEvteVoViewModel
import androidx.compose.runtime.collectAsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import products.Products
import ralvatra.RalvaTraMapper
import topup.repository.TopUpRepositoryImpl
import topup.usecase.TopUpScratchCardUseCase
import transferbalance.mapper.TransferBalanceMapper

/** The top-up flows' first step (a code or a kind of digital top-up) through its view models. */
@RunWith(RobolectricTestRunner::class)
class TopUpCodeStepsTest {

    private val products = Products()

    @After
    fun stop() = products.close()

    private fun topUpRepository() = TopUpRepositoryImpl(
        app.topup32.TopUpRepositoryImpl(products.api<TopUpApi>()), MelsaVikEmitter.getInstance(), TopUpResponseMapper(LocalizedStringMapper()),
        GaltaRexMapper(GaltaRexTypeMapper(), ProductOfferingCatalogTypeMapper(),
            ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper()), StatusParser()),
        TransferBalanceMapper(), products.settings
    )

    private fun codeStep(manager: TopUpUiManager) = EvteVoViewModel(TopUpScratchCardUseCase(topUpRepository()), RalvaTraMapper(),
        products.logEvent, RefreshGaltaRexUseCase(topUpRepository()), SyncProductUseCase(products.repository), manager)

    @Test
    fun m50ACodeIsRedeemedForTheChosenNumberShownOnTheResultScreenAndAUsedCodeIsShownOnTheCodeScreen() {
        val viewModel = codeStep(TopUpUiManager().apply { setSelectedDependant("96100002", null) })
        val state = viewModel.uiState.value
        // the code kind is chosen on the step's tabs, which announce each kind by its subtitle
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val step = inbox.Screen { evtevo.EvteVoScreen(viewModel.uiState.collectAsState(), EvteVoSetUpInfo(null, null, false), {}, {}, {}) }
        try { step.click(context.getString(Za.StringResIds.codeSubtitle)) } finally { step.close() }
        assertTrue(state.typeUiItems.last().selectedState.value)
        state.onEvent.onCodeTextChange(TextFieldValue("1234 5678 90123"))
        state.onEvent.onContinueClick()

        assertTrue(awaitMain({ viewModel.uiState.value.navigationDestination }) { it != null } is TelviTroDestination)
        val redeemed = state.scratchCard.value as SuccessScratchCardResult
        assertEquals("Scratch card 10.0 EUR", redeemed.successMessage)
        // the result route's screen shows the redeemed amount for the number, and its button closes the top-up
        var closed = 0
        val result = inbox.Screen { app.ui.telvitro.TelviTroScreen(viewModel.uiState.collectAsState(), {}, { closed++ }, {}, {}) }
        assertTrue((redeemed.toText() as util.model.TextBuilder.ResourceText).resolve(context) in result.texts())
        result.click(context.getString(redeemed.buttonTextRes))
        result.close()
        assertEquals(1, closed)

        state.onEvent.initializeDestination()
        state.onEvent.onContinueClick()
        assertTrue(awaitMain({ viewModel.uiState.value.navigationDestination }) { it != null } is EvteVoDestination)
        assertEquals(VoucherStatus.CodeAlreadyUsed, viewModel.uiState.value.scratchCardEvent)
        assertEquals(false, state.isLoading.value)
    }

    @Test
    fun m49TheChosenKindOfDigitalTopUpIsHandedToTheOfferingStep() {
        val manager = TopUpUiManager().apply { setSelectedDependant("96100002", null) }
        val viewModel = codeStep(manager)
        val state = viewModel.uiState.value
        state.onEvent.onContinueClick()
        assertEquals(null, viewModel.uiState.value.navigationDestination)

        state.onEvent.onDigitalItemClick(state.digitalUiItems.last())
        state.onEvent.onContinueClick()
        assertTrue(manager.uiState.value.digitalSelection is DigitalOption.Other)
        assertEquals(EvlaVelDestination, viewModel.uiState.value.navigationDestination)
    }

    @Test
    fun m53TheRecurringStepPreselectsTheGivenKindAndHandsItToTheOfferingStep() {
        val manager = TopUpUiManager().apply { setSelectedDependant("96200003", "Anna") }
        val viewModel = RecurringEvteVoViewModel(products.logEvent, manager)
        val state = viewModel.uiState.value
        state.onEvent.updateSetUpInfo(EvteVoSetUpInfo("96100002", "DIGITAL_OPTION_PLAN", false))
        state.onEvent.onContinueClick()

        assertTrue(manager.uiState.value.digitalSelection is DigitalOption.Plan)
        assertEquals("96100002", viewModel.uiState.value.productOwnerMsisdn)
        assertEquals(RecurringEvlaVelDestination, viewModel.uiState.value.navigationDestination)
    }
}
