package topup

import app.dependants.DependantsManager
import app.dependants.data.DependantsRepositoryImpl
import app.dependants.mapping.DependantListMapper
import app.dependants.mapping.DependantStatusMapper
import app.dependants2.DependantsApi
import app.product.FetchListUseCase
import app.product.GetTimestampUseCase
import app.product.TimestampFormatter
import app.status.MelsaVikStatusResponseMapper
import app.status.StatusParser
import app.topup.DependantMapper
import app.topup.TopUpStatusMapper
import app.topup.api.MelsaVikApi
import app.topup.recurring2.MelsaVikRepositoryImpl
import app.usecase.FetchDependantListUseCase
import app.usecase.FetchDependantsUseCase
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase
import dependant.ui.selection.MelsaVikAction
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiStateHolder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.topup.current.selectdependant.TopUpSelectDependantViewModel
import net.landevan.meltalix.ui.topup.recurring.selectdependant.MelsaVikSelectDependantViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import products.Products
import recurring.GetRecurringTopUpStatusUseCase
import talnenor.TopUpInputStatus
import topup.navigation3.RecurringEvteVoDestination
import topup.navigation4.EvteVoNavGraph

/** The dependant steps of M49 and M53 through their view models, down to the stand-in's `customer` and recurring status. */
@RunWith(RobolectricTestRunner::class)
class DependantStepTest {

    private val products = Products()
    private val manager = TopUpUiManager()
    private val repository = dependants.DependantsRepositoryImpl(DependantsRepositoryImpl(products.api<DependantsApi>()),
        DependantsManager.getInstance(), DependantListMapper(), DependantStatusMapper())

    @After
    fun stop() = products.close()

    // as the DI component builds them
    private fun topUpStep() = TopUpSelectDependantViewModel(
        GetRecurringTopUpStatusUseCase(MelsaVikRepositoryImpl(products.api<MelsaVikApi>()), MelsaVikStatusResponseMapper(StatusParser())),
        TopUpStatusMapper(), FetchDependantListUseCase(repository), DependantMapper(), FetchDependantsUseCase(repository), products.logEvent,
        RefreshDependantsUseCase(repository), TimestampFormatter(products.repository), GetTimestampUseCase(products.repository),
        FetchProductStatusUseCase(FetchListUseCase(products.repository)), manager,
    )

    private fun recurringStep() = MelsaVikSelectDependantViewModel(
        FetchDependantListUseCase(repository), DependantMapper(), FetchDependantsUseCase(repository), RefreshDependantsUseCase(repository),
        TimestampFormatter(products.repository), GetTimestampUseCase(products.repository),
        FetchProductStatusUseCase(FetchListUseCase(products.repository)), manager,
    )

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
        val viewModel = topUpStep()
        val list = viewModel.viewStateFlow.chooseAndContinue()
        assertEquals(MelsaVikAction.ManageMelsaVik, list.melsaVikButtonUiStatus.value)
        assertEquals(EvteVoNavGraph, viewModel.viewStateFlow.value.navigationDestination)
    }

    @Test
    fun m53TheChosenDependantGetsTheRecurringTopUp() {
        val viewModel = recurringStep()
        viewModel.uiState.chooseAndContinue()
        assertTrue(viewModel.uiState.value.navigationDestination is RecurringEvteVoDestination)
    }

    @Test
    fun aNumberFromOutsideTheListThatIsNotPrepaidEndsInTheErrorThatCloses() {
        val viewModel = recurringStep()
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
