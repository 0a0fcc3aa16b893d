/*
 * Checks dependant-step rules through view models built by TopUpSteps over one Products instance
 * and a shared TopUpUiManager. The first test asks FetchProductStatusUseCase directly; the second
 * adds a number through the manager and follows the recurring list's state into its error.
 */
package topup

import app.product.FetchListUseCase
import app.usecase.FetchProductStatusUseCase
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

/** The dependant steps' rules through their view models: which number is ready for a top-up, and a non-prepaid number's error (the steps themselves are driven in the M49/M53 dialog tests). */
@RunWith(RobolectricTestRunner::class)
class DependantStepTest {

    private val products = Products()
    private val manager = TopUpUiManager()
    private val steps = TopUpSteps(products, manager)

    @After
    fun stop() = products.close()

    /**
     * Waits until the state is DefaultState with items and loading has finished, then returns it;
     * the cast cannot fail once that predicate held.
     */
    private fun StateFlow<SelectDependantUiStateHolder>.list() = awaitMain({ value.selectDependantUiState.value }) {
        it is SelectDependantState.DefaultState && it.dependantUiItems.isNotEmpty() && !value.isLoading.value
    } as SelectDependantState.DefaultState

    @Test
    fun aChosenNumberIsTopUpReadyOnlyWhenItIsAPrepaidLine() = runBlocking {
        val status = FetchProductStatusUseCase(FetchListUseCase(products.repository))
        // A prepaid line gives Done, any other gives Pending.
        assertEquals(TopUpInputStatus.Done, status.fetchProductStatus("96100002"))
        assertEquals(TopUpInputStatus.Pending, status.fetchProductStatus("99100001"))
    }

    @Test
    fun aNumberFromOutsideTheListThatIsNotPrepaidEndsInTheErrorThatCloses() {
        val viewModel = steps.recurringList()
        val list = viewModel.uiState.list()
        // The number arrives through the manager, not the list, so it becomes selectedDependant
        // while no listed item is selected.
        manager.onNumberAdded("99100001", "Work")
        val chosen = awaitMain({ list.selectedDependant.value }) { it?.dependantMsisdn == "99100001" }!!
        assertTrue(list.dependantUiItems.none { it.isSelected.value })
        list.onEvent.onContinueClick(chosen)
        val error = awaitMain({ viewModel.uiState.value.selectDependantUiState.value }) { it is SelectDependantState.ErrorState }
        (error as SelectDependantState.ErrorState).onEvent.onPrimaryButtonClick()
        // Closing the error sets no destination and only raises shouldClose.
        assertEquals(null to true, viewModel.uiState.value.navigationDestination to viewModel.uiState.value.shouldClose.value)
    }
}
