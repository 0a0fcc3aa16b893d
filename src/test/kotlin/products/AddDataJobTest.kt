/*
 * Runs the add-data flow from the product-offering catalog to an order. The view model, repository
 * and mappers are built by hand over the API, settings and saver that Products provides. Each
 * LiveData the test reads is given a forever observer. On a known line, start ends with a hidden
 * banner, and picking 5GB and continuing shows the success text and records one DATA-5 order. On
 * an unknown line, the single item can still be submitted, but the flow ends in a retry banner
 * with loading off.
 */
package products

import app.data.session.ProductOfferingCatalogRepository
import app.datapackage.BannerUiState
import app.language2.LocalizedStringMapper
import app.offering2.OfferingUiMapper
import app.product.FetchProductOfferUseCase
import app.productoffering.mapper.ProductOfferingItemMapper
import app.settings.usecase.GetLanguageUseCase
import app.settings2.SettingsDelegate
import auth.awaitMain
import inbox.Screen
import ll.AddDataScreen
import net.landevan.meltalix.R
import catalog.ProductOfferingCatalogTypeMapper
import net.landevan.meltalix.ui.products.adddata.AddDataViewModel
import offering.repository.ProductOfferingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.offering.api.ProductOfferingApi

/** M27: extra mobile data, from the postpaid mobile-internet catalog on its screen to POST product-ordering/order. */
@RunWith(RobolectricTestRunner::class)
class AddDataJobTest {
    private val products = Products()

    @After
    fun stop() = products.close()

    @Test
    fun theChosenDataPackageIsOrderedAndAnUnknownLineOffersARetry() {
        val catalog = ProductOfferingCatalogRepository(ProductOfferingRepository(products.api<ProductOfferingApi>()),
            ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper()), products.settings)
        val viewModel = AddDataViewModel(FetchProductOfferUseCase(catalog), OfferingUiMapper(), products.saver,
            GetLanguageUseCase(SettingsDelegate(products.settings)))
        viewModel.items.observeForever {}
        viewModel.events.observeForever {}

        viewModel.start("99100001", false)
        awaitMain { viewModel.events.value != null }
        assertEquals(BannerUiState.HiddenState, viewModel.events.value)
        Screen { AddDataScreen(viewModel) }.let {
            // continue is enabled once a package is picked
            it.click("5GB")
            it.click(products.context.getString(R.string.add_data_continue))
            awaitMain { viewModel.events.value is BannerUiState.TextState }
            assertTrue(products.context.getString(R.string.add_data_success_message, "5GB") in it.texts())
            it.close()
        }
        assertEquals("5GB", viewModel.events.value!!.text)
        // The line's orders list must hold exactly one order, so the success above came from a
        // single order.
        val order = (products.product("99100001")["orders"] as List<*>).single() as Map<*, *>
        assertEquals("DATA-5", order["id"])

        viewModel.start("00000000", false)
        awaitMain { viewModel.events.value == BannerUiState.HiddenState }
        // The catalog still yields one item for the unknown line, and it is the submission that
        // fails.
        viewModel.selectItem(viewModel.items.value!!.single())
        viewModel.submitSelectedItem()
        awaitMain { viewModel.events.value is BannerUiState.RetryState }
        assertTrue(viewModel.loading.value == false)
    }
}
