/*
 * Exercises GenericPostLoginWebViewModel and GenericPostLoginWebScreen under Robolectric against
 * StubServer, whose URL reaches the app through the meltalix.baseUrl system property. Each test
 * builds view models from the use cases of one LoginGraph, passing navigation arguments in a
 * SavedStateHandle, and then calls loadUrl. Afterwards it reads the state in the view model's
 * scope. It either idles the main looper for work queued there or polls with awaitMain where the
 * load waits on network calls. The screen test renders the collected state and drives the
 * WebView's client through its shadow.
 */
package web

import Za.BillDestination
import Za.StringResIds
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.auth2.AzureBuilderLogin
import app.auth2.AzureCsmPolicyUseCase
import app.biometrics.otp.BiometricsOtpMapper
import app.product.GetExpiryTimeUseCase
import app.product.ReLoginUseCase
import app.session.BiometricsOtpRepository
import auth.LoginGraph
import auth.login.PostLoginRepository
import com.microsoft.identity.client.AcquireTokenParameters
import dashboard.cache.DashboardCache
import inbox.Screen
import inbox.awaitMain
import logging.LogEventUseCase
import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebViewModel
import net.landevan.meltalix.ui.web.postlogin.model.GenericPostLoginWebUiState
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import review.accountInfos
import review.reviewPoints
import screens.GenericPostLoginWebScreen
import ui.composable.model.NavigationRequest
import startup.gate.SetupCompleter
import stubs.StubServer
import usecase.FetchResultUseCase
import usecase.HasFullAccessUseCase

/** M67: authenticated web pages after login through the view model the DI component lists, signed in against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PostLoginWebJobTest {
    /**
     * Done in init so that the server is running and its URL is published before the graph field
     * below is initialized. Kotlin runs init blocks and property initializers in declaration
     * order.
     */
    init { System.setProperty("meltalix.baseUrl", StubServer.start()) }
    private val graph = LoginGraph()

    @After
    fun stop() {
        // JUnit makes a new instance for every test, so each test starts its own server and sets
        // the property again. Both are undone here.
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    /**
     * The pairs become the initial entries of the SavedStateHandle. With none, the handle is
     * empty, as in the refused-access test. The untyped graph.get() is inferred from the
     * PostLoginRepository constructor.
     */
    private fun viewModel(vararg args: Pair<String, Any?>) = GenericPostLoginWebViewModel(
        HasFullAccessUseCase(graph.preferences), graph.get<ReLoginUseCase>(),
        graph.get<GetExpiryTimeUseCase>(),
        reviewPoints(graph.preferences, graph.get<LogEventUseCase>(), graph.auth),
        FetchResultUseCase(BiometricsOtpRepository(PostLoginRepository(graph.get()), BiometricsOtpMapper())),
        SetupCompleter(graph.auth), AzureCsmPolicyUseCase(graph.auth), AzureBuilderLogin(graph.auth), SavedStateHandle(mapOf(*args)),
    )

    /**
     * Runs every task queued on Robolectric's paused main looper, so work the view model posted
     * there is done before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `an add-on order page renews the web session first, a loyalty page carries the session token (renewed first once expired) and the line`() {
        // Without a sign-in, the refused-access test below shows that the page is refused for lack
        // of full access.
        graph.signIn()
        // The URL ends in an empty hid= parameter. The hid "H1" passed to loadUrl fills it and the
        // channel argument is appended, which gives the URL asserted below.
        val order = viewModel("remoteFullUrl" to "https://www.operator.example/order?addon=7&hid=", "channel" to "app")
        order.loadUrl("https://www.operator.example/order?addon=7&hid=", PostLoginWebUiType.DEFAULT, null, "H1")
        idle()
        // Unit here means the view model has asked the UI to renew the web session. The page item
        // is checked only after the request is answered.
        assertEquals(Unit, order.scope.value.updateWebSession)
        // Answering the request with an empty AcquireTokenParameters.Builder completes the
        // renewal, and the state moves to DefaultState.
        order.scope.value.onEvent.updateWebSession(AcquireTokenParameters.Builder())
        idle()
        assertEquals(GenericPostLoginWebUiState.DefaultState, order.scope.value.state)
        assertEquals("https://www.operator.example/order?addon=7&hid=H1&channel=app", order.scope.value.postLoginWebUiItem!!.url)

        val loyalty = viewModel("serviceId" to "35799000001")
        loyalty.loadUrl("https://api.operator.example/loyalty", PostLoginWebUiType.LOYALTY, "35799000001", null)
        awaitMain { loyalty.scope.value.postLoginWebUiItem != null }  // the re-login use case loads the products first
        val page = loyalty.scope.value.postLoginWebUiItem!!
        assertEquals("https://api.operator.example/loyalty?serviceId=35799000001", page.url)
        // The header must carry the exact token that DashboardCache stored for this session.
        assertEquals("Bearer " + DashboardCache(graph.preferences).getDxlToken(), page.headers["Authorization"])
        // A lambda, so each call reads the account info from preferences again. runBlocking is
        // needed because getAccountInfo is suspending.
        val points = { runBlocking { accountInfos(graph.preferences).getAccountInfo(graph.auth.getLoginInfo().sub!!) }?.reviewAppPoints }
        awaitMain { points() != null }
        // Delta 0.0 demands exactly one point after the loads above.
        assertEquals(1.0, points()!!, 0.0)

        // an expired session token is renewed by a silent re-login before the page is given it
        val expired = DashboardCache(graph.preferences).getDxlToken()
        // An expiration of zero millis lies in the past, so the stored token counts as expired.
        // commit() writes synchronously, so the view model built next sees it.
        graph.preferences.edit().putLong("PREFS_DXL_TOKEN_EXPIRATION_DATE_IN_MILLIS", 0L).commit()
        val renewed = viewModel("serviceId" to "35799000001")
        renewed.loadUrl("https://api.operator.example/loyalty", PostLoginWebUiType.LOYALTY, "35799000001", null)
        awaitMain { renewed.scope.value.postLoginWebUiItem != null }
        val token = DashboardCache(graph.preferences).getDxlToken()
        // Proves a new token was fetched rather than the expired one reused. The next assertion
        // shows the page got the new one.
        assertNotEquals(expired, token)
        assertEquals("Bearer $token", renewed.scope.value.postLoginWebUiItem!!.headers["Authorization"])
    }

    @Test
    fun `without full access the page is refused, and its links go to the bills or close it`() {
        // There is no signIn in this test, and that is what makes the page refused.
        val web = viewModel()
        web.loadUrl("https://www.operator.example/account", PostLoginWebUiType.DEFAULT, null, null)
        idle()
        // The cast fails the test if the state is anything other than ErrorState.
        val error = web.scope.value.state as GenericPostLoginWebUiState.ErrorState
        assertEquals(StringResIds.noFullAccessDescription, error.description)
        assertEquals(null, web.scope.value.postLoginWebUiItem)
        // single() throws unless the error has exactly one button. Clicking it asks for the web
        // page to be closed.
        error.errorButtonsUiItems.single().onButtonClick()
        assertEquals(Unit, web.scope.value.onCloseWeb)

        // Deep links are passed straight to onEvent: "viewbills" requests navigation to the bills
        // destination, and "close" sets deepLinkClose.
        web.scope.value.onEvent.onDeeplinkTriggered(Uri.parse("exampleapp://viewbills"))
        assertEquals(BillDestination.viewBillsDestination, web.scope.value.onNavigate!!.destinationId)
        web.scope.value.onEvent.onDeeplinkTriggered(Uri.parse("exampleapp://close"))
        assertEquals(Unit, web.scope.value.deepLinkClose)
    }

    /** Drawn once the page is set: the loader's endless animation never lets Robolectric's main looper idle. */
    @Test
    fun `GenericPostLoginWebScreen loads the loyalty page with the session token and follows its links`() {
        graph.signIn()
        val web = viewModel("serviceId" to "35799000001")
        web.loadUrl("https://api.operator.example/loyalty", PostLoginWebUiType.LOYALTY, "35799000001", null)
        awaitMain { web.scope.value.postLoginWebUiItem != null }
        // Records the callbacks in the order they fire, so the final assertion checks both which
        // ones ran and their order. "up" must never appear.
        val navigated = mutableListOf<Any>()
        val screen = Screen {
            GenericPostLoginWebScreen(state = web.scope.collectAsState(), onNavigateUp = { navigated += "up" },
                onNavigate = { item: NavigationRequest -> navigated += item.destinationId }, onDeeplinkClose = { navigated += "close" })
        }
        // Finds the WebView that GenericPostLoginWebScreen drew from the collected state.
        val page = screen.view(WebView::class.java)
        // Robolectric's WebView shadow records the last URL and the extra headers given to
        // loadUrl, so these show what the screen itself loaded.
        assertEquals("https://api.operator.example/loyalty?serviceId=35799000001", shadowOf(page).lastLoadedUrl)
        assertEquals("Bearer " + DashboardCache(graph.preferences).getDxlToken(), shadowOf(page).lastAdditionalHttpHeaders["Authorization"])

        val client = shadowOf(page).webViewClient
        // true means the client handled the app link itself. The ordinary https link returns
        // false, leaving the WebView to load it.
        assertEquals(true, client.shouldOverrideUrlLoading(page, "exampleapp://viewbills"))
        assertEquals(false, client.shouldOverrideUrlLoading(page, "https://www.operator.example/other"))
        client.shouldOverrideUrlLoading(page, "exampleapp://close")
        // The navigation callbacks arrive on the main thread afterwards, so the test polls until
        // both the bills and close callbacks are recorded.
        awaitMain { navigated.size == 2 }
        assertEquals(listOf<Any>(BillDestination.viewBillsDestination, "close"), navigated)
        screen.close()
    }
}
