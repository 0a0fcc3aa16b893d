/*
 * Shows a titled web page inside a fragment, with both the title and the URL passed as string
 * resource ids through newInstance. Once the activity is created, the ids are resolved, the title
 * is set and the page loads with JavaScript on. Each progress update goes to WebPresenter, which
 * toggles the progress indicator created in onInsideCreateView. goBack lets the host step back
 * through the web view history first.
 */
package com.zenmemex.selfcare.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.annotation.StringRes
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.progress.DefaultProgressIndicator
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment


class WebFragment : BaseNetworkFragment<WebContract.View, WebPresenter>(), WebContract.View {

    // The views of fragment_web, under the names the Kotlin Android Extensions gave them
    private val web_view get() = view!!.findViewById<WebView>(R.id.web_view)
    /**
     * Like web_view, this getter dereferences view!!, so it only works while the fragment's view
     * exists, as it does in onActivityCreated.
     */
    private val web_tag_text_view get() = view!!.findViewById<TextView>(R.id.web_tag_text_view)

    override fun createLayoutId(): Int = R.layout.fragment_web

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage() {
        val arguments = arguments

        if (arguments != null) {
            // The argument holds a string resource id, resolved here into the URL text.
            val url = getString(arguments.getInt(RESOURCE_URL))

            val webView = web_view
            webView.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps links loading inside this web view instead of handing
            // them to another app.
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    presenter.checkProgress(newProgress)
                }
            }
            webView.loadUrl(url)
        }
    }

    override fun onInsideCreateView(view: View) {
        progressIndicator = DefaultProgressIndicator(view)
    }

    /** Returns true when the web view has no earlier page to go back to. */
    fun goBack(): Boolean {
        val webBackForwardList = web_view.copyBackForwardList()

        // Index 0 is the first page in the history, so only a higher index means there is a page
        // to return to.
        return if (webBackForwardList.currentIndex > 0) {
            web_view.goBack()
            false
        } else
            true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments

        // Without arguments, neither the title nor the page is loaded.
        if (arguments != null) {
            val title = getString(arguments.getInt(RESOURCE_TITLE))
            val titleTextView = web_tag_text_view
            titleTextView.text = title

            loadWebPage()
        }
    }

    companion object {

        private const val RESOURCE_TITLE = "title"
        private const val RESOURCE_URL = "url"

        fun newInstance(@StringRes title: Int, @StringRes url: Int): WebFragment {
            val arguments = Bundle()
            arguments.putInt(RESOURCE_TITLE, title)
            arguments.putInt(RESOURCE_URL, url)

            val fragment = WebFragment()
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
