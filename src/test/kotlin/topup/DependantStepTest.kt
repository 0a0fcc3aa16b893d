package topup

import app.product.FetchListUseCase
import app.usecase.FetchProductStatusUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import products.Products
import talnenor.TopUpInputStatus

/** The rule the dependant step of M49/M53 continues on: only a prepaid number can be topped up. */
@RunWith(RobolectricTestRunner::class)
class DependantStepTest {

    private val products = Products()

    @After
    fun stop() = products.close()

    @Test
    fun aChosenNumberIsTopUpReadyOnlyWhenItIsAPrepaidLine() = runBlocking {
        val status = FetchProductStatusUseCase(FetchListUseCase(products.repository))
        assertEquals(TopUpInputStatus.Done, status.fetchProductStatus("96100002"))
        assertEquals(TopUpInputStatus.Pending, status.fetchProductStatus("99100001"))
    }
}
