package com.zenmemex.selfcare.ui.top_up.prepaid.another

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

/**
 * Contract interface for Top Up feature, describing the responsibilities of [TopUpContract.View] and
 * [TopUpContract.Presenter]
 */
interface TopUpContract {

    /**
     * Interface to define the responsibilities of Top Up View object
     */
    interface View : BaseNetworkContract.View {

        /*
         * Closes the active keyboard
         */
        fun closeKeyboard()

        /**
         * Notifies that an invalid mobile number has been entered in top up panel
         */
        fun showInvalidMobileNumber()

        /**
         * Notifies that an invalid mobile number has been entered in validate mobile number panel
         */
        fun showInvalidValidateMobileNumber()

        /**
         * Notifies that a top up has been success and shows the top up amount message
         *
         * @param mobileNumber the mobile number that is recorded with prepaid top up
         * @param refillAmount formatted amount to show as a result of top up
         */
        fun showRalvaTra(mobileNumber: String, refillAmount: String)
    }

    /**
     * Interface to define the responsibilities of Top Up presenter object
     */
    interface Presenter : BaseNetworkContract.Presenter<View> {

        /**
         * Start topping up the user with given voucher code in given mobile number
         *
         * @param voucherCode the voucher code to perform top up
         * @param mobileNumber the mobile number to record to
         * @param validateMobileNumber the mobile number to validate
         */
        fun topUp(voucherCode: String, mobileNumber: String, validateMobileNumber: String)
    }
}
