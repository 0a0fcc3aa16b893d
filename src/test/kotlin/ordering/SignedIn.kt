/*
 * Starts StubServer, signs in through the app's LoginApi and keeps an OkHttp client that adds the
 * resulting bearer token to every request. Order matters here: the base URL and a plain client
 * exist first, so the login call made in init goes out without a token. Only after that call is
 * the client replaced. api builds a Retrofit service on the current client, orderingRepository
 * wires the real mappers around one such service, and product finds a product record in the server
 * state by id.
 */
package ordering

import Bf.LoginApi
import app.ixvelin.IxveLinCategoryMapper
import app.ixvelin.ProductOrderActionMapper
import app.ixvelin.ProductOrderItemMapper
import app.telbelio.IxveLinRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import data.ixvelin.impl.IxveLinRepositoryImpl
import ixvelin.mapping.AddonActionMapper
import ixvelin.mapping.AddonOrderItemMapper
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.StubServer
import stubs.l
import stubs.m
import stubs.s

/** The stand-in server started and signed in: a client that sends the session token, as the app's interceptor does. */
class SignedIn {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val base = StubServer.start()
    /**
     * Starts as a plain client and is reassigned once in init. The private setter keeps callers
     * from swapping it.
     */
    var client = OkHttpClient()
        private set

    init {
        val user = StubServer.state.m("user")
        // The user's email and password are traded for a grant, which login exchanges for the
        // access token. Any missing value throws through !!.
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        val token = runBlocking { api<LoginApi>().login("Basic client-secret", LoginRequest(grant)).body()!!.accessToken!! }
        client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
    }

    /**
     * A new Retrofit is built on every call, so services made after init carry the token
     * interceptor.
     */
    inline fun <reified T> api(): T = Retrofit.Builder().baseUrl(base).client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(T::class.java)

    /** As the DI component builds it (AppComponentImpl.r1). */
    fun orderingRepository(): SelveTroRepository {
        // One category mapper is shared by both request mappers.
        val categories = IxveLinCategoryMapper()
        return IxveLinRepository(
            IxveLinRepositoryImpl(api()),
            app.ixvelin.IxveLinResponseMapper(),
            app.ixvelin.IxveLinRequestMapper(categories, ProductOrderItemMapper(ProductOrderActionMapper())),
            ixvelin.mapping.IxveLinRequestMapper(categories, AddonOrderItemMapper(AddonActionMapper())),
            ixvelin.mapping.IxveLinResponseMapper()
        )
    }

    fun product(id: String) = StubServer.state.l("products").map { it as Map<*, *> }.first { it["id"] == id }
}
