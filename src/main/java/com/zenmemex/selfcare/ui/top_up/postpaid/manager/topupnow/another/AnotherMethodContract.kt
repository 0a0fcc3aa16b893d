/*
 * Pairs the top-up screen's view, which shows amount and dependent lists, a number error and can
 * close, with the presenter that loads those lists and sends a transfer.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another

import com.zenmemex.selfcare.data.objects.Dependent
import com.zenmemex.selfcare.data.objects.TopUpAmount
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface AnotherMethodContract {

    interface View : BaseNetworkContract.View {

        fun showAmounts(topUpAmountList: List<TopUpAmount>)

        fun showDependents(dependentList: List<Dependent>)

        fun showInvalidMobileNumber()

        fun closeKeyboard()

        fun finish()
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun loadAmounts()

        fun loadDependents()

        /**
         * amountId goes into the request, while amount is only echoed in the success message.
         */
        fun topUp(mobileNumber: String, amountId: Int, amount: Int)
    }
}
