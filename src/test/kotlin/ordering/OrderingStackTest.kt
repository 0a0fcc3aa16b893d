package ordering

import domain.AddonDetailsType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The product-ordering stack as the DI component builds it, down to POST product-ordering/order. */
@RunWith(RobolectricTestRunner::class)
class OrderingStackTest {
    private lateinit var server: SignedIn
    private lateinit var repository: SelveTroRepository

    @Before
    fun setUp() {
        server = SignedIn()
        repository = server.orderingRepository()
    }

    @After
    fun tearDown() = StubServer.shutdown()

    private fun product(id: String) = server.product(id)

    @Test
    fun productOrderChangesTheLineAndAnUnknownLineIsNotCompleted() = runBlocking {
        val order = { id: String, action: AddonAction ->
            runBlocking { repository.fetchIxveLin(UseIxveLinItem(listOf(ProductOrderItem(action, id, null)), ProductCategory.RoamingRoc)) }
        }
        assertTrue(order("96100002", AddonAction.Add) is OrderingResult.Item)
        assertEquals("InsideEu", product("96100002")["roamingStatus"])
        assertTrue(order("99100001", AddonAction.Remove) is OrderingResult.Item)
        assertEquals("None", product("99100001")["roamingStatus"])
        assertEquals(OrderingResult.Failure, order("00000000", AddonAction.Add))
    }

    @Test
    fun addonOrderActivatesWithOptionsDeactivatesAndIsRefusedOffTheLinesType() = runBlocking {
        val order = { type: AddonDetailsType, line: String, addon: String, options: List<String>? ->
            runBlocking { repository.fetchSelveTro(UseSelveTroItem(listOf(AddonOrderItem(type, line, addon, options)))) }
        }
        assertTrue(order(AddonDetailsType.Activate, "99100001", "ADD-DATA-10", listOf("OPT-SOCIAL")) is SelveTroResult.Success)
        assertEquals(listOf("ADD-ROAM-EU", "ADD-DATA-10"), product("99100001")["activeAddons"])
        assertEquals(listOf("OPT-SOCIAL"), (product("99100001")["addonOptions"] as Map<*, *>)["ADD-DATA-10"])
        assertTrue(order(AddonDetailsType.Deactivate, "99100001", "ADD-ROAM-EU", null) is SelveTroResult.Success)
        assertEquals(listOf("ADD-DATA-10"), product("99100001")["activeAddons"])
        // a postpaid add-on is not offered on the prepaid line: the order is not completed
        assertEquals(SelveTroResult.Retry, order(AddonDetailsType.Activate, "96100002", "ADD-DATA-10", null))
    }
}
