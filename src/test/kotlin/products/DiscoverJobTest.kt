package products

import Za.BillDestination
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.data.DataLoader
import app.data.MapSaver
import app.datasource.DelegatingDataSource
import app.push.VeldetorRepository
import auth.LoginGraph
import auth.awaitMain
import banner.BannerMapper
import categories.GetDiscoverCategoriesUseCase
import com.landevan.veldetor.VeldetorTestApplication
import discover.DiscoverCategory
import discover.Feature
import inbox.SignedInVeldetor
import navigation.NavIds
import net.landevan.meltalix.ui.products.dashboard.discover.DiscoverViewModel
import nortalia.GetNortaLiaUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import promo.banner.FeatureCategoryMapper
import promo.banner.PromotionalBannerMapper

/** M18: Discover, its feature categories, the free apps (`settings/free-apps`) and the discover slots' banners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldetorTestApplication::class)
class DiscoverJobTest {
    private val session = SignedInVeldetor(RuntimeEnvironment.getApplication() as VeldetorTestApplication)
    private val graph = LoginGraph()

    @After
    fun stop() = session.stop()

    @Test
    fun m18DiscoverShowsCategoriesFreeAppsAndBannersAndItsFeaturesNavigate() {
        // as the DI component builds it
        val banners = DelegatingDataSource(VeldetorRepository(session.manager))
        val viewModel = DiscoverViewModel(GetDiscoverCategoriesUseCase(graph.get()), FeatureCategoryMapper(), DataLoader(banners),
            GetNortaLiaUseCase(graph.get()), PromotionalBannerMapper(BannerMapper()), MapSaver(banners), graph.get(), SavedStateHandle())
        viewModel.initialize()
        val state = viewModel.uiState.value
        awaitMain { state.freeAppUiItems.value.isNotEmpty() && state.promotionalBannerUiItems.value.isNotEmpty() }
        assertEquals(listOf("Stub Music"), state.freeAppUiItems.value.map { it.name })
        assertEquals(listOf("Fiber at home"), state.promotionalBannerUiItems.value.map { it.header })
        val basics = state.discoverCategoryUiItems.value.first() as DiscoverCategory.BasicsCategory
        assertEquals(listOf(Feature.TopUpFeature, Feature.EshopFeature, Feature.PrepaidIdentificationFeature, Feature.MyMessagesFeature,
            Feature.PlainFeature, Feature.RateUsFeature, Feature.WhyUsFeature), basics.discoveryFeatures)

        val destinations = mutableListOf<Int>()
        val directions = mutableListOf<NavDirections>()
        viewModel.navigation.observeForever { destinations.add(it.first) }
        viewModel.dashboardItems.observeForever { directions.add(it) }
        state.onFeatureClick(Feature.TopUpFeature)
        state.onFeatureClick(Feature.PlainFeature)
        assertEquals(listOf(BillDestination.topUp), destinations)
        assertEquals(listOf(NavIds.toProductsFirst), directions.map { it.actionId })
    }
}
