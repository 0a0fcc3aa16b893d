package products

import app.language2.RequestLanguageStringMapper
import app.loyalty.LoyaltyApi
import app.loyalty2.LoyaltyItemEmitter
import app.loyalty3.LoyaltyBalanceMapper
import app.loyalty4.GetLoyaltyBalanceUseCase
import app.loyalty4.RefreshLoyaltyBalanceUseCase
import app.mapper.PaymentTypeMapper
import app.events.EventHandler
import app.events.RepositoryFetcher
import app.model.DashboardSuccess
import app.model.SalutationResult
import app.product.GetExpiryTimeUseCase
import dashboard.state.DashboardUiState
import dashboard.state.ProductSelection
import domain.usecase.GetDashboardUseCase
import domain.usecase.GetSalutationInfoUseCase
import domain.usecase.RefreshDashboardUseCase
import data.loyalty.LoyaltyRepositoryImpl
import kotlinx.coroutines.runBlocking
import loyalty.LoyaltyBalanceState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * M17 through the use cases DashboardViewModel calls (the view model itself is not built, see README):
 * the selected line's dashboard, its info and salutation over PhoneNumberRepository, and its loyalty
 * points through LoyaltyRepositoryImpl and loyalty/balance.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {
    private val products = Products()

    @After
    fun stop() = products.close()

    @Test
    fun m17TheSelectedLinesDashboardInfoAndSalutationLoadAndItsLoyaltyPointsOnlyForAPrepaidLine() = runBlocking {
        val selected = GetExpiryTimeUseCase(products.repository)
        products.repository.loadDashboard("96100002")  // the line picked earlier: the refresh keeps it
        RefreshDashboardUseCase(products.repository, selected)()
        val dashboard = (GetDashboardUseCase(products.repository)().value as DashboardSuccess).dashboardItem
        assertEquals(96100002L, dashboard.selectedProductId)
        assertEquals("Maria", dashboard.displayName)
        EventHandler(products.repository, products.logEvent).execute(ProductSelection.SingleProduct("96100002"))
        assertEquals(96100002L, (RepositoryFetcher(products.repository).load().value as DashboardUiState.Loaded).dashboardInfoItem.selectedProductId)
        val salutation = (GetSalutationInfoUseCase(products.repository)() as SalutationResult.Content).salutationInfoItem
        assertEquals(96100002L, salutation.productId)

        val repository = LoyaltyRepositoryImpl(products.api<LoyaltyApi>(), products.preferences, RequestLanguageStringMapper(),
            LoyaltyBalanceMapper(PaymentTypeMapper()), LoyaltyItemEmitter())
        val refresh = RefreshLoyaltyBalanceUseCase(repository, selected)
        val balance = GetLoyaltyBalanceUseCase(repository).getLoyaltyBalance()

        products.repository.loadDashboard("99100001")  // postpaid: no selected prepaid line
        refresh.syncSelectedProductId()
        assertSame(LoyaltyBalanceState.Hidden, balance.value)

        products.repository.loadDashboard("96100002")
        refresh.syncSelectedProductId()
        assertEquals(40.0, (balance.value as LoyaltyBalanceState.Loaded).item.balance, 0.0)
    }
}
