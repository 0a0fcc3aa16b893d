package webview4

import timber.log.Timber
import android.net.Uri
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Chrome client for handling web view interactions.
 * @param onDeeplinkTriggered Callback for deeplink triggers.
 * @param connectivityViews Controls visibility views offline page.
 * @param openOnExternalBrowser handle url opening for pdf
 * @param onError calls onError function on the type screen if any error occurs
 */
internal open class NewTabChromeClient(
    private val onDeeplinkTriggered: (Uri) -> Unit,
    private val connectivityViews: (Boolean) -> Unit,
    private val openOnExternalBrowser: (String) -> Unit,
    private val onError: () -> Unit
) : com.google.accompanist.web.AccompanistWebChromeClient() {

    private fun createNewTabView(view: WebView): WebView {
        // Each new window gets its own WebView with a fresh cache, so state from the opener's
        // cache does not carry over.
        return WebView(view.context).apply {
            tag = NEW_TAB_WEB_VIEW_TAG
            clearCache(true)
            with(settings) {
                javaScriptEnabled = true
                builtInZoomControls = false
                domStorageEnabled = true
                // Lets this tab open further windows of its own, which come back through
                // onCreateWindow on the nested client.
                setSupportMultipleWindows(true)
            }
            webViewClient =
                DeeplinkWebViewClient(onDeeplinkTriggered, connectivityViews, openOnExternalBrowser, onError)
            // The nested client keeps the same callbacks, so deeplinks, offline views and errors
            // from a new tab reach the same screen.
            webChromeClient =
                object : NewTabChromeClient(
                    onDeeplinkTriggered,
                    connectivityViews,
                    openOnExternalBrowser,
                    onError
                ) {
                    override fun onCloseWindow(window: WebView?) {
                        super.onCloseWindow(window)
                        // Detaches the closed tab from the view that created it; without this the
                        // finished tab stays on screen over its opener.
                        view.removeView(window)
                    }
                }
        }
    }

    /**
     * Handles window closure requests.
     * @param window The web view to close.
     */
    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        Timber.tag(NewTabChromeClient::class.simpleName.toString()).i("onCloseWindow")
    }

    /**
     * Handles window creation requests.
     * @param view The web view requesting window creation.
     * @param isDialog Whether the window is a dialog.
     * @param isUserGesture Whether a user gesture triggered the request.
     * @param resultMsg The message to send with the window creation result.
     * @return true if window creation is allowed, false otherwise.
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // With no opener there is nothing to attach a tab to, so the request is refused.
        val parent = view ?: return false

        val newWebView = createNewTabView(parent)
        parent.addView(newWebView, WRAP_CONTENT, MATCH_PARENT)
        // Scrolls the opener back to the top so the newly added tab is in view.
        parent.scrollY = 0

        (resultMsg?.obj as? WebView.WebViewTransport)?.apply {
            webView = newWebView
        }
        resultMsg?.sendToTarget()
        // Returns true even when no message was supplied, because the tab has already been added.
        return true
    }

    companion object {
        private const val NEW_TAB_WEB_VIEW_TAG = "NEW_TAB_WEB_VIEW_TAG"
        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
