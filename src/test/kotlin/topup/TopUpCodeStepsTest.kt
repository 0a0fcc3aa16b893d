/*
 * Drives the top-up flows' first step through its view models, built by TopUpSteps over the shared
 * Products. A TopUpUiManager carries the chosen number and digital option into the next step, and
 * the tests read that manager as well as the view model's navigation destination. Each test sets
 * the dependant first, and Products is closed after every test.
 */
package topup

import androidx.compose.ui.text.input.TextFieldValue
import app.telvitro.navigation.TelviTroDestination
import app.voucher.SuccessScratchCardResult
import app.voucher.VoucherStatus
import evbevo.DigitalOption
import evbevo.EvteVoSetUpInfo
import evlavel.navigation.EvlaVelDestination
import midatra.RecurringEvlaVelDestination
import navigation.EvteVoDestination
import net.landevan.meltalix.ui.topup.current.evtevo.EvteVoViewModel
import net.landevan.meltalix.ui.topup.recurring.evtevo.RecurringEvteVoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import products.Products
import Za.StringResIds
import androidx.lifecycle.ViewModel
import evbevo.TopUpType
import net.landevan.meltalix.ui.topup.current.selectdependant.TopUpSelectDependantViewModel
import org.robolectric.shadows.ShadowChoreographer
import settings.WithHiltViewModels
import stubs.StubServer
import stubs.d
import stubs.m
import topupnavigation.TopUpNavigationComposable
import util.model.TextBuilder.ResourceText

/** The top-up flows' first step (a code or a kind of digital top-up) through its view models. */
@RunWith(RobolectricTestRunner::class)
class TopUpCodeStepsTest {

    /**
     * One Products per test instance, closed in `stop`.
     */
    private val products = Products()

    @After
    fun stop() = products.close()

    /**
     * Builds the current flow's first view model over the given manager.
     */
    private fun codeStep(manager: TopUpUiManager) = TopUpSteps(products, manager).topUpKind()

    @Test
    fun aCodeRedeemedOnceIsRefusedAsUsedTheSecondTime() {
        // The line's own number is chosen, with no dependant name.
        val viewModel = codeStep(TopUpUiManager().apply { setSelectedDependant("96100002", null) })
        val state = viewModel.uiState.value
        // The last type item is clicked; the code field and the continue path below follow from
        // that choice.
        state.onEvent.onTopUpTypeClick(state.typeUiItems.last())
        state.onEvent.onCodeTextChange(TextFieldValue("1234 5678 90123"))
        state.onEvent.onContinueClick()
        // A first redemption navigates to TelviTroDestination and fills scratchCard with the
        // success message.
        assertTrue(awaitMain({ viewModel.uiState.value.navigationDestination }) { it != null } is TelviTroDestination)
        assertEquals("Scratch card 10.0 EUR", (state.scratchCard.value as SuccessScratchCardResult).successMessage)

        // The destination is reset so the second continue can navigate again.
        state.onEvent.initializeDestination()
        state.onEvent.onContinueClick()
        assertTrue(awaitMain({ viewModel.uiState.value.navigationDestination }) { it != null } is EvteVoDestination)
        // A second redemption of the same code lands on EvteVoDestination with CodeAlreadyUsed,
        // and loading ends.
        assertEquals(VoucherStatus.CodeAlreadyUsed, viewModel.uiState.value.scratchCardEvent)
        assertEquals(false, state.isLoading.value)
    }

    @Test
    fun theDigitalKindContinuesOnlyOnceAnOptionIsChosenAndHandsItToTheOfferingStep() {
        val manager = TopUpUiManager().apply { setSelectedDependant("96100002", null) }
        val viewModel = codeStep(manager)
        val state = viewModel.uiState.value
        // Continue with no option chosen leaves the destination null.
        state.onEvent.onContinueClick()
        assertEquals(null, viewModel.uiState.value.navigationDestination)

        // Picking the last digital item records DigitalOption.Other on the manager once continue
        // is pressed.
        state.onEvent.onDigitalItemClick(state.digitalUiItems.last())
        state.onEvent.onContinueClick()
        assertTrue(manager.uiState.value.digitalSelection is DigitalOption.Other)
        assertEquals(EvlaVelDestination, viewModel.uiState.value.navigationDestination)
    }

    @Test
    fun m53TheRecurringStepPreselectsTheGivenKindAndHandsItToTheOfferingStep() {
        val manager = TopUpUiManager().apply { setSelectedDependant("96200003", "Anna") }
        // The recurring step takes only the logger and the manager.
        val viewModel = RecurringEvteVoViewModel(products.logEvent, manager)
        val state = viewModel.uiState.value
        // The set-up info names the product owner and the plan kind; continue puts
        // DigitalOption.Plan on the manager.
        state.onEvent.updateSetUpInfo(EvteVoSetUpInfo("96100002", "DIGITAL_OPTION_PLAN", false))
        state.onEvent.onContinueClick()

        assertTrue(manager.uiState.value.digitalSelection is DigitalOption.Plan)
        assertEquals("96100002", viewModel.uiState.value.productOwnerMsisdn)
        assertEquals(RecurringEvlaVelDestination, viewModel.uiState.value.navigationDestination)
    }
}
