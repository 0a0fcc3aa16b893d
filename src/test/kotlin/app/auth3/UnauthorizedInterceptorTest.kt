/*
 * Builds an OkHttp client shaped like the pre-login one, with the network module's connection spec
 * and pinner plus UnauthorizedInterceptor, and aims it at a MockWebServer. A 200 must pass
 * through, a 500 and a 403 must both throw IOException, and only the 403 may emit
 * ForbiddenResponseEvent.
 */
package app.auth3

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import app.di.NetworkModule
import spacing.ForbiddenResponseEvent
import java.io.IOException

class UnauthorizedInterceptorTest {

    private val server = MockWebServer().apply { start() }

    // The pre-login client as the network modules build it, with the shared connection spec and
    // pins, pointed at the local server through the base URL setting.
    private val client = run {
        // Set before any call, so NetworkModule.baseUrl returns the local server's URL instead of
        // the default passed in call().
        System.setProperty("meltalix.baseUrl", server.url("/").toString())
        OkHttpClient.Builder()
            .connectionSpecs(listOf(NetworkModule.okHttpClient()))
            .addInterceptor(UnauthorizedInterceptor())
            .certificatePinner(NetworkModule.certificatePinner())
            .build()
    }

    @After
    fun stop() {
        // Cleared so later tests get the default base URL again.
        System.clearProperty("meltalix.baseUrl")
        server.shutdown()
    }

    private fun call() = client.newCall(
        Request.Builder().url(NetworkModule.baseUrl("https://api.operator.example/") + "account/userinfo").build()
    ).execute()

    @Test
    fun `a successful answer passes, any other fails the call and only a 403 is announced`() {
        server.enqueue(MockResponse().setBody("ok"))
        assertEquals("ok", call().body!!.string())
        assertEquals("/account/userinfo", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(500))
        failsWithIOException()
        // An empty replay cache after the 500 shows that nothing was emitted for it.
        assertNull(ForbiddenResponseEvent.replayCache.firstOrNull())

        runBlocking {
            // The collector starts first, and the loop yields until it is subscribed, so the 403's
            // emission cannot happen before anyone listens. The 5 s timeout fails the test if no
            // event arrives.
            val event = async { withTimeout(5_000) { ForbiddenResponseEvent.first() } }
            while (ForbiddenResponseEvent.subscriptionCount.value == 0) yield()
            server.enqueue(MockResponse().setResponseCode(403))
            failsWithIOException()
            assertEquals(Unit, event.await())
        }
    }

    /**
     * Passes only when the call throws IOException; any other exception propagates and fails the
     * test.
     */
    private fun failsWithIOException() {
        try {
            call()
            fail("expected IOException")
        } catch (expected: IOException) {
        }
    }
}
