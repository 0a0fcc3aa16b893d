/*
 * Defines the calls between the SMS number screen and its presenter. The presenter takes the
 * activity, permission results and the typed number, and the view closes the keyboard, flags bad
 * numbers or opens PIN validation.
 */
package com.zenmemex.selfcare.ui.sms

import android.app.Activity
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface SmsContract {

    interface View : BaseNetworkContract.View {

        fun closeKeyboard()

        fun openValidateSms(mobileNumber: String)

        fun showInvalidMobile()
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun attachActivity(activity: Activity)

        fun handlePermissionResult(requestCode: Int, grantResults: IntArray)

        fun tryToSendOneTimeActivation(mobileNumber: String)
    }
}
