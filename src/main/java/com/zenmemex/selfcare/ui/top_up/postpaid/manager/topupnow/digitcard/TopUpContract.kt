/*
 * Defines how the postpaid voucher top-up screen and its presenter talk: the view collects a
 * voucher code and mobile number and shows field errors or the result, and the presenter validates
 * and refills.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface TopUpContract {

    interface View : BaseNetworkContract.View {

        fun refill(voucherCode: String, mobileNumber: String)

        fun showInvalidMobileNumber()

        fun showInvalidValidateMobileNumber()

        fun showInvalidVoucherCode()

        fun showRefillMessage(refillAmount: String, mobileNumber: String)
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun loadRefill(voucherCode: String, mobileNumber: String)

        fun validateCredentials(voucherCode: String, mobileNumber: String, validateMobileNumber: String)
    }
}
