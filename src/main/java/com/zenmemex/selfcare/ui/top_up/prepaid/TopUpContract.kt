/*
 * Declares the voucher top-up screen's view and presenter pair: checking codes, flagging bad ones,
 * hiding the keyboard and opening a second top-up screen.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface TopUpContract {
    interface View : BaseNetworkContract.View {
        fun showInvalidVoucherCode()

        fun closeKeyboard()

        fun openTopUpAnother(voucherCode: String)
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {
        fun topUp(voucherCode: String)
        fun topUpAnother(voucherCode: String)
    }
}
