/*
 * Decides what the register WebView loads next. A verification link is rebuilt on the configured
 * verification URL, a progress of 100 hides the bar, and one fixed step page gets a javascript:
 * snippet that fills the activation-code field with storedPin. Every view call uses ?., so nothing
 * happens while no view is attached.
 */
package com.zenmemex.selfcare.ui.register

import android.net.Uri

import com.zenmemex.selfcare.ui.base.BasePresenter

import javax.inject.Inject

class RegisterPresenter @Inject constructor() : BasePresenter<RegisterContract.View>(), RegisterContract.Presenter {

    companion object

    /**
     * Written only by storePin and read by setPin.
     */
    private var storedPin: String? = null

    /**
     * Only the url query parameter is carried over: a link whose query is url=abc yields the
     * verification URL with url=abc appended, and all other parameters are dropped.
     */
    private fun buildVerificationUrl(verificationUrl: String, url: String): String {
        val token = Uri.parse(url).getQueryParameter("url")
        val uri = Uri.parse(verificationUrl).buildUpon()
                .appendQueryParameter("url", token)
                .build()

        return uri.toString()
    }

    override fun checkProgress(progress: Int) {

        val progressCompleted = 100

        if (progress != progressCompleted) {
            return
        }

        view?.hideProgressBar()
    }

    override fun handleVerificationUrl(verificationUrl: String, url: String) {
        val mailConfirmation = buildVerificationUrl(verificationUrl, url)
        view?.showUrl(mailConfirmation)
    }

    override fun setPin(url: String) {

        // Escape the pin so it stays inside the JavaScript string literal
        val safePin = storedPin?.replace("\\", "\\\\")?.replace("'", "\\'")

        val js = "javascript:(function(){document.getElementsByName" +
                "(\"ctl00\$msContent\$txtActivationCode\")" +
                "[0].value = '$safePin'})()"

        val step2Url = "https://www.telecom.example/m-mobile-verification?f=1"

        // The whole URL, query included, must match exactly; any other finished page is ignored.
        if (url == step2Url) {
            view?.showUrl(js)
        }
    }

    override fun storePin(pin: String) {
        this.storedPin = pin
    }
}
