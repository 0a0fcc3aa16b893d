/*
 * Hosts a post-login web page driven entirely by a state holder. Each one-shot field of the state,
 * such as a session update, the CSM policy, a reload, a navigation or a close, is consumed by a
 * lifecycle-bound effect that carries out the action. WebPage draws the page itself, opening PDFs
 * outside the app and reporting app-scheme links and connectivity through the holder's event
 * callbacks. WebError draws the state's error message and buttons over the page.
 */
package screens

import android.net.Uri
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.fetch.findActivity
import app.fetch.openLink
import app.ui.buttons.loadingContent
import app.ui.buttons.textButton
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.microsoft.identity.client.AcquireTokenParameters
import dialogs.DialogHeader
import net.landevan.meltalix.ui.web.postlogin.model.GenericPostLoginWebUiState
import net.landevan.meltalix.ui.web.postlogin.model.GenericPostLoginWebUiStateHolder
import sideeffect.launchedNonNullWithLifecycle
import ui.composable.model.ErrorButtonsUiItem
import ui.composable.model.NavigationRequest
import webview4.DeeplinkWebViewClient

/**
 * The post-login web page of [net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebViewModel]'s
 * state: the page with its headers once the state holds it, the session renewal and the CSM policy
 * started from the host activity when the state asks for them, its error with the state's buttons,
 * and its navigation, close and deep-link close handed to the caller.
 */
@Composable
fun GenericPostLoginWebScreen(
    modifier: Modifier = Modifier,
    state: State<GenericPostLoginWebUiStateHolder>,
    onNavigateUp: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
    onDeeplinkClose: () -> Unit,
) {
    val activity = LocalContext.current.findActivity()
    // One navigator is remembered and shared by the reload effect and WebPage, so loadUrl acts on
    // the WebView that is on screen.
    val navigator = rememberWebViewNavigator()
    val onEvent = state.value.onEvent
    // Both authorization effects build AcquireTokenParameters started from the host activity that
    // findActivity resolved, and hand the builder to the view model.
    launchedNonNullWithLifecycle({ state.value.updateWebSession }) {
        onEvent.updateWebSession(AcquireTokenParameters.Builder().startAuthorizationFromActivity(activity))
    }
    launchedNonNullWithLifecycle({ state.value.onGetBiometricsOtpSuccess }) {
        onEvent.openCsmPolicy(AcquireTokenParameters.Builder().startAuthorizationFromActivity(activity))
    }
    // The new url is loaded with its headers into the existing WebView, then acknowledged through
    // initializeReloadWebview; the blocks below follow the same order of acting on the value
    // first, then calling the holder's initialize method.
    launchedNonNullWithLifecycle({ state.value.reloadWebUiItem }) {
        navigator.loadUrl(it.url, it.headers)
        onEvent.initializeReloadWebview()
    }
    launchedNonNullWithLifecycle({ state.value.onNavigate }) {
        onNavigate(it)
        onEvent.initializeOnNavigate()
    }
    launchedNonNullWithLifecycle({ state.value.deepLinkClose }) {
        onDeeplinkClose()
        onEvent.initializeDeeplinkClose()
    }
    launchedNonNullWithLifecycle({ state.value.onCloseWeb }) {
        onNavigateUp()
        onEvent.initializeOnCloseWeb()
    }
    // The header's close always leaves through onNavigateUp, whatever the web state.
    Column(modifier) {
        DialogHeader(onCloseClick = onNavigateUp)
        val screenState = state.value.state
        // Only LoadingState shows the loader; the page and any error share the Box beneath it.
        loadingContent(Modifier.fillMaxSize(), isLoading = screenState is GenericPostLoginWebUiState.LoadingState) {
            Box(it) {
                // Without a page item no WebView is created.
                state.value.postLoginWebUiItem?.let { page ->
                    WebPage(
                        url = page.url,
                        headers = page.headers,
                        isPdf = page.isPdf,
                        alpha = state.value.alpha,
                        captureBackPresses = state.value.captureBackPresses,
                        navigator = navigator,
                        onDeeplinkTriggered = onEvent.onDeeplinkTriggered,
                        onPageFinished = onEvent.onPageFinished,
                        onLeave = onNavigateUp,
                    )
                }
                // Drawn after the page in the same Box, the error sits on top of any page still
                // present.
                if (screenState is GenericPostLoginWebUiState.ErrorState) {
                    WebError(stringResource(screenState.description), screenState.errorButtonsUiItems)
                }
            }
        }
    }
}

/**
 * The page in a WebView: links of the app's scheme go to [onDeeplinkTriggered], other schemes and
 * PDFs to the browser (a PDF page itself opens there and the screen is left), and each finished
 * load reports an offline error as [WebViewClient.ERROR_CONNECT], any other as none.
 */
@Composable
internal fun WebPage(
    url: String,
    headers: Map<String, String>,
    isPdf: Boolean,
    alpha: Float,
    captureBackPresses: Boolean,
    navigator: WebViewNavigator,
    onDeeplinkTriggered: (Uri) -> Unit,
    onPageFinished: (Int?) -> Unit,
    onLeave: () -> Unit,
) {
    // The context opens links outside the app, both for a PDF and for the client's
    // external-browser callback.
    val context = LocalContext.current
    // A PDF never reaches the WebView: the effect keyed on url opens it outside the app once and
    // then leaves the screen, and the early return skips the WebView.
    if (isPdf) {
        LaunchedEffect(url) {
            context.openLink(url)
            onLeave()
        }
        return
    }
    // JavaScript and DOM storage are switched on when the view is created. Connectivity reports
    // reach onPageFinished as WebViewClient.ERROR_CONNECT when offline and as null otherwise, and
    // the onError passed here does nothing.
    WebView(
        state = rememberWebViewState(url, headers),
        modifier = Modifier.fillMaxSize().alpha(alpha),
        captureBackPresses = captureBackPresses,
        navigator = navigator,
        onCreated = {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
        },
        client = DeeplinkWebViewClient(
            onDeeplinkTriggered = onDeeplinkTriggered,
            connectivityViews = { offline -> onPageFinished(if (offline) WebViewClient.ERROR_CONNECT else null) },
            openOnExternalBrowser = context::openLink,
            onError = {},
        ),
    )
}

/**
 * Centres the message and one text button per ErrorButtonsUiItem over the whole area; each button
 * takes its label from its string resource and its click from the item.
 */
@Composable
private fun WebError(message: String, buttons: List<ErrorButtonsUiItem>) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = message, style = MaterialTheme.typography.bodyLarge)
        buttons.forEach { textButton(text = stringResource(it.buttonRes), onClick = it.onButtonClick) }
    }
}
