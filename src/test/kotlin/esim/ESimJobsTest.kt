package esim

import Nj.ESimTechnicalEligibilityUiItem
import Nj.ESimUiEvent
import Nj.SimSelectionState
import app.model.ContactState
import auth.awaitMain
import eligibilityusecase.GetESimTechnicalEligibilityUseCase
import esim5.ESimLocalItemReader
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The eSIM jobs through their view models and the real chain down to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ESimJobsTest {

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

    private fun eligibilityViewModel() = ESimEligibilityViewModel(
        ESimLocalItemReader(chain.repository), GetESimTechnicalEligibilityUseCase(chain.repository),
    )

    // M57: the activation starts from the line's eligibility and price
    @Test
    fun eligibilityOfAPrepaidLineOffersTheActivationWithItsFee() {
        val viewModel = eligibilityViewModel()
        viewModel.startEligibilityCheck(SimSelectionState.IdleState, "96100002", ESimUiEvent.SoltaRoUi)
        awaitMain { viewModel.firstStepState.value != null }
        val step = viewModel.firstStepState.value!!
        assertEquals(ESimTechnicalEligibilityUiItem("PrePaid_30.0", 5.0, null, ContactState.Loaded, null), step)
    }

    @Test
    fun aDownloadLeftInProcessResumesWithItsStoredIccid() {
        runBlocking { chain.repository.activate("99100001", "8935701000000000001") }
        val viewModel = eligibilityViewModel()
        viewModel.startEligibilityCheck(SimSelectionState.IdleState, "99100001", ESimUiEvent.TransferESimUi)
        awaitMain { viewModel.secondStepState.value != null }
        assertEquals("8935701000000000001", viewModel.secondStepState.value!!.iccidInProcess)
        assertEquals(ContactState.Unknown, viewModel.secondStepState.value!!.paymentType)
        assertNull(viewModel.thirdStepState.value)
    }

    @Test
    fun anUnknownLineFallsBackToTheProfileDetails() {
        val viewModel = eligibilityViewModel()
        viewModel.startEligibilityCheck(SimSelectionState.IdleState, "00000000", ESimUiEvent.SoltaRoUi)
        awaitMain { viewModel.initialState.value !is SimSelectionState.LoadingState }
        assertEquals(ESimUiEvent.SoltaRoUi.titleRes, (viewModel.initialState.value as SimSelectionState.ProfileDetails).height)
    }
}
