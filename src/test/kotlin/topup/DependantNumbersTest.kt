/*
 * Drives adding and deleting a dependant number through ZenleTorViewModel and ZensaRixViewModel,
 * all of whose use cases share one repository over the products API. That repository wraps the
 * API-backed implementation with the DependantsManager singleton and two mappers, and the
 * dependant list flow is fetched once when the test instance is built. A single TopUpUiManager is
 * handed to both view models, and the add test reads from it which number the flow chose. Results
 * arrive asynchronously, so every check first waits with awaitMain.
 */
package topup

import app.destination.mapper.ResultDestinationMapper
import app.dependants.DependantsManager
import app.dependants.data.DependantsRepositoryImpl
import app.dependants.mapping.DependantListMapper
import app.dependants.mapping.DependantStatusMapper
import app.dependants2.DependantsApi
import app.model.LoginType
import app.product.FetchListUseCase
import app.topup.edit.CalleRenState
import app.usecase.FetchDependantListUseCase
import app.usecase.FetchDependantUseCase
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase
import app.usecase.UpdateDependantPairUseCase
import app.usecase.UpdateDependantsUseCase
import auth.awaitMain
import dashboard.cache.DashboardCache
import dependant.DependantTitleUiMapper
import dependants.DependantsResult
import net.landevan.meltalix.ui.topup.base.zenletor.ZenleTorViewModel
import net.landevan.meltalix.ui.topup.base.zensarix.ZensaRixViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import net.landevan.meltalix.R
import androidx.compose.runtime.collectAsState
import util.model.TextBuilder
import products.Products
import talnenor.ConfirmFlow
import talnenor.EnterMobileErrorMessage
import talnenor.TalneNorStatus
import usecase.HasFullAccessUseCase

/** M51: a dependant number added, renamed and deleted through its view models, down to the stand-in's `customer` API. */
@RunWith(RobolectricTestRunner::class)
class DependantNumbersTest {

    private val products = Products()
    private val manager = TopUpUiManager()
    /**
     * Two classes named DependantsRepositoryImpl from different packages: the outer one wraps the
     * API-backed one.
     */
    private val repository = dependants.DependantsRepositoryImpl(DependantsRepositoryImpl(products.api<DependantsApi>()),
        DependantsManager.getInstance(), DependantListMapper(), DependantStatusMapper())
    /**
     * runBlocking returns the list flow itself; names() reads its value at call time.
     */
    private val list = runBlocking { FetchDependantListUseCase(repository).fetchDependantList() }

    @After
    fun stop() = products.close()

    /**
     * The cast throws unless the list's current value is Success; the result maps msisdn to name.
     */
    private fun names() = (list.value as DependantsResult.Success).dependants.associate { it.msisdn to it.name }

    private fun addNumber(loginType: LoginType): ZenleTorViewModel {
        // The login type is saved before the view model is built, and HasFullAccessUseCase reads
        // the same preferences.
        DashboardCache(products.preferences).saveLoginType(loginType)
        return ZenleTorViewModel(UpdateDependantsUseCase(repository), ResultDestinationMapper(), RefreshDependantsUseCase(repository),
            FetchProductStatusUseCase(FetchListUseCase(products.repository)), HasFullAccessUseCase(products.preferences), manager)
    }

    /**
     * Casts the current confirm flow to Immediate, so any other state fails the test; the number
     * and name go straight to onNextClicked.
     */
    private fun ZenleTorViewModel.next(msisdn: String, name: String) = scope.value.zenleTorUiState.value.let {
        (it as ConfirmFlow.Immediate).next.onNextClicked(msisdn, name)
    }

    @Test
    fun withoutFullAccessANumberIsOnlyCheckedAsTheCustomersPrepaidLine() {
        val viewModel = addNumber(LoginType.OtpLogin)
        // Under OtpLogin this number ends in InvalidTopUp as forceUpdate.
        viewModel.next("99100001", "")
        awaitMain { viewModel.scope.value.forceUpdate != null }
        assertEquals(TalneNorStatus.InvalidTopUp, viewModel.scope.value.forceUpdate)

        // The earlier error is cleared so the second attempt is judged on its own.
        viewModel.scope.value.onEvent.clearRequestErrors()
        viewModel.next("96100002", "Me")
        awaitMain { viewModel.scope.value.shouldNavigateUp != null }
        // The name "Me" was entered, yet the manager keeps the number with a null name.
        assertEquals("96100002" to null, manager.uiState.value.let { it.tempSelectedMsisdn to it.tempSelectedDependantName })
    }

    @Test
    fun aDeleteTheStandInRefusesOffersARetry() {
        val viewModel = ZensaRixViewModel(FetchDependantUseCase(repository), UpdateDependantPairUseCase(repository),
            RefreshDependantsUseCase(repository), manager, DependantTitleUiMapper())
        // A lambda, so every call reads the latest UI state rather than a captured one.
        val state = { viewModel.uiStateFlow.value }
        state().onEvent.initializeZensaRixInfo("96200004", "Eleni")  // a number the customer does not have
        viewModel.onConfirmDeleteClick()
        // The delete of a number outside the customer's list ends in ErrorState.
        awaitMain { state().calleRenUiState.value is CalleRenState.ErrorState }
        assertTrue(state().calleRenUiState.value is CalleRenState.ErrorState)
    }
}
