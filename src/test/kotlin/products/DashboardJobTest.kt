package products

import android.net.ConnectivityManager
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.applink.AppLinkConsumer
import app.applink.AppLinkFlagUpdater
import app.services.identification.ServicesIdentificationUiState
import app.dashboard.ui.UsageSectionState
import app.dashboard.ui2.UsageBodyUiItem.ProductConsumptionUiItem
import app.events.EventHandler
import app.events.RepositoryFetcher
import app.language2.RequestLanguageStringMapper
import app.link.AppLinkBridge
import app.loyalty.LoyaltyApi
import app.loyalty2.LoyaltyItemEmitter
import app.loyalty3.LoyaltyBalanceMapper
import app.loyalty4.GetLoyaltyBalanceUseCase
import app.loyalty4.RefreshLoyaltyBalanceUseCase
import app.mapper.PaymentTypeMapper
import app.product.GetExpiryTimeUseCase
import app.settings.usecase.GetLanguageUseCase
import app.settings2.SettingsDelegate
import app.state.TokenState
import app.ui.factory.ProviderBinder
import app.ui.factory.ProviderFactory
import auth.awaitMain
import billing.api.BillApi
import billing.billingRepository
import billing.store.BillingRepository as BillingRemoteSource
import billtile.DashboardNextBillUiMapper
import com.landevan.veldetor.VeldetorTestApplication
import contactsearch.ContactSearcher
import dashboardui.DashboardTileUiItem
import discover.DiscoverUiItem
import inbox.Screen
import kotlinx.coroutines.flow.MutableStateFlow
import screens.DashboardScreen
import navigation.NavIds
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import dashboard.presentation.DashboardInfoResultHandler
import dashboard.presentation.DashboardResultHandler
import data.loyalty.LoyaltyRepositoryImpl
import domain.usecase.GetDashboardUseCase
import domain.usecase.GetSalutationInfoUseCase
import domain.usecase.RefreshDashboardUseCase
import domain.usecase.ShouldRefreshDashboardUseCase
import identification.GetUnidentifiedProductsUseCase
import identificationui.ServicesIdentificationUiMapper
import inbox.SignedInVeldetor
import kotlinx.coroutines.runBlocking
import mapper.EverythingIsOkayStatusUiMapper
import mapper.UsageUiMapper
import net.landevan.meltalix.ui.products.dashboard.DashboardViewModel
import network.ConnectivityBroadcast
import nextbill.GetNextBillUseCase
import nextbill.RefreshNextBillUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rewards.GetRewardTypeUseCase
import roaming.GetExceedsRoamingLikeAtHomeLimitUseCase
import roaming.GetExceedsTelmeTecUseCase
import roaming.GetPotentialActivatedRoamingRocProductsUseCase
import section.DashboardSection4UiMapper
import tiles.BillSectionState
import tiles.LoyaltySectionState
import tiles.TopUpSectionState
import topup.DashboardTopUpUiMapper
import usage.GetUsageExceedsMonthlyLimitUseCase
import veldetor.HasDelegatedActionUseCase
import veldetor.SubscribeToVeldetorActionsUseCase

/**
 * M17 through DashboardViewModel, built as the DI component builds it: its start refreshes the dashboard
 * info (product/dashboard/info), then the selected line's dashboard (product/dashboard/{id}), next bill
 * (billing/next-bill) and loyalty balance (loyalty/balance) from the stand-in into its sections.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldetorTestApplication::class)
class DashboardJobTest {
    private val session = SignedInVeldetor(RuntimeEnvironment.getApplication() as VeldetorTestApplication)
    private val products = Products(start = false)

    @After
    fun stop() = session.stop()

    private fun viewModel(): DashboardViewModel {
        val repository = products.repository
        val selected = GetExpiryTimeUseCase(repository)
        val billing = billingRepository(
            BillingRemoteSource(products.api<BillApi>(), products.context, products.context.cacheDir.path), products.settings)
        val loyalty = LoyaltyRepositoryImpl(products.api<LoyaltyApi>(), products.preferences, RequestLanguageStringMapper(),
            LoyaltyBalanceMapper(PaymentTypeMapper()), LoyaltyItemEmitter())
        val connectivity = ConnectivityBroadcast(products.context.getSystemService(ConnectivityManager::class.java)!!)
        val links = AppLinkBridge(TokenState())
        return DashboardViewModel(
            ProviderFactory.create(repository).also { ProviderBinder.bind(it, connectivity) }, EventHandler(repository, products.logEvent), RepositoryFetcher(repository),
            RefreshNextBillUseCase(billing, selected), GetNextBillUseCase(billing), RefreshLoyaltyBalanceUseCase(loyalty, selected),
            GetLoyaltyBalanceUseCase(loyalty), RefreshDashboardUseCase(repository, selected), ShouldRefreshDashboardUseCase(repository),
            GetUsageExceedsMonthlyLimitUseCase(repository), EverythingIsOkayStatusUiMapper(), connectivity, GetDashboardUseCase(repository),
            UsageUiMapper(), GetPotentialActivatedRoamingRocProductsUseCase(repository), ContactSearcher(repository), products.saver,
            SubscribeToVeldetorActionsUseCase(session.repository), GetExceedsTelmeTecUseCase(repository), products.logEvent,
            GetSalutationInfoUseCase(repository), GetRewardTypeUseCase(repository),
            GetExceedsRoamingLikeAtHomeLimitUseCase(repository), DashboardNextBillUiMapper(), DashboardSection4UiMapper(),
            DashboardTopUpUiMapper(), DashboardResultHandler(), DashboardInfoResultHandler(), HasDelegatedActionUseCase(session.repository),
            GetLanguageUseCase(SettingsDelegate(products.settings)), AppLinkFlagUpdater(links), AppLinkConsumer(links),
            GetUnidentifiedProductsUseCase(repository), ServicesIdentificationUiMapper(), SavedStateHandle(),
        )
    }

    @Test
    fun m17TheDashboardShowsALinesUsageItsNextBillAndTheSelectedLinesLoyaltyPoints() {
        runBlocking { products.repository.loadDashboard("96100002") }  // the prepaid line picked earlier: the refreshes keep it
        val viewModel = viewModel()
        viewModel.onViewCreated {}
        val state = viewModel.uiState.value
        awaitMain {
            state.usageSectionState.value is UsageSectionState.Content && state.garviNorState.value is BillSectionState.NextBill &&
                state.loyaltySectionState.value is LoyaltySectionState.Content
        }
        fun usage() = (state.usageSectionState.value as UsageSectionState.Content).usageItems.single()
            .let { it.productId to (it.usageBodyUiItem as ProductConsumptionUiItem).let { body -> body.amount + " of " + body.totalAmount } }
        assertEquals("99100001" to "7120 of 10240", usage())  // no tile picked yet: the first line's data left
        viewModel.selectProduct("96100002")
        assertEquals("96100002" to "824 of 1024", usage())
        assertEquals("€0", (state.garviNorState.value as BillSectionState.NextBill).item.title)
        assertEquals("40", (state.loyaltySectionState.value as LoyaltySectionState.Content).item.points)
    }

    @Test
    fun tileClicksAreIgnoredUntilTheDashboardHasLoadedThenTheLoyaltyTileOpensTheLoyaltyPage() {
        runBlocking { products.repository.loadDashboard("96100002") }
        val viewModel = viewModel()
        viewModel.onTileClick(DashboardTileUiItem.TopUp)
        assertNull(viewModel.navigationEvents.value)
        viewModel.onViewCreated {}
        awaitMain { viewModel.uiState.value.loyaltySectionState.value is LoyaltySectionState.Content }
        viewModel.onTileClick(DashboardTileUiItem.Loyalty)
        val (destination, args) = viewModel.navigationEvents.value!!
        assertEquals(NavIds.postLoginWeb to PostLoginWebUiType.LOYALTY, destination to args!!.get("postLoginWebType"))
        viewModel.onTileClick(DashboardTileUiItem.TopUp)
        assertEquals(NavIds.topUp, viewModel.navigationEvents.value!!.first)
    }

    @Test
    @Config(qualifiers = "h1000dp")  // tall enough for the whole lazy list, discover included
    fun m17TheFragmentsScreenShowsTheLoadedDashboardAndItsNextBillTileOpensTheNextBill() {
        runBlocking { products.repository.loadDashboard("96100002") }
        val viewModel = viewModel()
        viewModel.setOnInitDiscoverCategories {}  // as DashboardFragment starts it
        val state = viewModel.dashboardState().value
        awaitMain { state.usageSectionState.value is UsageSectionState.Content && state.garviNorState.value is BillSectionState.NextBill &&
            state.servicesIdentificationState.value is ServicesIdentificationUiState.Content && state.topUpSectionState.value is TopUpSectionState.Content }
        val discover = mutableStateOf(DiscoverUiItem(MutableStateFlow(emptyList()), MutableStateFlow(emptyList()), MutableStateFlow(emptyList()), {}, {}))
        val screen = Screen { DashboardScreen(viewModel.dashboardState().collectAsState(), discover) {} }
        // the tile's body drawn by the tree's DashboardSection1UsageBodyContent: the amount, its unit, the amount left of the total
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("7120 ") && it.endsWith(" 10240") })
        assertTrue(screen.texts().toString(), "Discover header" in screen.texts())  // discover drawn under the tiles by app.discover.discoverContent (M18)
        // the first line's balance with its low-balance badge, by app.topup2's TopUpSectionContent
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Top up badge", "Top up balance prefix €0")))
        // the next bill's amount, by garvinor's GarviNorContent under the tile's title
        assertTrue(screen.texts().toString(), "Current spend prefix €0" in screen.texts())
        screen.click("Next bill")
        screen.click("Unidentified description")  // identification.current.compose's warning: the stand-in's unidentified prepaid line
        screen.close()
        assertEquals(NavIds.nextBill, viewModel.destinationNavigation().value!!.first)
        val identify = viewModel.bottomSheetEvents.value!!
        assertEquals(NavIds.unidentifiedServices to listOf("96100002"), identify.destinationId to identify.args!!.getStringArray("services")!!.toList())
    }
}
