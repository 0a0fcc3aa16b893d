/*
 * Shows a payment page in a WebView inside Compose and turns the page's return links into
 * navigation results. JccWebViewScreen builds the page address from a string resource plus a
 * hashcode query parameter. JccWebViewContent shows a loading placeholder until the page finishes,
 * and WebViewContent stacks the progress header above the WebView. Deeplinks caught by the web and
 * chrome clients go to the view model along with the payment id, and the screen reports the
 * model's resulting destination to the caller. Client errors send the caller to Cart.
 */
package Ar

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewState
import dialogs.DialogHeader
import app.fetch.openLink
import app.logging.Logger
import app.navigation.Destination
import app.ui.buttons.loadingContent
import kotlinx.coroutines.flow.filter
import net.landevan.meltalix.ui.web.jcc.JccWebViewModel
import net.landevan.meltalix.ui.web.jcc.model.JccWebUiType
import webview4.DeeplinkWebViewClient
import webview4.NewTabChromeClient

@Composable
fun JccWebViewScreen(
    authorizationCode: String,
    paymentId: String,
    modifier: Modifier = Modifier,
    model: JccWebViewModel = hiltViewModel(),
    onCancel: () -> Unit = {},
    progress: @Composable () -> Unit = { DialogHeader(null, onCloseClick = onCancel) },
    onJccResult: (Destination) -> Unit,
) {
    val ctx = LocalContext.current
    // remember has no keys, so path and url are built once; a new authorizationCode passed on
    // recomposition does not rebuild the address.
    val path = remember { ctx.getString(JccWebUiType.JCC_PAYMENTS.urlPathRes) }
    val url = remember { "https://www.telecom.example/$path".buildUrlWithHashcode(authorizationCode) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Lets the long-running effect below call the newest callback without being restarted when the
    // caller passes a different lambda.
    val onResult by rememberUpdatedState(onJccResult)
    // Forward each new result to the caller, then reset the model's state.
    LaunchedEffect(model, lifecycle) {
        // Destination.Search is skipped, so only other destinations are delivered, and
        // flowWithLifecycle stops collecting while the lifecycle is below STARTED.
        snapshotFlow { model.uiState.value }
            .filter { it != Destination.Search }
            .flowWithLifecycle(lifecycle)
            .collect { destination ->
                onResult(destination)
                // snapshotFlow emits only distinct values, so resetting after delivery lets a
                // later identical result be seen as a change.
                model.reset()
            }
    }
    JccWebViewContent(
        url = url,
        modifier = modifier,
        progress = progress,
        onDeeplinkTriggered = { uri -> model.handleReturnUri(uri, paymentId = paymentId) },
        onError = { onJccResult(Destination.Cart) },
        openOnExternalBrowser = { link -> ctx.openLink(link) },
    )
}

@Composable
private fun JccWebViewContent(
    url: String,
    modifier: Modifier = Modifier,
    progress: @Composable () -> Unit,
    onDeeplinkTriggered: (Uri) -> Unit,
    onError: () -> Unit,
    openOnExternalBrowser: (String) -> Unit,
) {
    val state = rememberWebViewState(url)
    // isLoading stays true through both the initializing and loading states and turns false only
    // once loading has finished.
    loadingContent(modifier.fillMaxWidth(), isLoading = state.loadingState != LoadingState.Finished) {
        WebViewContent(
            modifier = it,
            state = state,
            progress = progress,
            onDeeplinkTriggered = onDeeplinkTriggered,
            openOnExternalBrowser = openOnExternalBrowser,
            onError = onError,
        )
    }
}

@Composable
private fun WebViewContent(
    modifier: Modifier,
    state: WebViewState,
    progress: @Composable () -> Unit,
    onDeeplinkTriggered: (Uri) -> Unit,
    openOnExternalBrowser: (String) -> Unit,
    onError: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        progress()
        // The weight makes the page fill the height left under the header, and captureBackPresses
        // makes Back step through the page history first.
        WebView(
            state = state,
            modifier = Modifier.fillMaxWidth().weight(1F),
            captureBackPresses = true,
            onCreated = { configureWebView(it) },
            client = DeeplinkWebViewClient(
                onDeeplinkTriggered = onDeeplinkTriggered,
                connectivityViews = {},
                openOnExternalBrowser = openOnExternalBrowser,
                onError = onError,
            ),
            chromeClient = NewTabChromeClient(
                onDeeplinkTriggered = onDeeplinkTriggered,
                connectivityViews = {},
                openOnExternalBrowser = openOnExternalBrowser,
                onError = onError
            )
        )
    }
}

/**
 * Turns on JavaScript and DOM storage for the page, and enables multiple-window support so
 * new-window requests reach the chrome client.
 */
private fun configureWebView(webView: WebView) = with(webView.settings) {
    javaScriptEnabled = true
    builtInZoomControls = false
    domStorageEnabled = true
    setSupportMultipleWindows(true)
}

private fun String.buildUrlWithHashcode(hashcode: String): String =
    try {
        Uri.parse(this).buildUpon()?.apply { appendQueryParameter("hashcode", hashcode) }.toString()
    } catch (e: Exception) {
        // On a parse failure the error is logged and the address is returned without the hashcode.
        Logger.tagged("JccWebViewScreen").d(e)
        this
    }
