/*
 * Reports each finished page load to onPageFinished, together with the main-frame error code seen
 * during that load. It cancels every SSL error and routes each URL override through handleDeeplink
 * with the two supplied callbacks.
 */
package webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.deeplink2.handleDeeplink
import app.logging.Logger
import webview3.BaseWebViewClient

//region: View client
class NavigationWebViewClient(
    private val onDeeplinkTriggered: (String) -> Unit,
    private val openOnExternalBrowser: (String) -> Unit,
    private val onPageFinished: (errorCode: Int?) -> Unit
) : BaseWebViewClient() {
    /**
     * This is set only by main-frame errors and cleared after each onPageFinished, so it holds at
     * most one load's code. A later main-frame error in the same load overwrites an earlier one.
     */
    private var mainFrameErrorCode: Int? = null

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished(mainFrameErrorCode)
        // Clearing after reporting means a failed load reports its code and the next clean load
        // reports null.
        mainFrameErrorCode = null
        Logger.tagged(NavigationWebViewClient::class.simpleName.toString()).v("onPageFinished: $url")
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger.tagged(NavigationWebViewClient::class.simpleName.toString()).v("onPageStarted: $url")
    }

    override fun onReceivedError(
        view: WebView, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Logger.tagged(NavigationWebViewClient::class.java.simpleName).d(
            "onReceivedError, isForMainFrame = ${request?.isForMainFrame}" + "{code: ${error?.errorCode} description ${error?.description}"
        )
        // Subresource errors are logged but never affect the reported code.
        if (request != null && request.isForMainFrame) {
            mainFrameErrorCode = error?.errorCode
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        // SSL errors are never proceeded; the load is cancelled
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Logger.tagged(NavigationWebViewClient::class.simpleName.toString()).v("shouldOverrideUrlLoading: ${request?.url}")
        // A null request passes a null URL. The returned Boolean decides whether WebView skips
        // loading the URL itself.
        return handleDeeplink(request?.url?.toString(), onDeeplinkTriggered, openOnExternalBrowser)
    }
}
