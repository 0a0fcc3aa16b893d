/*
 * Defines the calls between the PIN screen and its presenter: the view asks for validation, and
 * the presenter answers through the view callbacks.
 */
package com.zenmemex.selfcare.ui.validate_pin

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface ValidatePinContract {

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun validatePin(mobileNumber: String, pin: String)
    }

    interface View : BaseNetworkContract.View {

        fun closeKeyboard()

        fun showInvalidPin()

        fun openHome()
    }
}
