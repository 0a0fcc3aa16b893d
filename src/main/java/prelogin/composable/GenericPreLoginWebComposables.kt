/*
 * Shows a pre-login web page in Compose as a header, a web view, a loading overlay and a fading
 * full-screen error with a retry button. GenericPreLoginWebScreen hands everything to
 * GenericPreLoginWebContent. That function remembers the web view state and navigator, sets up
 * back handling and one-shot events, then stacks the web view under the error layer. Navigation
 * and close events come from the state holder, and after handling each one the code calls the
 * holder's matching consumed action. File chooser and permission requests from the page go through
 * activity result launchers; the pending callback and permission reasons are kept in file-level
 * variables between the request and its result.
 */
package prelogin.composable

import timber.log.Timber
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import browser.openExternalUrl
import components.FullScreenError
import app.upload.picker.UploadPrepaidIdentificationContract
import events.ObserveEvent
import dialogs.DialogHeader
import loading.LoadingContainer
import modifiers.pointerInputConsume
import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebFragment
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiState
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiStateHolder
import app.webview.permission.VideoCapturePermissions
import resources.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.composable.model.ErrorButtonsUiItem
import ui.composable.model.NavigationRequest
import webview2.DeeplinkWebViewClient
import webview2.WebChromeClientImpl
import webcomponents.ComposeWebView
import app.action.PermissionAction
import net.landevan.meltalix.ui.web.prelogin.model.LoadingState
import webview3.WebViewNavigator
import com.google.accompanist.web.WebViewState
import webview.rememberWebViewNavigator
import webview.rememberWebViewState

/**
 * Being file-level, this is shared by every instance of the screen. It is set when the page opens
 * a chooser and cleared once the result arrives, so only the latest chooser request is tracked.
 */
private var pendingFileCallback: ValueCallback<Array<Uri>>? = null

/**
 * Keeps the reasons from the latest permission request so results can be matched back to their
 * onGranted callbacks. Each new request replaces the list.
 */
private var webPermissionUiReasons: List<PermissionAction> = emptyList()

private fun onRetryClick(
    navigator: WebViewNavigator,
    viewState: State<PreLoginWebUiStateHolder>,
) {
    // Reloads the page in the web view first, then reports the retry to the state holder through
    // its onReload action.
    navigator.reload()
    viewState.value.actions.onReload.invoke()
}

/**
 * Hosts the web view and configures it when created. It also bridges page requests for files and
 * permissions to the activity result launchers declared here.
 */
@Composable
@Suppress("LongMethod")
private fun GenericPreLoginWebDefault(
    viewState: State<PreLoginWebUiStateHolder>,
    webViewState: WebViewState,
    navigator: WebViewNavigator,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current

    // Activity result launchers for file chooser and runtime permissions.
    val fileChooserLauncher = rememberLauncherForActivityResult(
        contract = UploadPrepaidIdentificationContract(),
    ) { uris: List<Uri> ->
        pendingFileCallback?.onReceiveValue(uris.toTypedArray())
        // Cleared after delivery so a later result cannot reach a callback that has already been
        // answered. An empty selection passes an empty array.
        pendingFileCallback = null
    }

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
    ) { results: Map<String, Boolean> ->
        results.forEach { (permission, granted) ->
            if (granted) {
                // Only granted permissions run their onGranted; a denied permission runs nothing.
                // If two reasons share a permission string, find picks the first.
                webPermissionUiReasons.find { it.permission == permission }
                    ?.onGranted?.invoke()
            }
        }
    }

    // Touch input is consumed whenever the screen state is not DefaultState, so the page cannot be
    // used while loading or error states are active.
    ComposeWebView(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // Alpha is read inside graphicsLayer, so a change applies at draw time.
                alpha = viewState.value.alpha
            }
            .pointerInputConsume(
                viewState.value.screenState !is PreLoginWebUiState.DefaultState,
            ),
        state = webViewState,
        captureBackPresses = viewState.value.captureBackPresses,
        navigator = navigator,
        onCreated = { webView ->
            webView.apply {
                // History and cache are wiped each time the web view is created, so no earlier
                // session's pages or cached content carry over.
                clearHistory()
                clearCache(true)
                settings.apply {
                    // JavaScript and DOM storage are on for the page. Multiple windows are allowed
                    // so the page can ask the chrome client for new windows.
                    javaScriptEnabled = true
                    builtInZoomControls = false
                    domStorageEnabled = true
                    setSupportMultipleWindows(true)
                }

                // When the state asks for external opening, the screen is left through onBackClick
                // and the same URL is handed to an outside browser.
                if (viewState.value.openExternally) {
                    onBackClick()
                    context.openExternalUrl(viewState.value.url)
                }

                // Logs the URL at verbose level, tagged with the fragment class's simple name.
                Timber.tag(GenericPreLoginWebFragment::class.simpleName.toString())
                    .v("PreloadUrl url:${viewState.value.url}")
            }
        },
        onNavBarItemSelected = viewState.value.actions.onNavBarItemSelected,
        client = DeeplinkWebViewClient(
            onNavigate = viewState.value.actions.onNavigate,
            onExternalLink = { url -> context.openExternalUrl(url) },
            onError = viewState.value.actions.onError,
        ),
        chromeClient = WebChromeClientImpl(
            videoCapturePermissions = VideoCapturePermissions(),
            onNavigate = viewState.value.actions.onNavigate,
            onExternalLink = { url -> context.openExternalUrl(url) },
            onError = viewState.value.actions.onError,
            onFileChooser = { callback ->
                pendingFileCallback = callback
                fileChooserLauncher.launch("*/*")
            },
            onPermissionsNeeded = { permissions ->
                webPermissionUiReasons = permissions
                permissionLauncher.launch(
                    permissions.map { it.permission }.toTypedArray(),
                )
            },
        ),
    )
}

/**
 * The error layer fades in over the web view only while the screen state is ErrorState, and its
 * single retry button calls onRetry.
 */
@Composable
private fun GenericPreLoginWebError(
    viewState: State<PreLoginWebUiStateHolder>,
    onRetry: () -> Unit,
) {
    AnimatedVisibility(
        visible = viewState.value.screenState is PreLoginWebUiState.ErrorState,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        FullScreenError(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
                .background(MaterialTheme.colorScheme.background),
            title = stringResource(R.string.error_title),
            description = stringResource(R.string.error_description),
            action = listOf(
                ErrorButtonsUiItem(
                    label = R.string.error_retry,
                    onClick = { onRetry() },
                ),
            ),
        )
    }
}

/**
 * Public entry point; all arguments are passed unchanged to GenericPreLoginWebContent.
 */
@Composable
@Suppress("LongParameterList")
fun GenericPreLoginWebScreen(
    uiState: State<PreLoginWebUiStateHolder>,
    onBackClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier,
) {
    GenericPreLoginWebContent(uiState, onBackClick, onNavigate, modifier)
}

@Composable
private fun SetupBackHandler(navigator: WebViewState, onBackClick: () -> Unit) {
    BackHandler(
        onBack = {
            handleWebBack(navigator, onBackClick)
        },
    )
}

// Goes back inside an opened popup tab first, closes the tab when it has no history,
// then goes back in the main web view and finally leaves the screen.
private fun handleWebBack(navigator: WebViewState, onBackClick: () -> Unit) {
    // The popup web view is looked up as a child carrying this tag; the result is null when no
    // popup is attached.
    val newTabWebView: WebView? = navigator.webView?.findViewWithTag("NEW_TAB_WEB_VIEW_TAG")
    if (newTabWebView?.canGoBack() == true) {
        newTabWebView.goBack()
    } else if (newTabWebView?.canGoBack() == false) {
        // A popup with no history is removed, which returns to the main page. With a null popup,
        // both popup checks fail because null equals neither true nor false, so control moves on
        // to the main web view.
        navigator.webView?.removeView(newTabWebView)
    } else if (navigator.webView?.canGoBack() == true) {
        navigator.webView?.goBack()
    } else {
        onBackClick()
    }
}

@Composable
private fun SetupLaunchedEffects(
    viewState: State<PreLoginWebUiStateHolder>,
    navigator: WebViewNavigator,
    onNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
) {
    // Keyed on navigator and URL, so a new URL loads again. Loading is skipped when saved state
    // exists, so a restored page is not replaced.
    LaunchedEffect(navigator, viewState.value.url) {
        if (viewState.value.savedState == null) {
            navigator.loadUrl(viewState.value.url)
        }
    }

    // Each navigation event is forwarded to onNavigate and only then marked consumed, so the same
    // event is not handled twice.
    ObserveEvent(
        event = { getNavigationItem(viewState) },
        onEvent = { navigationUiItem ->
            onNavigationItemClick(onNavigate, viewState, navigationUiItem)
        },
    )

    // Uses the close event returned by getOnReload: it leaves the screen, then marks the close
    // consumed.
    ObserveEvent(
        event = { getOnReload(viewState) },
        onEvent = { onBackAction(onBackClick, viewState) },
    )
}

private fun getNavigationItem(
    viewState: State<PreLoginWebUiStateHolder>,
): NavigationRequest? = viewState.value.navigationEvent

private fun onNavigationItemClick(
    onNavigate: (NavigationRequest) -> Unit,
    viewState: State<PreLoginWebUiStateHolder>,
    navigationUiItem: NavigationRequest,
) {
    onNavigate(navigationUiItem)
    viewState.value.actions.onNavigationConsumed.invoke()
}

/**
 * Returns closeEvent, not a reload signal; a non-null Unit means a close is pending.
 */
private fun getOnReload(
    viewState: State<PreLoginWebUiStateHolder>,
): Unit? = viewState.value.closeEvent

private fun onBackAction(
    onBackClick: () -> Unit,
    viewState: State<PreLoginWebUiStateHolder>,
) {
    onBackClick()
    viewState.value.actions.onCloseConsumed.invoke()
}

@Composable
private fun GenericPreLoginWebContent(
    viewState: State<PreLoginWebUiStateHolder>,
    onBackClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier,
) {
    val webViewState = rememberWebViewState()

    val navigator = rememberWebViewNavigator()

    // Effects and the back handler are set up before the layout. The back handler reads the web
    // view from webViewState, while URL loading goes through the navigator.
    SetupLaunchedEffects(viewState, navigator, onNavigate, onBackClick)
    SetupBackHandler(webViewState, onBackClick)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette.webBackground, RoundedCornerShape(ThemeSpacing.cornerRadius)),
    ) {
        // The header's back button uses the same handleWebBack steps as the system back press; the
        // close button leaves the screen directly.
        DialogHeader(
            title = null,
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.statusBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
                )
                .background(MaterialTheme.colorScheme.background),
            showCloseButton = true,
            onBackClick = { handleWebBack(webViewState, onBackClick) },
            onCloseClick = onBackClick,
        )

        // Shows loading whenever the screen state is LoadingState. Otherwise it depends on page
        // progress: at 0.3 loading is still shown, at 0.6 it is hidden, and any non-Loading web
        // state hides it.
        val isLoading = if (viewState.value.screenState is PreLoginWebUiState.LoadingState) {
            true
        } else {
            webViewState.loadingState is LoadingState.Loading &&
                (webViewState.loadingState as LoadingState.Loading).progress < 0.5
        }

        LoadingContainer(
            isLoading = isLoading,
            modifier = Modifier,
        ) { contentModifier ->
            Column(
                modifier = contentModifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
            ) {
                // The Box draws the error layer above the web view, so the web view stays composed
                // and keeps its page while the error is visible.
                Box {
                    GenericPreLoginWebDefault(viewState, webViewState, navigator, onBackClick)
                    GenericPreLoginWebError(viewState, onRetry = { onRetryClick(navigator, viewState) })
                }
            }
        }
    }
}
