package com.zenmemex.selfcare.ui.widget.manager

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

/**
 * Contract defining the interactions between the presenter and the view for the manager job
 *
 */

interface ManagerContract {

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun autoLogin()

        fun loadWidget(action: String)
    }

    interface View : BaseNetworkContract.View {

        /**
         * Schedules the postpaid widget job, passing on the action it should perform.
         */
        fun openPostpaidWidget(action: String)

        fun openPrepaidWidget(action: String)

        fun hideContent()

        fun hideError()

        /**
         * Releases the job thread that is waiting in the manager job; every load path must end by
         * calling this.
         */
        fun stop()
    }
}
