package products

import Za.BillDestination
import app.language2.LocalizedStringMapper
import app.model.ProductSelection
import app.product.FetchItemUseCase
import app.product.FetchListUseCase
import app.product2.JaldaNiaResult
import app.productdetails.ProductDetailsState
import app.productdetails.ProductUiItem
import app.productdetails.UiItemSet
import app.productdetails.ui.ProductDetailsUiMapper
import app.productdetails.ui.ProductNameUiMapper
import app.productoffering.mapper.ProductOfferingItemMapper
import app.settings.usecase.GetLanguageUseCase
import app.settings2.SettingsDelegate
import app.status.StatusParser
import app.topup.emitter.MelsaVikEmitter
import app.topup.history.GaltaRexPaymentType
import app.topup.history.GaltaRexUiState
import app.topup3.TopUpApi
import auth.awaitMain
import inbox.Screen
import billing.repository.RepositoryFetcher
import billing.repository.RepositorySubmitter
import catalog.ProductOfferingCatalogTypeMapper
import galtarex.GaltaRexMapper
import galtarex.GaltaRexTypeMapper
import galtarex.RefreshGaltaRexUseCase
import galtarex.TopUpResponseMapper
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.products.productdetails.ProductDetailsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.ProductDetailsScreen
import topup.repository.TopUpRepositoryImpl
import topup.usecase.TopUpScratchCardUseCase
import transferbalance.mapper.TransferBalanceMapper
import ui.composable.model.NavigationRequest

/** M22, M56: a line's details, info and devices, and its top-up history tab, down to the product and top-up endpoints. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsJobTest {
    private val products = Products()

    @After
    fun stop() = products.close()

    private val topUpRepository by lazy {
        val strings = LocalizedStringMapper()
        TopUpRepositoryImpl(
            app.topup32.TopUpRepositoryImpl(products.api<TopUpApi>()), MelsaVikEmitter.getInstance(), TopUpResponseMapper(strings),
            GaltaRexMapper(GaltaRexTypeMapper(), ProductOfferingCatalogTypeMapper(),
                ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), strings), StatusParser()),
            TransferBalanceMapper(), products.settings
        )
    }

    private fun viewModel() = ProductDetailsViewModel(
        FetchItemUseCase(products.repository), FetchListUseCase(products.repository),
        RepositorySubmitter(products.repository), RepositoryFetcher(products.repository),
        RefreshGaltaRexUseCase(topUpRepository), MelsaVikEmitter.getInstance(),
        ProductDetailsUiMapper(ProductNameUiMapper()), app.topup4.GaltaRexMapper(), GetLanguageUseCase(SettingsDelegate(products.settings))
    )

    private fun loaded(id: String) = viewModel().apply {
        load(id, null)
        awaitMain { uiState.value !is ProductDetailsState.LoadingUiState }
    }

    @Test
    fun m22TheLinesDetailsShowItsTabsInfoAndDevicesWhileAnUnknownLineOffersARetry() {
        val viewModel = loaded("96100002")
        val state = viewModel.uiState.value as ProductDetailsState.DefaultUiState
        assertEquals("96100002" to UiItemSet.MobilePrepaidUiItem, state.productDetailsUiItem.id to state.productDetailsUiItem.productDetailsCategoryUiItem)
        assertEquals(UiItemSet.MobilePrepaidUiItem.items, state.productDetailsTabUiItems)
        assertTrue(state.productDetailsUiItem.showTopUpButton)
        assertTrue(viewModel.productInfo.value is ProductSelection.Selected)

        viewModel.onTabSelected(ProductUiItem.DeviceUiItem)
        awaitMain { viewModel.jaldaNiaState.value is JaldaNiaResult.NoDevices }
        assertTrue(viewModel.jaldaNiaState.value is JaldaNiaResult.NoDevices)

        val unknown = loaded("96100009")
        assertTrue(unknown.uiState.value is ProductDetailsState.ErrorUiState)
    }

    /** M56 on the line's details screen (M22's fragment draws it): the balance tab loads the history; its top-up button opens the top-up. */
    @Test
    fun m56TheBalanceTabListsTheLinesTopUpsByDayAndItsButtonOpensTheTopUp() {
        runBlocking { TopUpScratchCardUseCase(topUpRepository).topUp("9876543210987", "96100002") }
        val viewModel = loaded("96100002")
        val screen = Screen { ProductDetailsScreen(viewModel) {} }
        screen.click("Balance")
        awaitMain { viewModel.galtaRexState.value is GaltaRexUiState.DefaultState }
        val history = viewModel.galtaRexState.value as GaltaRexUiState.DefaultState
        val today = history.galtaRexItemsGroupByDate.values.single().single()
        assertEquals(GaltaRexPaymentType.ScratchPayment, today.paymentType)
        assertTrue(today.amount, today.amount.contains("5"))
        screen.close()

        val navigation = mutableListOf<NavigationRequest>()
        viewModel.navigationRequests.observeForever { navigation.add(it) }
        history.galtaRexDefaultStateUiEvent.onTopUpForFriendClick(ProductUiItem.BalanceUiItem)
        assertEquals(BillDestination.topUp, navigation.single().destinationId)
    }
}
