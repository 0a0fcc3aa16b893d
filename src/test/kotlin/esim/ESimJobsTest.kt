/*
 * Drives the eSIM view models and their Compose screens against the repository chain inherited
 * from ESimChainTest, with StubServer holding the backend's state. Each test builds a view model
 * on chain.repository or on the auth repository and starts it as a screen would. It then waits
 * with awaitMain until the asynchronous result lands in one of the view model's flows, and
 * compares that flow's value. Where a screen is part of the check, inbox.Screen renders it around
 * the view model's state, and the test reads its texts and clicks a button by its resolved label.
 * A local flag records which callback the click reached, and the screen is closed before that flag
 * is asserted.
 */
package esim

import Nj.ESimTechnicalEligibilityUiItem
import Nj.ESimUiEvent
import Nj.SimSelectionState
import app.model.ContactState
import auth.awaitMain
import eligibilityusecase.GetESimTechnicalEligibilityUseCase
import esim5.ESimLocalItemReader
import auth.LoginChain
import androidx.lifecycle.SavedStateHandle
import app.ui.esim.TransferESimConfirmationUiItem
import esimpin.GetESimPinUseCase
import net.landevan.meltalix.ui.esim.activate.confirmation.SoltaRoConfirmationViewModel
import net.landevan.meltalix.ui.esim.transfer.confirmation.TransferESimConfirmationViewModel
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.esim.otp.EvvaTecViewModel
import app.esim3.EvvaTecUiModel
import login.usecase.GetUserIdUseCase
import stubs.MsalStandIn
import util.model.TextBuilder
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.runtime.collectAsState
import soltaro.SoltaRoConfirmationScreen
import quareren.TransferESimConfirmationScreen
import net.landevan.meltalix.ui.esim.benefits.ESimBenefitsViewModel
import org.junit.Test
import app.esim3.composable.EvvaTecScreen
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel
import stubs.StubServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The eSIM jobs through their view models and the real chain down to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ESimJobsTest : ESimChainTest() {

    /**
     * Both use cases read through the same chain.repository, so a line the test activates there
     * beforehand is what the eligibility check sees.
     */
    private fun eligibilityViewModel() = ESimEligibilityViewModel(
        ESimLocalItemReader(chain.repository), GetESimTechnicalEligibilityUseCase(chain.repository),
    )

    // M57: the activation starts from the line's eligibility and price
    @Test
    fun eligibilityOfAPrepaidLineOffersTheActivationWithItsFee() {
        val viewModel = eligibilityViewModel()
        viewModel.startEligibilityCheck(SimSelectionState.IdleState, "96100002", ESimUiEvent.SoltaRoUi)
        // The check runs asynchronously, so the test waits until the step is set; the non-null
        // assertion below relies on this wait.
        awaitMain { viewModel.firstStepState.value != null }
        val step = viewModel.firstStepState.value!!
        // The whole item is compared, so it must carry the fee of 5.0 and a Loaded contact state,
        // and any other field set differently fails the test.
        assertEquals(ESimTechnicalEligibilityUiItem("PrePaid_30.0", 5.0, null, ContactState.Loaded, null), step)
    }

    @Test
    fun aDownloadLeftInProcessResumesWithItsStoredIccid() {
        // runBlocking completes the activation before the view model starts, so the line already
        // has an ICCID in process when its eligibility is read.
        runBlocking { chain.repository.activate("99100001", "8935701000000000001") }
        val viewModel = eligibilityViewModel()
        // The transfer event on the same line is expected to put its result in secondStepState.
        viewModel.startEligibilityCheck(SimSelectionState.IdleState, "99100001", ESimUiEvent.TransferESimUi)
        awaitMain { viewModel.secondStepState.value != null }
        assertEquals("8935701000000000001", viewModel.secondStepState.value!!.iccidInProcess)
        // The payment type stays Unknown and thirdStepState stays null, so this path yields only
        // the resume step.
        assertEquals(ContactState.Unknown, viewModel.secondStepState.value!!.paymentType)
        assertNull(viewModel.thirdStepState.value)
    }

    // M57: for a line the backend does not know, the eligibility screen shows its error and closes on its button
    @Test
    fun anUnknownLineFallsBackToTheProfileDetails() {
        val viewModel = eligibilityViewModel()
        viewModel.startEligibilityCheck(SimSelectionState.IdleState, "00000000", ESimUiEvent.SoltaRoUi)
        // Waiting only for loading to end lets the assertion see whichever state replaced it; the
        // cast below fails the test unless that state is ProfileDetails.
        awaitMain { viewModel.initialState.value !is SimSelectionState.LoadingState }
        // The ProfileDetails field named height carries the event's title resource.
        assertEquals(ESimUiEvent.SoltaRoUi.titleRes, (viewModel.initialState.value as SimSelectionState.ProfileDetails).height)
        var closed = false
        // The close callback only sets the flag, so the final assertion shows that the button
        // reached it.
        val screen = inbox.Screen { eligibility.ESimEligibilityScreen(viewModel.initialState) { closed = true } }
        // The texts are resolved through chain.context so that they compare with what the screen
        // renders.
        assertTrue(screen.texts().containsAll(listOf(Za.StringResIds.eligibilityErrorTitle, ESimUiEvent.SoltaRoUi.titleRes).map(chain.context::getString)))
        screen.click(chain.context.getString(Za.StringResIds.closeButtonText))
        screen.close()
        assertTrue(closed)
    }

    // M57: the benefits step pages through the eSIM's benefits, reading each page's spoken title, and leads on to the activation
    @Test
    fun theBenefitsScreenShowsTheFirstBenefitAndLeadsToTheActivation() {
        var activate = false
        // The first callback is the one the activation button reaches; the second is a no-op
        // because nothing here checks it.
        val screen = inbox.Screen { benefits.ESimBenefitsScreen(ESimBenefitsViewModel().benefitsState, { activate = true }, {}) }
        val context = chain.context
        // The first page's title extra is on screen as soon as the screen is composed, before any
        // paging.
        assertTrue(screen.texts().contains(context.getString(Za.StringResIds.whatIsESimTitleExtra)))
        screen.click(context.getString(Za.StringResIds.soltaRoButtonText))
        screen.close()
        assertTrue(activate)
    }

    private fun otpViewModel(): EvvaTecViewModel {
        val auth = LoginChain.authRepository(chain.context, MsalStandIn(chain.context))
        runBlocking { auth.saveCredentials("maria.test@example.com", "99100001", "b2c-5a1e7c") }
        return EvvaTecViewModel(GetUserIdUseCase(auth))
    }

    // M57/M58: the one-time code step is opened for the signed-in member on the line, and its
    // validation token goes back under the flow it was started for
    @Test
    fun theCodeStepIsOpenedForTheSignedInMemberAndReturnsItsToken() {
        val viewModel = otpViewModel()
        // The second argument is the flow that the token is returned under (checked against
        // resultFlow below), and the third selects the title, here the transfer one.
        viewModel.startValidation("99100001", "activate", "transfer")
        awaitMain { viewModel.errorFlow.value != null }
        // errorFlow carries the model with the line and the signed-in member's id once validation
        // has started.
        assertEquals(EvvaTecUiModel(productId = "99100001", memberUuid = "b2c-5a1e7c"), viewModel.errorFlow.value)
        // uiStateFlow holds a ResourceText, which is resolved through the context so it can be
        // compared with the transfer title.
        assertEquals(chain.context.getString(Za.StringResIds.otpTransferTitle), (viewModel.uiStateFlow.value as TextBuilder.ResourceText).resolve(chain.context))
        // its screen (EvvaTecDialogFragment's) sends the code to the line and hands on the token of the code typed
        val otp = auth.LoginGraph().new<EnterOtpViewModel>()
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider.create(owner.viewModelStore, viewModelFactory { initializer { otp } })[EnterOtpViewModel::class]
        val screen = inbox.Screen {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                EvvaTecScreen(viewModel.errorFlow, viewModel.uiStateFlow, onCloseClick = {}, onSuccessVerify = viewModel::onSuccessVerify)
            }
        }
        // Once isLoading is false the code request has finished, so StubServer holds the SMS for
        // the line.
        awaitMain { otp.isLoading.value == false }
        // The code is written straight into the field's text state, as typing it would.
        otp.codeTextState.setTextAndPlaceCursorAtEnd(StubServer.lastSms("99100001")!!)
        screen.click(chain.context.getString(app.R.string.esim_otp_button))
        awaitMain { viewModel.resultFlow.value != null }
        screen.close()
        // The result pairs a non-empty token with the flow name that startValidation received as
        // its second argument.
        assertEquals("activate", viewModel.resultFlow.value!!.second)
        assertTrue(viewModel.resultFlow.value!!.first.isNotEmpty())
    }

    @Test
    fun withoutALineTheCodeStepShowsNothing() {
        val viewModel = otpViewModel()
        // With an empty line, neither flow is set, so the screen has nothing to show.
        viewModel.startValidation("", "activate", null)
        // This condition holds at once, so the check below confirms that errorFlow was never set,
        // rather than waiting for it to be set.
        awaitMain { true }
        assertNull(viewModel.errorFlow.value)
        assertEquals(TextBuilder.EmptyText, viewModel.uiStateFlow.value)
    }

    // M58: the transfer ends on its confirmation screen: the line, the eSIM's PIN and the fee's invoice
    // to download, set up once for the first line the screen reports
    @Test
    fun theTransferConfirmationShowsTheLinePinAndInvoiceOnce() {
        // The invoice id comes from the saved state, as a navigation argument would supply it.
        val viewModel = TransferESimConfirmationViewModel(GetESimPinUseCase(), SavedStateHandle(mapOf("invoiceId" to "INV-1")))
        var invoiceAsked = false
        // The handler held in uiEvent is called with the line the screen reports, as the screen
        // itself would call it.
        viewModel.state.value.uiEvent.peek()("99100001")
        // Setup runs asynchronously; a non-empty productId shows that it ran for this line.
        awaitMain { viewModel.state.value.productId.isNotEmpty() }
        // A second line is reported after setup; the state compared below must still hold the
        // first line, which shows that setup runs only once.
        viewModel.state.value.uiEvent.peek()("96100002")
        awaitMain { true }
        // The screen is given the same line, and only its invoice callback records anything.
        val screen = inbox.Screen { TransferESimConfirmationScreen(viewModel.state.collectAsState(), "99100001", {}, {}, { invoiceAsked = true }) }
        // uiEvent is taken from the state itself, so the equality really compares only the line,
        // the PIN and the invoice.
        assertEquals(TransferESimConfirmationUiItem("99100001", GetESimPinUseCase.DEFAULT_ESIM_PIN, "INV-1", viewModel.state.value.uiEvent), viewModel.state.value)
        // The download label is formatted with the invoice id, so it is found only if the state
        // carries INV-1.
        screen.click(chain.context.getString(app.R.string.download_invoice_id, "INV-1"))
        screen.close()
        assertTrue(invoiceAsked)
    }

    // M57: the activation ends on its confirmation screen: the eSIM's PIN, the activated line and the fee's invoice to download, set up once
    @Test
    fun theActivationConfirmationShowsThePinLineAndInvoiceOnce() {
        // The activation confirmation follows the transfer one, with its handler under onEvent and
        // the invoice INV-2.
        val viewModel = SoltaRoConfirmationViewModel(GetESimPinUseCase(), SavedStateHandle(mapOf("invoiceId" to "INV-2")))
        var invoiceAsked = false
        viewModel.state.value.onEvent.peek()("96100002")
        awaitMain { viewModel.state.value.productId.isNotEmpty() }
        viewModel.state.value.onEvent.peek()("99100001")
        awaitMain { true }
        val screen = inbox.Screen { SoltaRoConfirmationScreen(viewModel.state.collectAsState(), "96100002", {}, {}, { invoiceAsked = true }) }
        val state = viewModel.state.value
        // The three fields are compared as a list, which leaves the handler out of the check.
        assertEquals(listOf("96100002", GetESimPinUseCase.DEFAULT_ESIM_PIN, "INV-2"), listOf(state.productId, state.eSimPin, state.invoiceId))
        screen.click(chain.context.getString(app.R.string.download_invoice_id, "INV-2"))
        screen.close()
        assertTrue(invoiceAsked)
    }
}
