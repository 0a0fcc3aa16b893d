package webview4

import timber.log.Timber
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient for handling deeplinks in a web view.
 *
 * This class overrides methods to handle URL loading, intercept URLs with the app's own
 * scheme for deeplink processing, and manage SSL and error handling.
 *
 * @param onDeeplinkTriggered Callback function to handle deeplink Uri.
 * @param connectivityViews Views should be displayed.
 * @param openOnExternalBrowser handle url opening for pdf
 * @param onError calls onError function on the type screen if any error occurs
 */
internal class DeeplinkWebViewClient(
    private val onDeeplinkTriggered: (Uri) -> Unit,
    private val connectivityViews: (Boolean) -> Unit,
    private val openOnExternalBrowser: (String) -> Unit,
    private val onError: () -> Unit
) : com.google.accompanist.web.AccompanistWebViewClient() {

    /**
     * Holds the most recent error until the next page finish; null means that load produced no
     * error.
     */
    private var lastErrorCode: Int? = null

    /**
     * Only lookup, connect and timeout failures count as offline; every other code, including
     * null, hides the offline views.
     */
    private fun reportConnectivity(errorCode: Int?) {
        when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT -> connectivityViews(true)
            else -> connectivityViews(false)
        }
    }

    /**
     * Receives SSL errors and cancels the load; it never proceeds.
     * @param view WebView encountering the error.
     * @param handler Handler to handle the SSL error.
     * @param error SSL error information.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        handler.cancel()
    }

    /**
     * Determines whether to override URL loading, specifically for intercepting
     * and handling deeplinks with the app's own scheme.
     * @param view WebView from which the URL is loaded.
     * @param request Resource request details.
     * @return true if the URL should not be loaded by the web view, false otherwise.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleUrl(request?.url?.toString())
    }

    /**
     * Older platform versions call this String overload only, so both routes go through handleUrl.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrl(url)
    }

    private fun handleUrl(url: String?): Boolean {
        // A null URL is left to the web view to load.
        url ?: return false
        return try {
            val uri = Uri.parse(url)
            val isWebUrl = URLUtil.isNetworkUrl(url) && !url.endsWith(PDF)

            when {
                isWebUrl -> {
                    return false
                }
                // Links in the app's own scheme are handed to the deeplink callback and never
                // loaded.
                uri.scheme == COMMENT_APP_SCHEME -> {
                    onDeeplinkTriggered(uri)
                    return true
                }
                else -> {
                    // Any other scheme, or a PDF link, is passed on to open outside.
                    openOnExternalBrowser(url)
                    return true
                }
            }
        } catch (e: Exception) {
            Timber.tag(DeeplinkWebViewClient::class.java.simpleName)
                .d(e)
            // If parsing throws, the URL is logged and left for the web view to load.
            false
        }
    }

    /**
     * Handles errors during resource loading.
     * @param view WebView encountering the error.
     * @param request Resource request.
     * @param error Error information.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only main-frame errors are stored, so a failing subresource does not change the state
        // reported when the page finishes.
        if (request?.isForMainFrame == true) {
            lastErrorCode = error?.errorCode
        }
        Timber.tag(DeeplinkWebViewClient::class.java.simpleName).i(
            "isForMainFrame = ${request?.isForMainFrame == true}" +
                "{code: ${error?.errorCode} description ${error?.description}"
        )
        // Only main-frame failures raise the screen error; subresource failures are just logged.
        if (request?.isForMainFrame == true) {
            onError.invoke()
        }
    }

    /**
    Called after the web view has finished loading a page.
     *
     * Reports the connectivity state based on the last received error code
    and then clears that error code.
     *
     * @param view The WebView that has finished loading.
     * @param url The URL that has finished loading.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        reportConnectivity(lastErrorCode)
        // Clearing the code means an error from one load does not mark the next load as offline.
        lastErrorCode = null
    }

    companion object {
        private const val PDF = ".pdf"
        private const val COMMENT_APP_SCHEME = "exampleapp"
    }
}
