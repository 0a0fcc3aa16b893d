/*
 * Lets pages open new windows by creating a child WebView inside the requesting one, wired to the
 * same callbacks, and forwards permission requests and file choosers to the supplied callbacks.
 * onCreateWindow builds and attaches the child, then passes it back through the message's
 * WebViewTransport; NewTabChromeClient removes the child from its parent when that window closes.
 */
package webview2

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Message
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.webview.permission.VideoCapturePermissions
import app.logging.Logger
import webview3.BaseWebChromeClient

open class WebChromeClientImpl(
    private val webPermissionUiReasonMapper: VideoCapturePermissions,
    private val onDeeplinkTriggered: (Any?) -> Unit,
    private val openOnExternalBrowser: (String) -> Unit,
    private val onPageFinished: (Any?) -> Unit,
    private val showFileChooser: (ValueCallback<Array<Uri>>) -> Unit,
    private val onPermissionRequest: (Any?) -> Unit
) : BaseWebChromeClient() {
    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        Logger.tagged(WebChromeClientImpl::class.simpleName.toString()).d("onCloseWindow")
    }
    companion object

    /**
     * Chrome client for a child WebView; it keeps the parent so that closing the child window
     * detaches it from the parent's view hierarchy.
     */
    private class NewTabChromeClient(
        private val parentWebView: WebView,
        onDeeplinkTriggered: (Any?) -> Unit,
        openOnExternalBrowser: (String) -> Unit,
        onPageFinished: (Any?) -> Unit,
        showFileChooser: (ValueCallback<Array<Uri>>) -> Unit,
        onPermissionRequest: (Any?) -> Unit,
        webPermissionUiReasonMapper: VideoCapturePermissions
    ) : WebChromeClientImpl(
        webPermissionUiReasonMapper,
        onDeeplinkTriggered,
        openOnExternalBrowser,
        onPageFinished,
        showFileChooser,
        onPermissionRequest
    ) {
        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            parentWebView.removeView(window)
        }
    }

    /**
     * The child gets JavaScript, DOM storage and multi-window support, so it can open further
     * child windows through its own nested chrome client.
     */
    private fun createNewTabWebView(parentView: WebView): WebView = WebView(parentView.context).apply {
        tag = "NEW_TAB_WEB_VIEW_TAG"
        clearCache(true)

        settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            domStorageEnabled = true
            setSupportMultipleWindows(true)
        }

        // Links leaving the new tab close it and open in the external browser
        webViewClient = DeeplinkWebViewClient(onDeeplinkTriggered, {
            parentView.removeView(this@apply)
            openOnExternalBrowser.invoke(it)
        }, onPageFinished)

        webChromeClient = NewTabChromeClient(
            parentWebView = parentView,
            onDeeplinkTriggered,
            openOnExternalBrowser,
            onPageFinished,
            showFileChooser,
            onPermissionRequest,
            webPermissionUiReasonMapper
        )
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Without a parent view there is nothing to attach the child to, so the window request is
        // declined.
        if (view == null) {
            return false
        }
        @SuppressLint("SetJavaScriptEnabled")
        val newWebView = createNewTabWebView(view)
        view.addView(
            newWebView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.scrollY = 0

        // The page gets the new window only once the child is set on the transport and the message
        // is sent; if resultMsg is null or holds no transport, the child stays attached but
        // unlinked.
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        transport?.webView = newWebView
        resultMsg?.sendToTarget()

        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // The request goes through VideoCapturePermissions and only the mapped result reaches the
        // callback.
        onPermissionRequest.invoke(webPermissionUiReasonMapper.videoCaptureActions(request))
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Returning true tells the WebView the chooser is handled, so whoever receives
        // filePathCallback must eventually invoke it.
        showFileChooser.invoke(filePathCallback)
        return true
    }
}
