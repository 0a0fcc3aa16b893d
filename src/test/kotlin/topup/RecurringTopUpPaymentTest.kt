package topup

import app.language2.LocalizedStringMapper
import app.navigation.Destination
import app.navigation.GridPosition
import app.payment.PaymentAmountLoader
import app.payment.PaymentDetailsLoader
import app.payment.PaymentRecordLoader
import app.payment.PaymentWithSavedCardUseCase
import app.payment.model.PaymentMethodUiType
import app.payment.ui.PaymentUiState
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import app.topup.api.MelsaVikApi
import app.topup.recurring2.MelsaVikRepositoryImpl
import app.topup.recurring4.MelsaVikPaymentResultDestination
import catalog.ProductOfferingCatalogTypeMapper
import emission.ResultEmitter
import esim.ESimChainTest
import evbevo.DigitalOption
import melsavik.MelsaVikFrequencyMapper
import melsavik.MelsaVikSubscriptionMapper
import melsavik.ProductOfferingDetailsMapper
import net.landevan.meltalix.domain.topup.recurring.subscriptions.GetMelsaVikSubscriptionsUseCase
import net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase
import net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.MelsaVikSelectPaymentMethodViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer
import stubs.d
import stubs.l
import stubs.m
import app.payment5.PaymentResult
import kotlinx.coroutines.runBlocking
import topup.paymentmethods.PaymentMethodItemsMapper
import topup.selectoffering.EvlaVelUiItem
import topup4.MelsaVikState
import topuppayment.TopUpPaymentMethodUseCase
import usecase.HasFullAccessUseCase
import util.model.TextBuilder

/**
 * M53's payment step: the first payment of a recurring top-up through the card gateway sets the subscription up at the
 * stand-in; and M49's payment call, which its (left-out) view model makes.
 */
@RunWith(RobolectricTestRunner::class)
class RecurringTopUpPaymentTest : ESimChainTest() {

    private fun paymentStep(): MelsaVikSelectPaymentMethodViewModel {
        val manager = TopUpUiManager()
        manager.setSelectedDependant("96200003", "Nikos")
        manager.selectDigitalOption(DigitalOption.Other())
        manager.onItemSelected(EvlaVelUiItem("CARD-10", "10", TextBuilder.PlainText("10"), null, TextBuilder.PlainText("30"), "CARD-10", "", null, null))
        manager.recurringDay = 15
        val payments = chain.payments
        val subscriptions = RefreshMelsaVikSubscriptionsUseCase(MelsaVikRepositoryImpl(chain.api<MelsaVikApi>()),
            MelsaVikSubscriptionMapper(ProductOfferingDetailsMapper(productoffering.mapper.ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(),
                LocalizedStringMapper())), MelsaVikFrequencyMapper()), ResultEmitter.getInstance(), chain.settings)
        return MelsaVikSelectPaymentMethodViewModel(SetPlanUseCase(payments, HasFullAccessUseCase(chain.preferences)), PaymentMethodItemsMapper(),
            subscriptions, topUpPayment(), manager, FetchStatusUseCase(payments))
    }

    private fun topUpPayment() = chain.payments.let {
        TopUpPaymentMethodUseCase(PaymentDetailsLoader(it), PaymentAmountLoader(it), PaymentWithSavedCardUseCase(it), PaymentRecordLoader(it))
    }

    private fun MelsaVikSelectPaymentMethodViewModel.paidAtTheGateway(): PaymentUiState.Jcc {
        val default = awaitMain({ uiState.value as? PaymentUiState.Default }) { it?.paymentMethodUiTypeItems?.isNotEmpty() == true }!!
        assertEquals("CARD-TOKEN-1", (default.paymentMethodUiTypeItems.first { it.selectedState.value } as PaymentMethodUiType.SavedCard).savedCardPaymentMethodId)
        default.onEvent.onPayClick()
        return awaitMain({ uiState.value }) { it is PaymentUiState.Jcc } as PaymentUiState.Jcc
    }

    @Test
    fun m53TheSavedCardPaysTheFirstTopUpAndTheMonthlySubscriptionIsSetUpForTheChosenDay() {
        val viewModel = paymentStep()
        val jcc = viewModel.paidAtTheGateway()
        StubServer.markPaid(jcc.paymentId)
        jcc.onJccResult(Destination.Detail("INV-" + jcc.paymentId.takeLast(8)))
        assertTrue(awaitMain({ viewModel.navigationDestination.value }) { it != null } is MelsaVikPaymentResultDestination)
        val loaded = GetMelsaVikSubscriptionsUseCase(ResultEmitter.getInstance()).getSubscriptions().value as MelsaVikState.Loaded
        val added = loaded.melsaVikSubscriptions.single { it.subscriptionId == jcc.paymentId }
        assertEquals(listOf("96200003", "Nikos", "15"), listOf(added.msisdn, added.dependantName, added.dayOfMonth))
    }

    @Test
    fun aCardTheGatewayDeclinesShowsItsErrorSetsNothingUpAndBackReturnsToTheCards() {
        val viewModel = paymentStep()
        viewModel.paidAtTheGateway().onJccResult(Destination.Home)
        val error = viewModel.uiState.value as PaymentUiState.JccError
        assertEquals(GridPosition.TopLeft, error.jccErrorUiState)
        error.onBackClick()
        assertTrue(viewModel.uiState.value is PaymentUiState.Default)
        assertEquals(null, viewModel.navigationDestination.value)
        assertEquals(1, StubServer.state.l("recurring").size)
    }

    // M49: a one-time top-up by a new card goes as a top-up of the chosen amount, credited to the number once the gateway settles it
    @Test
    fun aOneTimeTopUpByCardCreditsTheNumbersBalanceOnceThePaymentIsSettled() = runBlocking {
        fun balance() = StubServer.state.m("subscribers").m("96200003").m("balance").d("value")
        val before = balance()
        val pending = topUpPayment()("96200003", "CARD-10", PaymentMethodUiType.UseCardOnce("once")) as PaymentResult.Pending
        assertEquals(before, balance(), 0.0)
        StubServer.markPaid(pending.paymentItem.id)
        assertEquals(before + 10.0, balance(), 0.0)
    }
}
