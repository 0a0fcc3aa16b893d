package topup

import app.dependants.DependantsManager
import app.dependants.data.DependantsRepositoryImpl
import app.dependants.mapping.DependantListMapper
import app.dependants.mapping.DependantStatusMapper
import app.dependants2.DependantsApi
import app.language2.LocalizedStringMapper
import app.product.FetchListUseCase
import app.product.GetTimestampUseCase
import app.product.TimestampFormatter
import app.topup.DependantMapper
import app.usecase.FetchDependantListUseCase
import app.usecase.FetchDependantsUseCase
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase
import dependant.ui.selection.SelectDependantState
import net.landevan.meltalix.ui.topup.moneytransfer.dependant.MoneyTransferSelectDependantViewModel
import app.offering.items.OfferingItemMapper
import app.product.FetchItemUseCase
import app.product.GetExpiryTimeUseCase
import app.product.SyncProductUseCase
import app.productoffering.mapper.ProductOfferingItemMapper
import app.status.StatusParser
import app.topup.emitter.MelsaVikEmitter
import app.topup3.TopUpApi
import Za.BillDestination
import Za.StringResIds
import androidx.navigation.compose.rememberNavController
import moneytransfer2.MoneyTransferNavGraph
import org.robolectric.RuntimeEnvironment
import catalog.ProductOfferingCatalogTypeMapper
import dependant.DependantTitleUiMapper
import destination.MoneyTransferOfferingDestination
import domain.usecase.RefreshDashboardUseCase
import galtarex.GaltaRexMapper
import galtarex.GaltaRexTypeMapper
import galtarex.RefreshGaltaRexUseCase
import galtarex.TopUpResponseMapper
import money.transfer.MoneyTransferSetUpInfo
import moneytransfer.offering.ui.MoneyTransferOfferingUiState
import navigation.NoNavigation
import net.landevan.meltalix.ui.topup.moneytransfer.offering.MoneyTransferOfferingViewModel
import offering.repository.ProductOfferingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.offering.api.ProductOfferingApi
import products.Products
import route.MoneyTransferOfferingRoute
import stubs.StubServer
import stubs.M
import stubs.d
import stubs.m
import topup.repository.TopUpRepositoryImpl
import transfer.TransferBalanceProductOfferingCatalogUseCase
import transfer.TransferBalanceUseCase
import transferbalance.mapper.TransferBalanceMapper
import ui.payment.confirmation.ConfirmationState
import balance.TransferBalanceResult

/** M52 through MoneyTransferOfferingViewModel and its use cases, down to the stand-in's catalog and transfer. */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferTest {

    private val products = Products()

    @After
    fun stop() = products.close()

    /** As the DI component builds it: the own line (4.50 left) sends to the number chosen in the flow. */
    private fun amountStep(receiver: String) = amountStep(TopUpUiManager().apply { setSelectedDependant(receiver, "Nikos") })
        .apply { stateFlow.value.onEvent.setupMoneyTransferInfo(MoneyTransferSetUpInfo(false, "96100002")) }

    private fun amountStep(manager: TopUpUiManager): MoneyTransferOfferingViewModel {
        val items = ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper())
        val topUps = TopUpRepositoryImpl(
            app.topup32.TopUpRepositoryImpl(products.api<TopUpApi>()), MelsaVikEmitter.getInstance(), TopUpResponseMapper(LocalizedStringMapper()),
            GaltaRexMapper(GaltaRexTypeMapper(), ProductOfferingCatalogTypeMapper(), items, StatusParser()), TransferBalanceMapper(), products.settings
        )
        return MoneyTransferOfferingViewModel(
            TransferBalanceProductOfferingCatalogUseCase(ProductOfferingRepository(products.api<ProductOfferingApi>()), items, products.settings),
            OfferingItemMapper(), RefreshDashboardUseCase(products.repository, GetExpiryTimeUseCase(products.repository)),
            SyncProductUseCase(products.repository), FetchItemUseCase(products.repository), RefreshGaltaRexUseCase(topUps),
            TransferBalanceUseCase(topUps), DependantTitleUiMapper(), manager,
        )
    }

    private fun MoneyTransferOfferingViewModel.amounts() =
        awaitMain({ stateFlow.value.offeringUiState as? MoneyTransferOfferingUiState.Default }) { it != null }!!

    private fun MoneyTransferOfferingViewModel.transfer(amount: Int): ConfirmationState? {
        val shown = amounts()
        shown.onEvent.onAmountClick(shown.offeringList[amount].ribbon)
        shown.onEvent.onContinueClick()
        assertEquals(MoneyTransferOfferingRoute, stateFlow.value.navigationDestination)
        stateFlow.value.onEvent.initializeNavigationDestination()
        stateFlow.value.transferAction.transferClick.onClick()
        awaitMain({ stateFlow.value }) { !it.isLoading && it.navigationDestination != null }
        return stateFlow.value.resultUiState
    }

    private fun balance(msisdn: String) =
        ((StubServer.state.m("subscribers")[msisdn] ?: products.product(msisdn)) as M).m("balance").d("value")

    /** The dependant step as the DI component builds it, handing the chosen number to [manager]. */
    private fun dependantStep(manager: TopUpUiManager): MoneyTransferSelectDependantViewModel {
        val dependants = dependants.DependantsRepositoryImpl(DependantsRepositoryImpl(products.api<DependantsApi>()),
            DependantsManager.getInstance(), DependantListMapper(), DependantStatusMapper())
        return MoneyTransferSelectDependantViewModel(FetchDependantListUseCase(dependants), DependantMapper(),
            FetchDependantsUseCase(dependants), RefreshDependantsUseCase(dependants), TimestampFormatter(products.repository),
            GetTimestampUseCase(products.repository), FetchProductStatusUseCase(FetchListUseCase(products.repository)), manager)
    }

    @Test
    fun m52TheDependantChosenFirstIsHandedToTheAmounts() {
        val manager = TopUpUiManager()
        val viewModel = dependantStep(manager)
        val list = awaitMain({ viewModel.dependantsFlow.value.selectDependantUiState.value }) {
            (it as? SelectDependantState.DefaultState)?.dependantUiItems?.isNotEmpty() == true
        } as SelectDependantState.DefaultState
        list.onEvent.onDependantClick(list.dependantUiItems.single { it.msisdn == "96200003" })
        list.onEvent.onContinueClick(list.selectedDependant.value!!)
        val next = awaitMain({ viewModel.dependantsFlow.value.navigationDestination }) { it != null }
        assertTrue(next is MoneyTransferOfferingDestination)
        assertEquals("96200003" to "Nikos", manager.uiState.value.let { it.msisdn to it.dependantName })
    }

    /** The dialog's graph (MoneyTransferDialogFragment draws it) as a user goes through it: a dependant (shown chosen), an amount, the confirmation, then the transfer's result. */
    @Test
    fun m52TheDialogsGraphLeadsFromTheAmountsThroughTheConfirmationToTheTransfersResult() {
        val manager = TopUpUiManager()
        val models = mapOf<Class<*>, () -> androidx.lifecycle.ViewModel>(MoneyTransferSelectDependantViewModel::class.java to { dependantStep(manager) },
            MoneyTransferOfferingViewModel::class.java to { amountStep(manager) })
        val screen = inbox.Screen {
            settings.WithHiltViewModels(models) {
                MoneyTransferNavGraph(rememberNavController(), MoneyTransferSetUpInfo(false, "96100002"), onCloseClick = {}, onNavigate = {})
            }
        }
        val app = RuntimeEnvironment.getApplication()
        inbox.awaitMain { "Nikos" in screen.texts() }
        val header = app.getString(StringResIds.moneyTransferSelectDependant) in screen.texts()
        screen.click("Nikos")
        inbox.awaitMain { app.getString(StringResIds.dependantSelected) in screen.texts() }
        val chosen = app.getString(StringResIds.dependantSelected) in screen.texts()
        screen.click(app.getString(StringResIds.continueLabel))
        inbox.awaitMain { "€4,50" in screen.texts() }
        screen.click("€2")
        screen.click(app.getString(StringResIds.balanceDefaultText))
        inbox.awaitMain { app.getString(StringResIds.confirm) in screen.texts() }
        screen.click(app.getString(StringResIds.confirm))
        inbox.awaitMain { app.getString(StringResIds.success_title) in screen.texts() }
        val shown = screen.texts()
        screen.close()
        assertTrue(header && chosen)
        assertTrue(app.getString(StringResIds.success_title) in shown && app.getString(StringResIds.confirm) !in shown)
        assertEquals(2.5 to 4.0, balance("96100002") to balance("96200003"))
    }

    @Test
    fun m52TheChosenAmountIsTransferredFromTheOwnBalanceToTheChosenNumber() {
        val viewModel = amountStep("96200003")
        val shown = viewModel.amounts()
        assertEquals("€4,50" to listOf("2", "5"), shown.currentBalance to shown.offeringList.map { it.amount })

        assertTrue(viewModel.transfer(0) is ConfirmationState.Success)
        assertEquals(NoNavigation, viewModel.stateFlow.value.navigationDestination)
        assertEquals(2.5 to 4.0, balance("96100002") to balance("96200003"))
    }

    /** The stand-in refuses a transfer to the sending line itself: the result is that error, with no retry, and no balance moves. */
    @Test
    fun aTransferToTheOwnLineIsRefusedAsNoValidReceiver() {
        val result = amountStep("96100002").transfer(0) as ConfirmationState.Error
        assertEquals(TransferBalanceResult.NotValidReceiver to null, result.cause to result.secondaryButton)
        assertEquals(4.5, balance("96100002"), 0.0)
    }

    @Test
    fun moreThanTheBalanceKeepsTheAmountsWithTheBalanceErrorAndContinueThenLeadsToTopUp() {
        val viewModel = amountStep("96200003")
        assertEquals(null, viewModel.transfer(1))
        val state = viewModel.stateFlow.value
        assertTrue(state.navigationDestination is MoneyTransferOfferingDestination)
        val shown = state.offeringUiState as MoneyTransferOfferingUiState.Default
        assertTrue(shown.showBalanceError)

        shown.onEvent.onContinueClick()
        val request = viewModel.stateFlow.value.parentNavigationDestination!!
        assertEquals(BillDestination.moneyTransferDestinationId, request.destinationId)
        assertEquals("96100002", request.args!!.getString("msisdn"))
        assertEquals(4.5, balance("96100002"), 0.0)
    }
}
