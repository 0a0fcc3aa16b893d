/*
 * Contract between the register screen and its presenter: the view only loads URLs and hides
 * progress, and the presenter reacts to progress, finished pages, verification links and a pin.
 */
package com.zenmemex.selfcare.ui.register

import com.zenmemex.selfcare.ui.base.BaseContract

interface RegisterContract {

    interface View : BaseContract.View {
        fun showUrl(url: String)
        fun hideProgressBar()
    }

    interface Presenter : BaseContract.Presenter<RegisterContract.View> {
        fun checkProgress(progress: Int)
        fun handleVerificationUrl(verificationUrl: String, url: String)
        fun setPin(url: String)
        fun storePin(pin: String)
    }
}
