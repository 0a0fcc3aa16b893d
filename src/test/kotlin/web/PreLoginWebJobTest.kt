/*
 * Tests GenericPreLoginWebViewModel with a real mapper and an empty SavedStateHandle. The first
 * test calls its onEvent callbacks directly and reads uiState after each one. The second renders
 * renderWebContent under Robolectric and drives the same state through the WebView's client, as a
 * loading page would. Page results reach the view model as a nullable error code in
 * onPageFinished. null shows the page and a code shows the error.
 */
package web

import Za.BillDestination
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.collectAsState
import composables.renderWebContent
import inbox.Screen
import inbox.awaitMain
import net.landevan.meltalix.ui.web.prelogin.model.Destination
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.SavedStateHandle
import mapper.GenericPreLoginWebUiMapper
import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebViewModel
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiState
import org.junit.Assert.assertEquals
import java.lang.reflect.Proxy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M66: the pre-login web page's state through its view model: page result, reload, login and close links. */
@RunWith(RobolectricTestRunner::class)
class PreLoginWebJobTest {

    @Test
    fun `the page shows once loaded, an error code shows the error, and the login and close links are followed`() {
        val viewModel = GenericPreLoginWebViewModel(GenericPreLoginWebUiMapper(), SavedStateHandle())
        viewModel.updateUrl("http://localhost/register")
        // Captured once and reused after every state change, so these callbacks must keep acting
        // on the view model's current state.
        val events = viewModel.uiState.value.onEvent

        // A null code means the load succeeded: the state is DefaultState and alpha 1f makes the
        // page fully visible.
        events.onPageFinished(null)
        assertEquals(PreLoginWebUiState.DefaultState, viewModel.uiState.value.state)
        assertEquals(1f, viewModel.uiState.value.alpha)
        // A code is kept in ErrorState, and onReload then returns the state to LoadingState.
        events.onPageFinished(-2)
        assertEquals(PreLoginWebUiState.ErrorState(-2), viewModel.uiState.value.state)
        events.onReload()
        assertEquals(PreLoginWebUiState.LoadingState, viewModel.uiState.value.state)

        // A link that matches no known destination leaves onNavigate null.
        events.onDeeplinkTriggered(Uri.parse("https://example.com/other"))
        assertEquals(null, viewModel.uiState.value.onNavigate)
        // The login destination still matches with a query appended. Its navigation pops up to
        // BillDestination.popUpTo.
        events.onDeeplinkTriggered(Uri.parse(Destination.LoginDestination.url + "?next=1"))
        val navigation = viewModel.uiState.value.onNavigate!!
        assertEquals(BillDestination.destination, navigation.destinationId)
        assertEquals(BillDestination.popUpTo, navigation.navOptions!!.popUpToId)
        // Clears a navigation once it is handled, so the same request is not followed twice.
        events.initializeOnNavigate()
        assertEquals(null, viewModel.uiState.value.onNavigate)

        events.onDeeplinkTriggered(Uri.parse("exampleapp://close"))
        assertEquals(Unit, viewModel.uiState.value.shouldClose)
        // No event has changed the URL set by updateUrl.
        assertEquals("http://localhost/register", viewModel.uiState.value.url)
    }

    /** The screens are drawn once out of the loading state: the loader's endless animation never lets Robolectric's main looper idle. */
    @Test
    fun `renderWebContent loads the registration page, shows an offline load's error, the page once loaded and follows the close link`() {
        val viewModel = GenericPreLoginWebViewModel(GenericPreLoginWebUiMapper(), SavedStateHandle())
        val type = PreLoginWebUiType.REGISTRATION_PERSONAL
        // The URL is the type's domain followed by its path resource, resolved with the
        // application context.
        viewModel.updateUrl(type.domain + RuntimeEnvironment.getApplication().getString(type.urlPathRes))
        // ERROR_HOST_LOOKUP puts the state into ErrorState before drawing, which is why a "Retry"
        // text is expected below.
        viewModel.uiState.value.onEvent.onPageFinished(WebViewClient.ERROR_HOST_LOOKUP)
        var closed = false
        val screen = Screen { renderWebContent(viewModel.uiState.collectAsState(), onBackClick = { closed = true }, navigateItemSafely = {}) }
        val page = screen.view(WebView::class.java)
        // The screen loaded the URL it read from uiState.
        assertEquals(viewModel.uiState.value.url, shadowOf(page).lastLoadedUrl)
        assertEquals(true, "Retry" in screen.texts())

        val client = shadowOf(page).webViewClient
        // onPageFinished with no error recorded moves the state to DefaultState.
        client.onPageFinished(page, page.url)
        assertEquals(PreLoginWebUiState.DefaultState, viewModel.uiState.value.state)
        // A dynamic proxy builds the request. isForMainFrame answers true so the error counts for
        // the page itself, and every other method answers with the page's Uri, as getUrl would.
        val mainFrame = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
            if (method.name == "isForMainFrame") true else Uri.parse(page.url)
        } as WebResourceRequest
        client.onReceivedError(page, mainFrame, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "offline"
        })
        // The state is checked only after this onPageFinished, which carries the received
        // ERROR_CONNECT code into ErrorState.
        client.onPageFinished(page, page.url)
        assertEquals(PreLoginWebUiState.ErrorState(WebViewClient.ERROR_CONNECT), viewModel.uiState.value.state)

        // The client turns the close link into a call to onBackClick on the main thread, so the
        // test waits until closed is set.
        client.shouldOverrideUrlLoading(page, "exampleapp://close")
        awaitMain { closed }
        assertEquals(true, closed)
        screen.close()
    }
}
