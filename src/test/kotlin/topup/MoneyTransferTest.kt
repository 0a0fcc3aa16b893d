/*
 * Drives the money-transfer amount step through to the transfer: an amount is picked, continued
 * and confirmed, then the confirmation state and the balance held by StubServer are read.
 * amountStep wires MoneyTransferOfferingViewModel over a TopUpUiManager holding the receiver, a
 * catalog use case, product use cases over the products repository, and a TopUpRepositoryImpl that
 * performs the transfer. transfer() returns resultUiState, which is null when the view model stays
 * on its amounts instead of confirming. Both tests then check that the sender's balance stays at
 * 4.5, so nothing was moved.
 */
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

/** M52's amount step (MoneyTransferOfferingViewModel) down to the stand-in's transfer: the refusals it shows (the running app's transfer is in TopUpJobTest). */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferTest {

    private val products = Products()

    @After
    fun stop() = products.close()

    /** As the DI component builds it: the own line (4.50 left) sends to the number chosen in the flow. */
    private fun amountStep(receiver: String) = amountStep(TopUpUiManager().apply { setSelectedDependant(receiver, "Nikos") })
        .apply { stateFlow.value.onEvent.setupMoneyTransferInfo(MoneyTransferSetUpInfo(false, "96100002")) }

    /**
     * Takes a ready manager; the String overload fills it with the receiver first and sets the
     * sender's setup info afterwards.
     */
    private fun amountStep(manager: TopUpUiManager): MoneyTransferOfferingViewModel {
        // One item mapper serves both the catalog use case and the GaltaRex mapper.
        val items = ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper())
        // The outer repository wraps the API-backed one with the emitter, response mappers and
        // settings used for the transfer call.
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

    /**
     * Waits until offeringUiState is Default; the as? turns other states into null so the
     * predicate keeps waiting.
     */
    private fun MoneyTransferOfferingViewModel.amounts() =
        awaitMain({ stateFlow.value.offeringUiState as? MoneyTransferOfferingUiState.Default }) { it != null }!!

    /**
     * amount is an index into offeringList, and the item is chosen by its ribbon.
     */
    private fun MoneyTransferOfferingViewModel.transfer(amount: Int): ConfirmationState? {
        val shown = amounts()
        shown.onEvent.onAmountClick(shown.offeringList[amount].ribbon)
        shown.onEvent.onContinueClick()
        // Continue first navigates to the confirmation route; initializeNavigationDestination
        // clears it so the later wait sees only the transfer's destination.
        assertEquals(MoneyTransferOfferingRoute, stateFlow.value.navigationDestination)
        stateFlow.value.onEvent.initializeNavigationDestination()
        stateFlow.value.transferAction.transferClick.onClick()
        // Waits for loading to end with a new destination before reading the result.
        awaitMain({ stateFlow.value }) { !it.isLoading && it.navigationDestination != null }
        return stateFlow.value.resultUiState
    }

    /**
     * Looks in the server's subscribers map first and falls back to the product record, then reads
     * balance.value.
     */
    private fun balance(msisdn: String) =
        ((StubServer.state.m("subscribers")[msisdn] ?: products.product(msisdn)) as M).m("balance").d("value")

    @Test
    fun aTransferToTheOwnLineIsRefusedAsNoValidReceiver() {
        // Index 0 is the first amount; the cast fails the test unless an Error results.
        val result = amountStep("96100002").transfer(0) as ConfirmationState.Error
        // A refusal for an invalid receiver comes without a secondary button.
        assertEquals(TransferBalanceResult.NotValidReceiver to null, result.cause to result.secondaryButton)
        assertEquals(4.5, balance("96100002"), 0.0)
    }

    @Test
    fun moreThanTheBalanceKeepsTheAmountsWithTheBalanceErrorAndContinueThenLeadsToTopUp() {
        val viewModel = amountStep("96200003")
        // Index 1 exceeds the sender's balance, so no confirmation state is set and null comes
        // back.
        assertEquals(null, viewModel.transfer(1))
        val state = viewModel.stateFlow.value
        assertTrue(state.navigationDestination is MoneyTransferOfferingDestination)
        val shown = state.offeringUiState as MoneyTransferOfferingUiState.Default
        // The amounts stay shown with the balance error raised.
        assertTrue(shown.showBalanceError)

        // Continue again now asks the parent for the top-up destination, carrying the sender's
        // msisdn.
        shown.onEvent.onContinueClick()
        val request = viewModel.stateFlow.value.parentNavigationDestination!!
        assertEquals(BillDestination.moneyTransferDestinationId, request.destinationId)
        assertEquals("96100002", request.args!!.getString("msisdn"))
        assertEquals(4.5, balance("96100002"), 0.0)
    }
}
