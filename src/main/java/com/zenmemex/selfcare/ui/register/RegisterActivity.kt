/*
 * Hosts a JavaScript-enabled WebView for registration and passes its events to RegisterPresenter,
 * which decides what the WebView loads next. On creation the WebView is set up first, then the
 * launching intent picks the first page: a selfcare-scheme link becomes a mail-verification page,
 * and anything else opens the registration page. Finished pages go to presenter.setPin, and
 * progress updates move the bar until the presenter hides it at 100.
 */
package com.zenmemex.selfcare.ui.register

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.BaseActivity

class RegisterActivity : BaseActivity<RegisterContract.View, RegisterPresenter>(), RegisterContract.View {

    @BindView(R.id.layout_register_web_view) lateinit var webView: WebView
    @BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar
    @BindView(R.id.back_image_view) lateinit var backImageView: ImageView

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, RegisterActivity::class.java)
        }
    }

    override fun createLayoutId(): Int {
        return R.layout.activity_register
    }

    /**
     * Both URLs come from string resources, so the endpoints can change without touching this
     * code.
     */
    private fun handleIntent(intent: Intent) {

        val registrateUrl = getString(R.string.registration_url)
        val mailConfirmationUrl = getString(R.string.mail_verification_url)

        if (intent.scheme != null && intent.scheme == "selfcare") {
            // A selfcare intent must carry data; the !! throws if it arrives without any.
            val activationLink = intent.data!!.toString()
            presenter.handleVerificationUrl(mailConfirmationUrl, activationLink)
            // Returning here keeps the registration page from replacing the verification page that
            // was just requested.
            return
        }

        showUrl(registrateUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun configureWebView() {

        webView.settings.javaScriptEnabled = true
        // Page scripts can then call Android.goToLogin() to reach RegistrationInterface.
        webView.addJavascriptInterface(RegistrationInterface(this), "Android")

        webView.webViewClient = (object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Every finished load reports its URL, but the presenter only acts on one step
                // page.
                presenter.setPin(url)
            }
        })

        webView.webChromeClient = (object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress may arrive before the views are bound
                if (!this@RegisterActivity::progressBar.isInitialized) {
                    return
                }
                progressBar.progress = newProgress
                presenter.checkProgress(newProgress)
            }
        })
    }

    @OnClick(R.id.back_image_view)
    fun goBack() {
        onBackPressed()
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // configureWebView has to run before handleIntent so that the first load already has
        // JavaScript and both clients in place.
        configureWebView()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val mailConfirmationUrl = getString(R.string.mail_verification_url)

        if (intent.scheme != null && intent.scheme == "selfcare") {
            webView.addJavascriptInterface(RegistrationInterface(this), "Android")
            val activationLink = intent.data!!.toString()
            // Unlike handleIntent, a non-selfcare intent here changes nothing, and the current
            // page stays loaded.
            presenter.handleVerificationUrl(mailConfirmationUrl, activationLink)
        }
    }

    /**
     * The presenter also sends javascript: URLs here, which run script in the current page instead
     * of navigating.
     */
    override fun showUrl(url: String) {
        webView.loadUrl(url)
    }
}
