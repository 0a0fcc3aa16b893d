package products

import app.language2.RequestLanguageStringMapper
import app.loyalty.LoyaltyApi
import app.loyalty2.LoyaltyItemEmitter
import app.loyalty3.LoyaltyBalanceMapper
import app.loyalty4.GetLoyaltyBalanceUseCase
import app.loyalty4.RefreshLoyaltyBalanceUseCase
import app.mapper.PaymentTypeMapper
import app.product.GetExpiryTimeUseCase
import data.loyalty.LoyaltyRepositoryImpl
import kotlinx.coroutines.runBlocking
import loyalty.LoyaltyBalanceState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M17's loyalty tile: the selected line's points through LoyaltyRepositoryImpl and loyalty/balance. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobTest {
    private val products = Products()

    @After
    fun stop() = products.close()

    @Test
    fun m17LoyaltyBalanceOfTheSelectedPrepaidLineAndNoneWithoutOne() = runBlocking {
        val repository = LoyaltyRepositoryImpl(products.api<LoyaltyApi>(), products.preferences, RequestLanguageStringMapper(),
            LoyaltyBalanceMapper(PaymentTypeMapper()), LoyaltyItemEmitter())
        val refresh = RefreshLoyaltyBalanceUseCase(repository, GetExpiryTimeUseCase(products.repository))
        val balance = GetLoyaltyBalanceUseCase(repository).getLoyaltyBalance()

        products.repository.loadDashboard("99100001")  // postpaid: no selected prepaid line
        refresh.syncSelectedProductId()
        assertSame(LoyaltyBalanceState.Hidden, balance.value)

        products.repository.loadDashboard("96100002")
        refresh.syncSelectedProductId()
        assertEquals(40.0, (balance.value as LoyaltyBalanceState.Loaded).item.balance, 0.0)
    }
}
