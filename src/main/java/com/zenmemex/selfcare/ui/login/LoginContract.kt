/*
 * Declares the calls between the login presenter and its view; finish() is met by Activity's own
 * finish in LoginActivity.
 */
package com.zenmemex.selfcare.ui.login

import android.support.annotation.StringRes

import com.zenmemex.selfcare.ui.base.BaseContract

interface LoginContract {

    interface View : BaseContract.View {
        fun openSplash()
        fun showMessage(@StringRes resourceId: Int)
        fun finish()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun autoLogin()
    }

}
