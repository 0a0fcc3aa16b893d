package topup

import app.product.FetchListUseCase
import app.usecase.FetchProductStatusUseCase
import dependant.ui.selection.MelsaVikAction
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiStateHolder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import products.Products
import talnenor.TopUpInputStatus
import topup.navigation3.RecurringEvteVoDestination
import topup.navigation4.EvteVoNavGraph

/** The dependant steps of M49 and M53 through their view models, down to the stand-in's `customer` and recurring status. */
@RunWith(RobolectricTestRunner::class)
class DependantStepTest {

    private val products = Products()
    private val manager = TopUpUiManager()
    private val steps = TopUpSteps(products, manager)

    @After
    fun stop() = products.close()

    private fun StateFlow<SelectDependantUiStateHolder>.list() = awaitMain({ value.selectDependantUiState.value }) {
        it is SelectDependantState.DefaultState && it.dependantUiItems.isNotEmpty() && !value.isLoading.value
    } as SelectDependantState.DefaultState

    /** Picks the listed dependant and continues: the step hands it to the flow and gives the next destination. */
    private fun StateFlow<SelectDependantUiStateHolder>.chooseAndContinue(): SelectDependantState.DefaultState {
        val list = list()
        assertEquals(listOf("96200003" to "Nikos"), list.dependantUiItems.map { it.msisdn to it.name })
        list.onEvent.onDependantClick(list.dependantUiItems.single())
        list.onEvent.onContinueClick(list.selectedDependant.value!!)
        awaitMain({ value.navigationDestination }) { it != null }
        assertEquals("96200003" to "Nikos", manager.uiState.value.let { it.msisdn to it.dependantName })
        return list
    }

    @Test
    fun aChosenNumberIsTopUpReadyOnlyWhenItIsAPrepaidLine() = runBlocking {
        val status = FetchProductStatusUseCase(FetchListUseCase(products.repository))
        assertEquals(TopUpInputStatus.Done, status.fetchProductStatus("96100002"))
        assertEquals(TopUpInputStatus.Pending, status.fetchProductStatus("99100001"))
    }

    @Test
    fun m49TheChosenDependantIsToppedUpNextWithTheRecurringTopUpsToManage() {
        val viewModel = steps.topUpList()
        val list = viewModel.viewStateFlow.chooseAndContinue()
        assertEquals(MelsaVikAction.ManageMelsaVik, list.melsaVikButtonUiStatus.value)
        assertEquals(EvteVoNavGraph, viewModel.viewStateFlow.value.navigationDestination)
    }

    @Test
    fun m53TheChosenDependantGetsTheRecurringTopUp() {
        val viewModel = steps.recurringList()
        viewModel.uiState.chooseAndContinue()
        assertTrue(viewModel.uiState.value.navigationDestination is RecurringEvteVoDestination)
    }

    @Test
    fun aNumberFromOutsideTheListThatIsNotPrepaidEndsInTheErrorThatCloses() {
        val viewModel = steps.recurringList()
        val list = viewModel.uiState.list()
        manager.onNumberAdded("99100001", "Work")
        val chosen = awaitMain({ list.selectedDependant.value }) { it?.dependantMsisdn == "99100001" }!!
        assertTrue(list.dependantUiItems.none { it.isSelected.value })
        list.onEvent.onContinueClick(chosen)
        val error = awaitMain({ viewModel.uiState.value.selectDependantUiState.value }) { it is SelectDependantState.ErrorState }
        (error as SelectDependantState.ErrorState).onEvent.onPrimaryButtonClick()
        assertEquals(null to true, viewModel.uiState.value.navigationDestination to viewModel.uiState.value.shouldClose.value)
    }
}
