/*
 * Picks the auto-login path from the mobile connection state: when connected it goes to the splash
 * screen, otherwise it shows a hint.
 */
package com.zenmemex.selfcare.ui.login

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.di.Mobile
import com.zenmemex.selfcare.ui.base.BasePresenter

import javax.inject.Inject

class LoginPresenter @Inject constructor(@Mobile private val connection: Connection) : BasePresenter<LoginContract.View>(), LoginContract.Presenter {

    override fun autoLogin() {
        if (connection.isConnected()) {
            view?.let {
                it.openSplash()
                // Finishing after starting the splash removes the login screen from the back
                // stack.
                it.finish()
            }
        } else {
            view?.showMessage(R.string.enable_mobile_data)
        }
    }
}
