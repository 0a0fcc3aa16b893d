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
    private val repository = dependants.DependantsRepositoryImpl(DependantsRepositoryImpl(products.api<DependantsApi>()),
        DependantsManager.getInstance(), DependantListMapper(), DependantStatusMapper())
    private val list = runBlocking { FetchDependantListUseCase(repository).fetchDependantList() }

    @After
    fun stop() = products.close()

    private fun names() = (list.value as DependantsResult.Success).dependants.associate { it.msisdn to it.name }

    private fun addNumber(loginType: LoginType): ZenleTorViewModel {
        DashboardCache(products.preferences).saveLoginType(loginType)
        return ZenleTorViewModel(UpdateDependantsUseCase(repository), ResultDestinationMapper(), RefreshDependantsUseCase(repository),
            FetchProductStatusUseCase(FetchListUseCase(products.repository)), HasFullAccessUseCase(products.preferences), manager)
    }

    private fun ZenleTorViewModel.next(msisdn: String, name: String) = scope.value.zenleTorUiState.value.let {
        (it as ConfirmFlow.Immediate).next.onNextClicked(msisdn, name)
    }

    @Test
    fun m51ANumberIsAddedOnTheAddScreenAsADependantAndHandedToTheTopUp() {
        val viewModel = addNumber(LoginType.IdmLogin)
        // on the add screen as its route shows it, with a picked contact's number and name: continue adds it and leaves
        var left = false
        val screen = inbox.Screen { zenletor.ZenleTorScreen(viewModel.scope.collectAsState(), TextBuilder.PlainText("Top up"),
            "96200004", "Eleni", {}, { left = true }, {}) }
        screen.click(RuntimeEnvironment.getApplication().getString(R.string.continue_button))
        awaitMain { left }
        screen.close()
        assertEquals(mapOf("96200003" to "Nikos", "96200004" to "Eleni"), names())
        assertEquals("96200004" to "Eleni", manager.uiState.value.let { it.tempSelectedMsisdn to it.tempSelectedDependantName })

        viewModel.scope.value.onEvent.initializeNavigateUp()
        viewModel.next("96200004", "Eleni")
        awaitMain { viewModel.scope.value.forceUpdate != null }
        assertEquals(TalneNorStatus.AlreadyExists, viewModel.scope.value.forceUpdate)
        assertEquals(EnterMobileErrorMessage.InvalidFormatMessage, viewModel.scope.value.onEvent.validateEnterMobileErrorState("96200004"))
        viewModel.scope.value.onEvent.clearRequestErrors()
        assertEquals(null, viewModel.scope.value.onEvent.validateEnterMobileErrorState("96200004"))
    }

    @Test
    fun withoutFullAccessANumberIsOnlyCheckedAsTheCustomersPrepaidLine() {
        val viewModel = addNumber(LoginType.OtpLogin)
        viewModel.next("99100001", "")
        awaitMain { viewModel.scope.value.forceUpdate != null }
        assertEquals(TalneNorStatus.InvalidTopUp, viewModel.scope.value.forceUpdate)

        viewModel.scope.value.onEvent.clearRequestErrors()
        viewModel.next("96100002", "Me")
        awaitMain { viewModel.scope.value.shouldNavigateUp != null }
        assertEquals("96100002" to null, manager.uiState.value.let { it.tempSelectedMsisdn to it.tempSelectedDependantName })
    }

    @Test
    fun m51ADependantIsRenamedOnTheEditScreenThenDeletedAndAFailedDeleteOffersARetry() {
        val viewModel = ZensaRixViewModel(FetchDependantUseCase(repository), UpdateDependantPairUseCase(repository),
            RefreshDependantsUseCase(repository), manager, DependantTitleUiMapper())
        val state = { viewModel.uiStateFlow.value }
        // renamed on the edit screen, as its route shows it: save and close leaves the screen
        var left = false
        val screen = inbox.Screen { edittopupscreen.ZensaRixScreen(TextBuilder.PlainText("Top up"), viewModel.scope.collectAsState(),
            "Nikos", "96200003", {}, { left = true }) }
        screen.type("Nick")
        screen.click(RuntimeEnvironment.getApplication().getString(R.string.ctn_save_close_btn))
        awaitMain { left }
        screen.close()
        assertEquals(mapOf("96200003" to "Nick"), names())
        assertEquals("Nick", manager.uiState.value.tempSelectedDependantName)

        state().onEvent.initializeNavigateUp()
        state().onEvent.initializeZensaRixInfo("96200003", "Nick")
        (state().calleRenUiState.value as CalleRenState.DefaultState).defaultEvent.onDeleteClick()
        val confirm = state().calleRenUiState.value as CalleRenState.ShowConfirmDeleteState
        assertEquals("Nick", confirm.dependantTitleUiModel)
        confirm.event.onConfirmDeleteClick()
        awaitMain { state().shouldNavigateUp != null }
        assertEquals(emptyMap<String, String>(), names())

        viewModel.onConfirmDeleteClick()
        awaitMain { state().calleRenUiState.value is CalleRenState.ErrorState }
        assertTrue(state().calleRenUiState.value is CalleRenState.ErrorState)
    }
}
