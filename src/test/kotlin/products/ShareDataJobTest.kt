package products

import androidx.lifecycle.SavedStateHandle
import app.data.session.ProductOfferingCatalogRepository
import app.language2.LocalizedStringMapper
import app.melnevo.state.MelneVoState
import app.product.GetExpiryTimeUseCase
import app.product.SyncProductUseCase
import app.productoffering.mapper.ProductOfferingItemMapper
import app.refresh.ProductOfferFetcher
import app.refresh.ProductRefresher
import auth.awaitMain
import inbox.Screen
import catalog.ProductOfferingCatalogTypeMapper
import domain.usecase.RefreshDashboardUseCase
import net.landevan.meltalix.ui.products.familly.sharedata.ShareDataViewModel
import offering.repository.ProductOfferingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sharedata.ShareDataScreen
import product.offering.api.ProductOfferingApi

/** M36: share data in a family plan, from the family-limit catalog to PUT product/family/{serviceId}/limit. */
@RunWith(RobolectricTestRunner::class)
class ShareDataJobTest {
    private val products = Products()

    @After
    fun stop() = products.close()

    @Test
    fun theCurrentLimitIsShownAndANewOneSetWhileAnUnknownLineOffersARetry() {
        @Suppress("UNCHECKED_CAST")
        val member = products.product("99100001") as MutableMap<String, Any?>
        member["isFamilyMember"] = true
        member["familyLimitId"] = "1024"
        val catalog = ProductOfferingCatalogRepository(ProductOfferingRepository(products.api<ProductOfferingApi>()),
            ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper()), products.settings)
        val refresher = ProductRefresher(products.repository,
            RefreshDashboardUseCase(products.repository, GetExpiryTimeUseCase(products.repository)), SyncProductUseCase(products.repository))
        val viewModel = ShareDataViewModel(ProductOfferFetcher(catalog), refresher, SavedStateHandle())
        viewModel.actionStateLive.observeForever {}
        viewModel.sharedStateLive.observeForever {}

        viewModel.initialize("99100001")
        awaitMain { viewModel.actionStateLive.value != null }
        assertEquals("1", viewModel.actionStateLive.value)

        // confirmed on the sheet's screen (ShareDataDialogFragment draws it), which then shows the result
        val screen = Screen { ShareDataScreen(viewModel, "99100001", "5120") }
        screen.click("Share data confirm")
        awaitMain { viewModel.sharedStateLive.value == MelneVoState.Hidden }
        assertEquals(5120L, (member["familyLimitId"] as Number).toLong())
        screen.close()
        // the result read from a fresh screen (an earlier test can leave the composition's dispatcher stalled)
        val result = Screen { ShareDataScreen(viewModel, "99100001", "5120") }
        assertTrue("Share data success" in result.texts())
        result.close()

        viewModel.performProductAction("00000000", "5120")
        awaitMain { viewModel.sharedStateLive.value is MelneVoState.Error }
        assertTrue(viewModel.loadingState.value == false)
    }
}
