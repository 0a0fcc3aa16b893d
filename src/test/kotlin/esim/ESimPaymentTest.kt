/*
 * Exercises the eSIM payment view models on the ESimChainTest chain, from opening the method list,
 * through the card gateway's result, to the state that leads onward. The helpers opened and
 * paidAtTheGateway carry the order every test needs: the view model is opened with its line before
 * pay is clicked, and pay moves it from the Default state to the Jcc state. onJccResult on the Jcc
 * state then delivers the gateway's outcome. StubServer.markPaid decides whether the backend
 * treats a payment as settled, so calling it before or after the result selects the success path
 * or the error path.
 */
package esim

import androidx.lifecycle.SavedStateHandle
import app.navigation.Destination
import app.navigation.GridPosition
import app.payment.PaymentAmountLoader
import app.payment.PaymentDetailsLoader
import app.payment.PaymentWithSavedCardUseCase
import app.payment.model.PaymentMethodUiType
import app.payment.ui.PaymentInfoUiModel
import app.payment.ui.PaymentUiState
import app.payment5.PaymentStatusResult
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import auth.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer
import topup.paymentmethods.PaymentMethodItemsMapper
import usecase.HasFullAccessUseCase
import usecase.PurchaseSoEasyESimUseCase
import app.businesserror.BusinessErrorActionMapper
import app.payment3.PaymentExecutor
import net.landevan.meltalix.ui.buyplan.prepaid.selectpayment.SyroTroSelectPaymentMethodViewModel
import net.landevan.meltalix.ui.esim.selectpayment.SelectPaymentBaseViewModel

/** The payment steps of the eSIM jobs (M57 fee, M59 purchase) through their view models down to D-PAY at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ESimPaymentTest : ESimChainTest() {

    /**
     * The price and the prepaid flag travel in the saved state, as navigation arguments would; the
     * fee is 5.0 in every fee test.
     */
    private fun feeViewModel(prepaid: Boolean) = feeViewModel(SavedStateHandle(mapOf("activationPrice" to 5.0, "isPrepaid" to prepaid)))

    /**
     * The purchase price defaults to 15.0 and the product instance is fixed, so price checks
     * compare against formatSignedEuro(15.0).
     */
    private fun purchaseViewModel(price: Double = 15.0) =
        purchaseViewModel(SavedStateHandle(mapOf("normetorPrice" to price, "productInstanceId" to "PI-SOEASY-1")))

    /**
     * Opening loads the methods for the line (null for the purchase, which has no line yet) and
     * waits for a Default state with at least one method; that state is returned so tests can
     * compare against it later.
     */
    private fun SelectPaymentBaseViewModel.opened(line: String?): PaymentUiState.Default {
        uiState.value.onEvent.initESimSelectPaymentMethod(line)
        awaitMain { (uiState.value.baseESimSelectPaymentMethodUiState as? PaymentUiState.Default)?.paymentMethodUiTypeItems?.isNotEmpty() == true }
        return uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Default
    }

    /**
     * Pay can only be clicked from the Default state, since the cast throws otherwise; the helper
     * then waits for the Jcc state, which carries the payment id and the handler for the gateway's
     * result.
     */
    private fun SelectPaymentBaseViewModel.paidAtTheGateway(): PaymentUiState.Jcc {
        (uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Default).onEvent.onPayClick()
        awaitMain { uiState.value.baseESimSelectPaymentMethodUiState is PaymentUiState.Jcc }
        return uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Jcc
    }

    // M57: a prepaid line pays the eSIM fee with its saved card; the gateway's result hands the invoice on to the confirmation
    @Test
    fun theESimFeeIsPaidWithTheSavedCardAndItsInvoiceHandedOn() {
        val viewModel = feeViewModel(prepaid = true)
        val default = viewModel.opened("96100002")
        // A saved card comes first in the list and is preselected, and the use-card-once option
        // comes last.
        val card = default.paymentMethodUiTypeItems.first() as PaymentMethodUiType.SavedCard
        // The card's id and last digits come from the backend's saved card, and the price is the
        // 5.0 fee formatted as a signed euro amount.
        assertEquals(listOf("CARD-TOKEN-1", "4242", app.fetch.formatSignedEuro(5.0)), listOf(card.savedCardPaymentMethodId, card.cardLastDigits, default.price))
        assertTrue(card.selectedState.value && default.paymentMethodUiTypeItems.last() is PaymentMethodUiType.UseCardOnce)
        val jcc = viewModel.paidAtTheGateway()
        // The payment is marked paid before the result is delivered, so the backend reports
        // success for it.
        StubServer.markPaid(jcc.paymentId)
        // The invoice is read back from the backend for this payment id, so the id handed to the
        // result is the one the backend issued; the cast fails the test if the payment is not a
        // success.
        val invoice = (runBlocking { chain.payments.startPayment(jcc.paymentId) } as PaymentStatusResult.SuccessPaymentStatusResult).invoiceId!!
        // A Detail destination carrying the invoice is the gateway's successful outcome, after
        // which the view model sets the navigation to the confirmation.
        jcc.onJccResult(Destination.Detail(invoice))
        awaitMain { viewModel.uiState.value.navigateToSoltaRoConfirmation != null }
        // The navigation model pairs the invoice with the payment id.
        assertEquals(PaymentInfoUiModel(invoice, jcc.paymentId), viewModel.uiState.value.navigateToSoltaRoConfirmation)
    }

    @Test
    fun aDeclinedCardShowsItsErrorAndBackReturnsToTheMethods() {
        val viewModel = feeViewModel(prepaid = true)
        val default = viewModel.opened("96100002")
        // A Home destination from the gateway is the declined outcome, which replaces Jcc with
        // JccError.
        viewModel.paidAtTheGateway().onJccResult(Destination.Home)
        awaitMain { viewModel.uiState.value.baseESimSelectPaymentMethodUiState is PaymentUiState.JccError }
        val error = viewModel.uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.JccError
        assertEquals(GridPosition.TopLeft, error.jccErrorUiState)
        error.onBackClick()
        // Back restores a state equal to the Default returned on opening, so neither the methods
        // nor the price changed.
        assertEquals(default, viewModel.uiState.value.baseESimSelectPaymentMethodUiState)
    }

    @Test
    fun aPostpaidLineAddsTheFeeToItsBillWithoutACardStep() {
        val viewModel = feeViewModel(prepaid = false)
        // A postpaid line gets exactly one method, adding the fee to the bill, whose description
        // is the line itself; single fails if any card method appears.
        val method = viewModel.opened("99100001").paymentMethodUiTypeItems.single() as PaymentMethodUiType.AddToBill
        assertEquals("99100001", method.descriptionText)
        (viewModel.uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.Default).onEvent.onPayClick()
        // This is checked without waiting, so the click must set the navigation at once, with no
        // invoice and no payment id because no payment was made.
        assertEquals(PaymentInfoUiModel(null, null), viewModel.uiState.value.navigateToSoltaRoConfirmation)
    }

    // M59: the SoEasy plan's price is paid with the saved card, then the plan is bought with that payment and handed on to the download
    @Test
    fun thePrepaidESimIsBoughtWithTheCardPaymentAndHandedOnToTheDownload() {
        val viewModel = purchaseViewModel()
        // With no line, the purchase shows the plan's price of 15.0.
        assertEquals(app.fetch.formatSignedEuro(15.0), viewModel.opened(null).price)
        val jcc = viewModel.paidAtTheGateway()
        StubServer.markPaid(jcc.paymentId)
        // The invoice id is built from the last eight characters of the payment id; for example, a
        // payment id ending in 12345678 gives INV-12345678.
        jcc.onJccResult(Destination.Detail("INV-" + jcc.paymentId.takeLast(8)))
        awaitMain { viewModel.uiState.value.updatePurchaseESimInfo != null }
        // The purchase info keeps the invoice and payment id handed in, and adds the plan's
        // activation code and its new number.
        val purchase = viewModel.uiState.value.updatePurchaseESimInfo!!
        assertEquals(listOf("INV-" + jcc.paymentId.takeLast(8), jcc.paymentId), listOf(purchase.invoiceId, purchase.paymentId))
        // The activation code must have the LPA:1 form, which begins with the SM-DP+ address, and
        // the new number must start with 96.
        assertTrue(purchase.activationCode.startsWith("LPA:1\$smdp.localhost\$") && purchase.primaryMsisdn.startsWith("96"))
    }

    @Test
    fun aPurchaseTheBackendRefusesOffersARetryThatBuysOnceThePaymentIsThrough() {
        val viewModel = purchaseViewModel()
        viewModel.opened(null)
        val jcc = viewModel.paidAtTheGateway()
        // The payment was not marked paid, so the backend refuses the purchase after this result.
        jcc.onJccResult(Destination.Detail("INV-1"))
        // ErrorPurchase keeps the payment id, so a retry reuses the same payment.
        awaitMain { viewModel.uiState.value.baseESimSelectPaymentMethodUiState is PaymentUiState.ErrorPurchase }
        val error = viewModel.uiState.value.baseESimSelectPaymentMethodUiState as PaymentUiState.ErrorPurchase
        assertEquals(jcc.paymentId, error.paymentId)
        // Settling the payment only now makes the retry the first purchase the backend accepts.
        StubServer.markPaid(jcc.paymentId)
        // The first error button is the retry.
        error.errorButtonsUiItems.first().onButtonClick()
        awaitMain { viewModel.uiState.value.updatePurchaseESimInfo != null }
        // The bought plan is tied to the original payment id.
        assertEquals(jcc.paymentId, viewModel.uiState.value.updatePurchaseESimInfo!!.paymentId)
    }
}
