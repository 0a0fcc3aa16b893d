/*
 * Exercises AddonsApi through Retrofit and Moshi with no network. An OkHttp interceptor records
 * each request and answers 200 with the given JSON, so the tests can check the method and path
 * Retrofit built and what Moshi read or wrote. requests belongs to the test instance, so single()
 * sees only that test's call.
 */
package addons.api

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.data.addons.catalog.model.RemoteAddonCatalogItem
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The add-ons API through Retrofit, with the committed Moshi adapters reading the answers. */
class AddonsApiTest {
    private val moshi = Moshi.Builder().build()
    private val requests = mutableListOf<Request>()

    private fun api(body: String): AddonsApi {
        // The interceptor never calls chain.proceed, so no connection to localhost is ever opened.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requests += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // The base URL ends in /api/, so relative service paths resolve under it, while a path
        // beginning with a slash replaces it, as the details test shows.
        return Retrofit.Builder().baseUrl("http://localhost/api/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(AddonsApi::class.java)
    }

    @Test
    fun `catalog is a GET on the service path and unknown keys are skipped`() = runBlocking {
        // The unknown "extra" key, nested value included, must be skipped without an error.
        val catalog = api(
            """{"code":"200","extra":{"x":[1]},"activeAddons":[{"id":"a1","nameEn":"Roaming","price":2.5}],"inactiveAddons":[]}"""
        ).getAddonsCatalog("357")

        assertEquals("GET", requests.single().method)
        assertEquals("/api/addons/357/catalog", requests.single().url.encodedPath)
        assertEquals("200", catalog.code)
        // Fields absent from the JSON read as null.
        assertEquals(listOf(RemoteAddonCatalogItem("a1", null, "Roaming", null, null, 2.5)), catalog.activeAddons)
        assertEquals(emptyList<RemoteAddonCatalogItem>(), catalog.inactiveAddons)
    }

    @Test
    fun `details path starts with a slash, so it resolves from the host root`() = runBlocking {
        val details = api("""{"code":"200"}""").getDalviNex("357", "a1")

        assertEquals("/addons/357/details/a1", requests.single().url.encodedPath)
        assertEquals("200", details.code)
    }

    @Test
    fun `an item is written with every name, nulls included`() {
        // serializeNulls keeps nameGr and iconUrl in the output as null; without it they would be
        // left out. Keys come in constructor order.
        val json = moshi.adapter(RemoteAddonCatalogItem::class.java)
            .serializeNulls().toJson(RemoteAddonCatalogItem("a1", null, "Roaming", null, "MONTHLY", 2.5))

        assertEquals(
            """{"id":"a1","nameGr":null,"nameEn":"Roaming","iconUrl":null,"priceType":"MONTHLY","price":2.5}""",
            json
        )
    }
}
