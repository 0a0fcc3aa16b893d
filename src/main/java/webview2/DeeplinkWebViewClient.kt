/*
 * Routes WebView navigations through handleDeeplink and reports each finished page load to a
 * callback, together with any main-frame error seen during that load. onReceivedError records the
 * error code and onPageFinished hands it to the callback, then clears it, so the recorded value
 * belongs to one load at a time; sub-resource errors are only logged.
 */
package webview2

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.deeplink2.handleDeeplink
import app.logging.Logger
import webview3.BaseWebViewClient

class DeeplinkWebViewClient(
    private val onDeeplinkTriggered: (Any?) -> Unit,
    private val openOnExternalBrowser: (String) -> Unit,
    private val onPageFinished: (Int?) -> Unit
) : BaseWebViewClient() {
    /**
     * Main-frame error code of the current load, or null when the load has had none; reset after
     * every onPageFinished.
     */
    private var lastErrorCode: Int? = null

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Logger.tagged(DeeplinkWebViewClient::class.simpleName.toString()).v("shouldOverrideUrlLoading: ${request?.url?.toString()}")
        // The handleDeeplink result is returned unchanged, so when it is true the WebView does not
        // load the URL itself.
        return handleDeeplink(request?.url?.toString(), onDeeplinkTriggered, openOnExternalBrowser)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger.tagged(DeeplinkWebViewClient::class.simpleName.toString()).v("onPageStarted: $url")
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished.invoke(lastErrorCode)
        lastErrorCode = null
        Logger.tagged(DeeplinkWebViewClient::class.simpleName.toString()).v("onPageFinished: $url")
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Logger.tagged(DeeplinkWebViewClient::class.java.simpleName).d("onReceivedError, isForMainFrame = ${request?.isForMainFrame}" + "{" + "code: ${error?.errorCode} description ${error?.description}")
        if (request?.isForMainFrame == true) {
            lastErrorCode = error?.errorCode
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        // SSL errors are never proceeded; the load is cancelled
        handler.cancel()
    }
}
