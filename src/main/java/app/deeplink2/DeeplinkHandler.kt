package app.deeplink2

import android.net.Uri
import android.webkit.URLUtil
import app.logging.Logger
import webview4.DeeplinkWebViewClient

fun handleDeeplink(
    url: String?,
    onDeeplinkTriggered: (Uri) -> Unit,
    openOnExternalBrowser: (String) -> Unit
): Boolean {
    // A null url is reported as not handled, so the caller deals with it.
    if (url == null) return false

    try {
        val uri = Uri.parse(url)

        // Don't handle normal HTTP/HTTPS URLs, except for PDFs
        if (URLUtil.isNetworkUrl(url) && !url.endsWith(".pdf")) {
            return false
        }

        // Any other scheme, including unknown ones, is opened externally and counted as handled.
        if (uri.scheme == "sampleapp") {
            // Internal deeplink
            onDeeplinkTriggered(uri)
            return true
        } else {
            // External Deeplink or PDF URL - open externally
            openOnExternalBrowser(url)
            return true
        }

    } catch (e: Exception) {
        Logger.tagged(DeeplinkWebViewClient::class.java.simpleName).d(e)
        return false
    }
}
