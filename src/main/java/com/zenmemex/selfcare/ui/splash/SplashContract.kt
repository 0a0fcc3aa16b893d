/*
 * Pairs a splash view that can only leave for terms, login or home with a presenter whose start
 * makes that choice.
 */
package com.zenmemex.selfcare.ui.splash

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface SplashContract {

    interface View : BaseNetworkContract.View {
        fun openTerms()
        fun openLogin()
        fun openHome()
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {
        /**
         * Decides where the app goes from the splash: terms, home, automatic login or login.
         */
        fun start()
    }
}
