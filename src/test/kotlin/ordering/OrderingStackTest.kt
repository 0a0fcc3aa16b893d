package ordering

import Bf.LoginApi
import app.ixvelin.IxveLinCategoryMapper
import app.ixvelin.ProductOrderActionMapper
import app.ixvelin.ProductOrderItemMapper
import app.telbelio.IxveLinRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import data.ixvelin.impl.IxveLinRepositoryImpl
import domain.AddonDetailsType
import ixvelin.api.IxveLinApi
import ixvelin.mapping.AddonActionMapper
import ixvelin.mapping.AddonOrderItemMapper
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.StubServer
import stubs.l
import stubs.m
import stubs.s

/** The product-ordering stack as the DI component builds it, down to POST product-ordering/order. */
@RunWith(RobolectricTestRunner::class)
class OrderingStackTest {
    private lateinit var repository: SelveTroRepository

    @Before
    fun setUp() = runBlocking {
        val base = StubServer.start()
        val user = StubServer.state.m("user")
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        val token = api<LoginApi>(base, null).login("Basic client-secret", LoginRequest(grant)).body()!!.accessToken!!
        val categories = IxveLinCategoryMapper()
        repository = IxveLinRepository(
            IxveLinRepositoryImpl(api(base, token)),
            app.ixvelin.IxveLinResponseMapper(),
            app.ixvelin.IxveLinRequestMapper(categories, ProductOrderItemMapper(ProductOrderActionMapper())),
            ixvelin.mapping.IxveLinRequestMapper(categories, AddonOrderItemMapper(AddonActionMapper())),
            ixvelin.mapping.IxveLinResponseMapper()
        )
    }

    @After
    fun tearDown() = StubServer.shutdown()

    private inline fun <reified T> api(base: String, bearer: String?): T = Retrofit.Builder().baseUrl(base)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { bearer?.let { header("Authorization", "Bearer $it") } }.build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build().create(T::class.java)

    private fun product(id: String) = StubServer.state.l("products").map { it as Map<*, *> }.first { it["id"] == id }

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
