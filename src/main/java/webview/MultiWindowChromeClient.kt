/*
 * Handles WebView pop-up and new-window requests by nesting a new child WebView inside the
 * requesting one, and passes permission and file-chooser events to the supplied callbacks.
 * onCreateWindow builds the child through createNewTabWebView, attaches it, and hands it to the
 * engine through the WebViewTransport message. The child gets a NavigationWebViewClient and its
 * own MultiWindowChromeClient with the same callbacks, so it can open further windows in turn. The
 * child is removed from its parent when its view client sends a link to the external browser or
 * when its window closes.
 */
package webview

import android.net.Uri
import android.os.Message
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.logging.Logger
import app.webview.permission.VideoCapturePermissions
import webview3.BaseWebChromeClient

/**
 * Handles new tab requests
 */
open class MultiWindowChromeClient(
    private val webPermissionUiReasonMapper: VideoCapturePermissions,
    private val onDeeplinkTriggered: (String) -> Unit,
    private val openOnExternalBrowser: (String) -> Unit,
    private val onPageFinished: (Int?) -> Unit,
    private val showFileChooser: (ValueCallback<Array<Uri>>) -> Unit,
    private val onPermissionRequest: (List<Any>) -> Unit
) : BaseWebChromeClient() {
    companion object {
        /**
         * Detaches the child from its parent first, then calls the outer client's
         * openOnExternalBrowser, so the nested tab is gone once the link leaves the WebView.
         */
        private fun removeTabAndOpenUrl(
            webView: WebView,
            newTabWebView: WebView,
            multiWindowChromeClient: MultiWindowChromeClient,
            url: String
        ) {
            webView.removeView(newTabWebView)
            multiWindowChromeClient.openOnExternalBrowser.invoke(url)
        }
    }

    private fun createNewTabWebView(webView: WebView): WebView {
        val newTabWebView = WebView(webView.context).apply {
            this.tag = "NEW_TAB_WEB_VIEW_TAG"
            this.clearCache(true)

            with(settings) {
                javaScriptEnabled = true
                builtInZoomControls = false
                domStorageEnabled = true
                // Without multiple-window support, the child's own window requests would never
                // reach onCreateWindow.
                setSupportMultipleWindows(true)
            }

            // Inside apply, this is the child, so the removal lambda targets the child, while
            // webView is still the parent.
            webViewClient = NavigationWebViewClient(
                onDeeplinkTriggered = onDeeplinkTriggered,
                openOnExternalBrowser = { url ->
                    removeTabAndOpenUrl(
                        webView = webView,
                        newTabWebView = this,
                        multiWindowChromeClient = this@MultiWindowChromeClient,
                        url = url
                    )
                },
                onPageFinished = onPageFinished
            )

            // The anonymous subclass reuses the outer client's callbacks. Its onCloseWindow also
            // removes the closed child from the parent webView that created it.
            webChromeClient = object : MultiWindowChromeClient(
                webPermissionUiReasonMapper = webPermissionUiReasonMapper,
                onDeeplinkTriggered = onDeeplinkTriggered,
                openOnExternalBrowser = openOnExternalBrowser,
                onPageFinished = onPageFinished,
                showFileChooser = this@MultiWindowChromeClient.showFileChooser,
                onPermissionRequest = this@MultiWindowChromeClient.onPermissionRequest
            ) {

                override fun onCloseWindow(closedWindow: WebView?) {
                    super.onCloseWindow(closedWindow)
                    webView.removeView(closedWindow)
                }
            }
        }

        return newTabWebView
    }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        Logger.tagged(MultiWindowChromeClient::class.simpleName.toString()).d("onCloseWindow")
    }

    /**
     * Tells the client to open a new window. This callback can be used to implement new windows, tabs, popups, in-app browser.
     */
    override fun onCreateWindow(
        view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
    ): Boolean {
        // Returning false tells WebView that no window was created.
        return if (view == null) false
        else {
            val newTabWebView = createNewTabWebView(view)
            // The child spans the parent's full height, with its width wrapping its content.
            view.addView(
                newTabWebView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Resets the parent's vertical scroll to zero when the child is added.
            view.scrollY = 0
            (resultMsg?.obj as? WebView.WebViewTransport)?.let {
                // Handing the child to the transport and sending the message is what lets the
                // engine load the new window into it. If resultMsg is null, nothing is delivered.
                it.webView = newTabWebView
            }
            resultMsg?.sendToTarget()
            true
        }
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // The mapper turns the request into a list, which is passed on unchanged. This method
        // itself neither grants nor denies the request.
        val permissionRequestList = webPermissionUiReasonMapper.videoCaptureActions(request)
        onPermissionRequest(permissionRequestList)
    }

    override fun onShowFileChooser(
        webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        showFileChooser(filePathCallback)
        // Returning true tells WebView the chooser is being handled, so whoever receives
        // filePathCallback must later invoke it.
        return true
    }

}
